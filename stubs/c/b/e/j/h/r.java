// Stand-in for App Indexing's user actions (c.b.e.j.h.r): logs the start (1) and end (2) of each
// action in place of the device's index service.
package c.b.e.j.h;

import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import c.b.e.j.f_2;

public final class r extends f_2 {
    /** Each logged action as "start" or "end", its type and its name. */
    public static final List<String> log = new CopyOnWriteArrayList<>();

    public void b(int status, c.b.e.j.a_2 action) {
        a_2 logged = (a_2) action;
        String entry = (status == 1 ? "start " : "end ") + logged.type + " " + logged.name;
        log.add(entry);
        Log.i("FirebaseAppIndex", entry);
    }
}

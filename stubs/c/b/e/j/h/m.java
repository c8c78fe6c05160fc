// Stand-in for App Indexing's client (c.b.e.j.h.m). Its index, keyed by url, stands in for the
// device's index service.
package c.b.e.j.h;

import android.content.Context;

import com.google.firebase.appindexing.internal.Thing;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import c.b.e.j.b_2;

public final class m extends b_2 {
    /** The packages that are granted slice permissions: the device's index services. */
    public static final String[] d = {"com.google.android.googlequicksearchbox", "com.google.android.gms"};
    public static final Map<String, Thing> indexed = new ConcurrentHashMap<>();
    public final o b = new o();
    public final Context c;

    public m(Context context) {
        c = context;
    }
}

// Stand-in for App Indexing's update task (c.b.e.j.h.n): applies one update request to the index.
package c.b.e.j.h;

import com.google.firebase.appindexing.internal.Thing;

import c.b.b.b.e.b_2;
import c.b.b.b.m.c0;

public final class n {
    public final b_2<c0> b_4 = new b_2<>(new c0());
    private final b0 request;

    public n(o queue, b0 request) {
        this.request = request;
    }

    /** Puts the request's Things in the index, then completes the task. */
    public void a() {
        for (Thing thing : request.things) {
            m.indexed.put(thing.url, thing);
        }
        b_4.a.complete();
    }
}

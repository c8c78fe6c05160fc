// Stand-in for App Indexing's update request (c.b.e.j.h.b0).
package c.b.e.j.h;

import com.google.firebase.appindexing.internal.Thing;

public final class b0 {
    public final Thing[] things;

    public b0(int type, Thing[] things, Object... unused) {
        this.things = things;
    }
}

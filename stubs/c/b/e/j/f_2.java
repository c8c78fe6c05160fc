// Stand-in for App Indexing's user actions (c.b.e.j.f_2); its one instance is a c.b.e.j.h.r.
package c.b.e.j;

import c.b.e.j.h.r;

public abstract class f_2 {
    private static f_2 instance;

    public static synchronized f_2 a() {
        if (instance == null) {
            instance = new r();
        }
        return instance;
    }
}

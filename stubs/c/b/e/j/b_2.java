// Stand-in for App Indexing's index (c.b.e.j.b_2): the client, cached while alive.
package c.b.e.j;

import java.lang.ref.WeakReference;

public abstract class b_2 {
    public static WeakReference<b_2> a;
}

// Stand-in for App Indexing's action metadata (c.b.e.j.h.g_2).
package c.b.e.j.h;

public final class g_2 {
    public g_2(boolean upload) {
    }
}

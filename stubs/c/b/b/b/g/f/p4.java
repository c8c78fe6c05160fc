// Stand-in for App Indexing's default Thing metadata (c.b.b.b.g.f.p4).
package c.b.b.b.g.f;

public final class p4 {
    public static final p4 zzqr = new p4();
    public final boolean zzqn = false;
    public final int zzqo = 0;
    public final String zzqp = null;
}

// Stand-in for the Mobile Ads SDK's client registry: its client broker and flag reader (c.b.b.b.g.a.pc2).
package c.b.b.b.g.a;

public final class pc2 {
    public static final pc2 j = new pc2();
    public final ec2 b = new ec2();
    public final Flags f = new Flags();

    public static final class Flags {
        public <T> T a(fg2<T> flag) {
            return flag.value;
        }
    }
}

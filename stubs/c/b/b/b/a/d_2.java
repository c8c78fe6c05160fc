// Stand-in for the Mobile Ads SDK's ad request (c.b.b.b.a.d_2), made from its builder d_2.a_2.
package c.b.b.b.a;

public final class d_2 {
    public d_2(a_2 builder, Object unused) {
    }

    public static final class a_2 {
    }
}

// Stand-in for the Mobile Ads SDK's initialization status (c.b.b.b.g.a.df2).
package c.b.b.b.g.a;

public final class df2 {
    public df2(xe2 manager) {
    }
}

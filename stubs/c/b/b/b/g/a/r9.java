// Stand-in for the Mobile Ads SDK's adapter list (c.b.b.b.g.a.r9).
package c.b.b.b.g.a;

public final class r9 {
}

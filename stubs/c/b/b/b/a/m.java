// Stand-in for the Mobile Ads SDK's request configuration (c.b.b.b.a.m); -1 means unset.
package c.b.b.b.a;

public final class m {
    public int a = -1;
    public int b = -1;
}

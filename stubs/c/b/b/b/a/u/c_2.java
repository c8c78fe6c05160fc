// Stand-in for the Mobile Ads SDK's init-complete listener (c.b.b.b.a.u.c_2).
package c.b.b.b.a.u;

public interface c_2 {
}

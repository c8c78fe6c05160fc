// Stand-in for the Mobile Ads SDK's init listener holder (c.b.b.b.g.a.ff2).
package c.b.b.b.g.a;

import c.b.b.b.a.u.c_2;

public final class ff2 {
    public ff2(xe2 manager, c_2 listener, Object unused) {
    }
}

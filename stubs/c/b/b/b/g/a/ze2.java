// Stand-in for the Mobile Ads SDK's init-complete notice (c.b.b.b.g.a.ze2).
package c.b.b.b.g.a;

import c.b.b.b.a.u.c_2;

public final class ze2 implements Runnable {
    public ze2(xe2 manager, c_2 listener) {
    }

    @Override
    public void run() {
    }
}

// Stand-in for the Mobile Ads SDK's request configuration parcel (c.b.b.b.g.a.tf2).
package c.b.b.b.g.a;

import c.b.b.b.a.m;

public final class tf2 {
    public tf2(m configuration) {
    }
}

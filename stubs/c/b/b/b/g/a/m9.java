// Stand-in for the Mobile Ads SDK's adapter loader; it loads nothing (c.b.b.b.g.a.m9).
package c.b.b.b.g.a;

import android.content.Context;

public final class m9 {
    public static m9 b_4;

    public void b(Context context, String unused) {
    }
}

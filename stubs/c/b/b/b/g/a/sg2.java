// Stand-in for the Mobile Ads SDK's flags (c.b.b.b.g.a.sg2).
package c.b.b.b.g.a;

import android.content.Context;

public final class sg2 {
    public static final fg2<Boolean> p2 = new fg2<>(true);

    public static void a(Context context) {
    }
}

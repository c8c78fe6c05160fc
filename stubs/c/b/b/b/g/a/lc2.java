// Stand-in for the Mobile Ads SDK's settings-manager factory (c.b.b.b.g.a.lc2).
package c.b.b.b.g.a;

import android.content.Context;

public final class lc2 {
    public lc2(ec2 broker, Context context) {
    }

    public sd2 b(Context context, boolean unused) {
        return new sd2();
    }
}

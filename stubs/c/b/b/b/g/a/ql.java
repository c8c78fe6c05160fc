// Stand-in for the Mobile Ads SDK's main-thread handler (c.b.b.b.g.a.ql).
package c.b.b.b.g.a;

import android.os.Handler;
import android.os.Looper;

public final class ql {
    public static final Handler b = new Handler(Looper.getMainLooper());
}

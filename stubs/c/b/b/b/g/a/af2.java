// Stand-in for the Mobile Ads SDK's start task (c.b.b.b.g.a.af2).
package c.b.b.b.g.a;

import android.content.Context;

public final class af2 {
    public af2(xe2 manager, Context context) {
    }
}

// Stand-in for the Mobile Ads SDK's banner (c.b.b.b.a.g_2): a View that keeps the request it was asked to load.
package c.b.b.b.a;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class g_2 extends View {
    public d_2 request;

    public g_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a(d_2 request) {
        this.request = request;
    }
}

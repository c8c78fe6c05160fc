// Stand-in for App Indexing's slice granter on API 28 and above (c.b.e.j.h.c_2).
package c.b.e.j.h;

import android.app.slice.SliceManager;
import android.content.Context;
import android.net.Uri;

public final class c_2 implements b_2 {
    private final Context context;

    public c_2(Context context) {
        this.context = context;
    }

    @Override
    public void a(String packageName, Uri sliceUri) {
        context.getSystemService(SliceManager.class).grantSlicePermission(packageName, sliceUri);
    }
}

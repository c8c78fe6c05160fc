// Stand-in for App Indexing's slice granter below API 28 (c.b.e.j.h.c0).
package c.b.e.j.h;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class c0 implements b_2 {
    private final Context context;

    public c0(Context context) {
        this.context = context;
    }

    @Override
    public void a(String packageName, Uri sliceUri) {
        context.grantUriPermission(packageName, sliceUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }
}

// Stand-in for App Indexing's slice granter (c.b.e.j.h.b_2).
package c.b.e.j.h;

import android.net.Uri;

public interface b_2 {
    void a(String packageName, Uri sliceUri);
}

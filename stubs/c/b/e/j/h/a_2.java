// Stand-in for App Indexing's action (c.b.e.j.h.a_2): a user action on a page.
package c.b.e.j.h;

import android.os.Bundle;

public final class a_2 implements c.b.e.j.a_2 {
    public final String type;
    public final String name;

    public a_2(String type, String name, String url, String text, g_2 metadata, String status,
               Bundle extras) {
        this.type = type;
        this.name = name;
    }
}

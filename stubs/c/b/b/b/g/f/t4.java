// Stand-in for App Indexing's slice-grant flag holder (c.b.b.b.g.f.t4).
package c.b.b.b.g.f;

import java.util.function.Supplier;

public final class t4 {
    public static final Supplier<s4> c_4 = s4::new;
}

// Stand-in for the Mobile Ads SDK's settings manager, one per process (c.b.b.b.g.a.xe2).
package c.b.b.b.g.a;

import c.b.b.b.a.m;

public final class xe2 {
    public static final Object f = new Object();
    private static xe2 instance;
    public sd2 a;
    public m c_4 = new m();
    public df2 d;

    public static synchronized xe2 b() {
        if (instance == null) {
            instance = new xe2();
        }
        return instance;
    }

    /** The SDK's version. */
    public String a() {
        return "20.0.0";
    }
}

// Stand-in for Play services' shrunk logger (c.b.b.b.g.a.t41).
package c.b.b.b.g.a;

import android.util.Log;

public final class t41 {
    private static final String TAG = "FirebaseAppIndex";

    public static void f3(String message) {
        Log.w(TAG, message);
    }

    public static boolean b0(int level) {
        return Log.isLoggable(TAG, level);
    }

    public static void V(Throwable error) {
        Log.e(TAG, "App indexing failed", error);
    }
}

// Stand-in for Play services' shrunk checks and logs (b.w.y), as MainActivity calls them.
package b.w;

import android.os.Build;
import android.util.Log;

public final class y {
    /** Not-null check. */
    public static <T> T h(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    /** Not-empty check. */
    public static String e(String value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    /** Not-null check with a message. */
    public static <T> T i(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }

    /** True on Android 8.0 (API 26) and above. */
    public static boolean F() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    public static void p1(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void s1(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void A1(String message) {
        Log.i("Ads", message);
    }
}

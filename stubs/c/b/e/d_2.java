// Stand-in for Firebase's app (c.b.e.d_2): the application context, set up at process start by
// FirebaseInitProvider.
package c.b.e;

import android.content.Context;

public final class d_2 {
    private static d_2 instance;
    public final Context a;

    private d_2(Context context) {
        a = context.getApplicationContext();
    }

    public static synchronized void initialize(Context context) {
        instance = new d_2(context);
    }

    public static synchronized d_2 b() {
        if (instance == null) {
            throw new IllegalStateException("The app is not set up in this process: FirebaseInitProvider did not run.");
        }
        return instance;
    }

    /** Checks that the app holds its context. */
    public void a() {
        b.w.y.i(a, "The app has no context.");
    }
}

/*
 * Runs as a single Robolectric test that boots the app as a device would and prints the resulting
 * screen instead of asserting. The system properties link and offline choose the entry intent and
 * the network state.
 */
package com.lansanor.hinditts;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;

import com.google.firebase.provider.FirebaseInitProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as Android does, with Robolectric as the host: creates the manifest's init
 * provider, then starts the activity that the launcher intent (or, with -Dlink=URL, a VIEW intent
 * for that link) resolves to, and prints what the screen shows. -Doffline=true starts it with no
 * network.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Clearing the active network and both the Wi-Fi and mobile entries leaves no network,
        // whichever of them the app reads.
        if (Boolean.getBoolean("offline")) {
            ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
            shadowOf(cm).setActiveNetworkInfo(null);
            shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
            shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        }
        // The provider is created before any activity, as at process start and as MainActivityTest
        // does before each launch.
        Robolectric.setupContentProvider(FirebaseInitProvider.class);
        String link = System.getProperty("link");
        Intent intent = link == null
                ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(app.getPackageName());
        // Resolving through the package manager exercises the manifest's intent filters. The
        // resolved class must be MainActivity or a subclass, or asSubclass throws
        // ClassCastException.
        String activityName = app.getPackageManager().resolveActivity(intent, 0).activityInfo.name;
        MainActivity activity = Robolectric.buildActivity(
                Class.forName(activityName).asSubclass(MainActivity.class), intent).setup().get();
        System.out.println("Started " + activityName + " from " + intent);
        // A visible WebView means a page was loaded; otherwise the offline text and the retry
        // button's label are printed.
        System.out.println(activity.webView.getVisibility() == View.VISIBLE
                ? "Screen: the page " + shadowOf(activity.webView).getLastLoadedUrl()
                : "Screen: no connection (" + app.getString(R.string.no_connection) + ", button "
                        + activity.noConnectionButton.getText() + ")");
        System.out.println("Title: " + activity.getTitle());
    }
}

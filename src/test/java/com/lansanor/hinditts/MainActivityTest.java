/*
 * Drives MainActivity through Robolectric and checks it from outside. The tests cover the page
 * loaded online and offline, pull-to-refresh, link handling, progress and title, downloads gated
 * on the storage permission, back and menu navigation, state restore, app links, and the ad,
 * analytics and indexing setup. Each test creates the init provider, launches through launch(),
 * which keeps the controller for later lifecycle steps, and then inspects views and shadows.
 * Network state, clicks and page callbacks are injected through shadows or by calling the
 * WebView's clients directly.
 */
package com.lansanor.hinditts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.appindexing.internal.Thing;
import com.google.firebase.provider.FirebaseInitProvider;
import com.karumi.dexter.DexterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import c.b.b.b.g.a.xe2;
import c.b.e.j.h.m;
import c.b.e.j.h.r;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The page that every launch, refresh, reload and later link is expected to load.
     */
    private static final String HOME = "https://www.tts-app.example/hindi-text-to-speech";

    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Set by launch(intent), so a test can later recreate or stop the same activity.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void startProcess() {
        // The host creates the manifest's init provider at process start.
        Robolectric.setupContentProvider(FirebaseInitProvider.class);
    }

    private MainActivity launch(Intent intent) {
        // setup() runs create, start, resume and visible, so the first page load has already been
        // attempted when this returns.
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        return controller.get();
    }

    private MainActivity launch() {
        // A bare MAIN intent with no data, as the launcher sends.
        return launch(new Intent(Intent.ACTION_MAIN));
    }

    /**
     * Clears Wi-Fi and the active network and sets only the mobile entry, so the given state is
     * the one network the app can see. DetailedState is looked up by the same name as State, which
     * exists for both CONNECTED and DISCONNECTED.
     */
    private void setMobile(NetworkInfo.State state) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.valueOf(state.name()), ConnectivityManager.TYPE_MOBILE, 0, true, state));
    }

    private static String lastUrl(WebView webView) {
        return shadowOf(webView).getLastLoadedUrl();
    }

    @Test
    public void opensTheHomePageOnline() {
        // Robolectric reports a connected network by default, so this launch loads the page and
        // hides the offline layout.
        MainActivity activity = launch();
        assertEquals(HOME, lastUrl(activity.webView));
        assertTrue(activity.webView.getSettings().getJavaScriptEnabled());
        assertTrue(activity.webView.getSettings().getDomStorageEnabled());
        assertTrue(activity.webView.getSettings().getUseWideViewPort());
        assertTrue(activity.webView.getSettings().getLoadWithOverviewMode());
        assertEquals(View.VISIBLE, activity.webView.getVisibility());
        assertEquals(View.GONE, activity.relativeLayout.getVisibility());
    }

    @Test
    public void opensOfflineThenRetriesFromTheButton() {
        setMobile(NetworkInfo.State.DISCONNECTED);
        MainActivity activity = launch();
        // Offline at launch, nothing is loaded at all, not even an error page.
        assertNull(lastUrl(activity.webView));
        assertEquals(View.GONE, activity.webView.getVisibility());
        assertEquals(View.VISIBLE, activity.relativeLayout.getVisibility());

        setMobile(NetworkInfo.State.CONNECTED);
        // The retry button checks the network again, and once it is connected the same activity
        // switches to the page.
        activity.noConnectionButton.performClick();
        assertEquals(HOME, lastUrl(activity.webView));
        assertEquals(View.VISIBLE, activity.webView.getVisibility());
        assertEquals(View.GONE, activity.relativeLayout.getVisibility());
    }

    private static void scroll(WebView webView, int y) {
        webView.scrollTo(0, y);
        // A frame's draw reports the scroll; Robolectric draws none.
        ReflectionHelpers.callInstanceMethod(webView.getViewTreeObserver(), "dispatchOnScrollChanged");
    }

    @Test
    public void pullToRefreshWorksOnlyAtTheTopAndStopsWhenThePageFinishes() {
        MainActivity activity = launch();
        // Refresh is only enabled while the page sits at the very top, as the two scrolls show.
        scroll(activity.webView, 200);
        assertFalse(activity.swipeRefreshLayout.isEnabled());
        scroll(activity.webView, 0);
        assertTrue(activity.swipeRefreshLayout.isEnabled());

        // Loading another page first shows that a refresh goes back to the home page rather than
        // reloading the current one.
        activity.webView.loadUrl("https://www.tts-app.example/other");
        activity.swipeRefreshLayout.setRefreshing(true);
        // The listener is read from SwipeRefreshLayout's private mListener field so that the
        // refresh can be fired without a drag gesture.
        SwipeRefreshLayout.OnRefreshListener listener =
                ReflectionHelpers.getField(activity.swipeRefreshLayout, "mListener");
        listener.onRefresh();
        assertEquals(HOME, lastUrl(activity.webView));
        // The refresh indicator turned on above must be off once the WebViewClient reports the
        // page finished.
        shadowOf(activity.webView).getWebViewClient().onPageFinished(activity.webView, HOME);
        assertFalse(activity.swipeRefreshLayout.isRefreshing());
    }

    @Test
    public void keepsLinksInsideTheWebView() {
        MainActivity activity = launch();
        String link = "https://www.tts-app.example/about";
        // Returning true means the link is not handed to another app; the client loads it in this
        // WebView instead.
        assertTrue(shadowOf(activity.webView).getWebViewClient().shouldOverrideUrlLoading(activity.webView, link));
        assertEquals(link, lastUrl(activity.webView));
    }

    @Test
    public void showsProgressThenThePageTitle() {
        MainActivity activity = launch();
        // Calling the chrome client directly simulates page progress. At 40 the bar, the
        // Loading... title and the progress dialog all show.
        shadowOf(activity.webView).getWebChromeClient().onProgressChanged(activity.webView, 40);
        assertEquals(View.VISIBLE, activity.progressBar.getVisibility());
        assertEquals(40, activity.progressBar.getProgress());
        assertEquals("Loading...", activity.getTitle());
        assertTrue(activity.progressDialog.isShowing());

        // At 100 the bar and dialog go away and the activity takes the page's title.
        shadowOf(activity.webView).getWebChromeClient().onProgressChanged(activity.webView, 100);
        assertEquals(View.GONE, activity.progressBar.getVisibility());
        assertFalse(activity.progressDialog.isShowing());
        assertEquals(activity.webView.getTitle(), activity.getTitle());
    }

    private void startDownload(MainActivity activity) {
        // The arguments follow DownloadListener.onDownloadStart: URL, user agent, content
        // disposition, MIME type and length.
        shadowOf(activity.webView).getDownloadListener().onDownloadStart("https://www.tts-app.example/files/voice.mp3",
                "TestAgent", "attachment; filename=\"voice.mp3\"", "audio/mpeg", 1024);
        // Drains work posted to the main looper, so callbacks from the permission check have run
        // before the test looks.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void downloadsOnceStoragePermissionIsGranted() {
        // Granting the permission before launch lets the check pass without showing a request
        // screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity activity = launch();
        startDownload(activity);
        DownloadManager dm = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(dm).getRequestCount());
        DownloadManager.Request request = shadowOf(dm).getRequest(0);
        assertEquals(Uri.parse("https://www.tts-app.example/files/voice.mp3"), shadowOf(request).getUri());
        // The title is the file name taken from the content disposition.
        assertEquals("voice.mp3", shadowOf(request).getTitle().toString());
        assertEquals("audio/mpeg", shadowOf(request).getMimeType());
        // The user agent is expected as the second header added to the request.
        assertEquals("TestAgent", shadowOf(request).getRequestHeaders().get(1).second);
        assertEquals(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED, shadowOf(request).getNotificationVisibility());
        assertEquals("Downloading File..", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void downloadsNothingWhenStoragePermissionIsDenied() {
        // Without a grant, the permission library starts its own activity to ask. The test builds
        // that activity from the started intent and answers it with a denial.
        MainActivity activity = launch();
        startDownload(activity);
        Intent asked = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        DexterActivity dexter = Robolectric.buildActivity(DexterActivity.class, asked).setup().get();
        ShadowLooper.idleMainLooper();
        // The request code is read back from what DexterActivity asked for, so the answer matches
        // its pending request.
        int requestCode = shadowOf(dexter).getLastRequestedPermission().requestCode;
        dexter.onRequestPermissionsResult(requestCode, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[] {PackageManager.PERMISSION_DENIED});
        ShadowLooper.idleMainLooper();
        DownloadManager dm = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        // A denial must leave the download manager with no request at all.
        assertEquals(0, shadowOf(dm).getRequestCount());
    }

    @Test
    public void backGoesBackThenAsksBeforeExiting() {
        MainActivity activity = launch();
        // With history, back is handled by the WebView stepping back once.
        shadowOf(activity.webView).setCanGoBack(true);
        activity.onBackPressed();
        assertEquals(1, shadowOf(activity.webView).getGoBackInvocations());

        shadowOf(activity.webView).setCanGoBack(false);
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure you want to Exit?", shadowOf(dialog).getMessage().toString());
        // The negative button closes the dialog and keeps the activity; the positive one below
        // finishes it.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // AlertDialog delivers button listeners through a handler message, so the looper is idled
        // before each check.
        ShadowLooper.idleMainLooper();
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void toolbarMenuGoesBackForwardAndHome() {
        MainActivity activity = launch();
        // The options menu is inflated on launch.
        assertEquals("Reload", shadowOf(activity).getOptionsMenu().findItem(R.id.nav_reload).getTitle().toString());
        // The history is filled first so the previous and next items have pages to move between.
        shadowOf(activity.webView).pushEntryToHistory(HOME);
        shadowOf(activity.webView).pushEntryToHistory("https://www.tts-app.example/other");
        shadowOf(activity).clickMenuItem(R.id.nav_previous);
        assertEquals(1, shadowOf(activity.webView).getGoBackInvocations());
        shadowOf(activity).clickMenuItem(R.id.nav_next);
        assertEquals(1, shadowOf(activity.webView).getGoForwardInvocations());

        activity.webView.loadUrl("https://www.tts-app.example/other");
        // Reload goes to the home page, not the page currently shown.
        shadowOf(activity).clickMenuItem(R.id.nav_reload);
        assertEquals(HOME, lastUrl(activity.webView));
    }

    @Test
    public void restoresTheWebViewStateOnRecreation() {
        MainActivity activity = launch();
        shadowOf(activity.webView).pushEntryToHistory("https://www.tts-app.example/other");
        // recreate() saves instance state, destroys the activity and builds a new one from that
        // state, as on a configuration change.
        controller.recreate();
        MainActivity recreated = controller.get();
        // The restored page is shown rather than the home page, and the new WebView gets the same
        // settings again.
        assertEquals("https://www.tts-app.example/other", lastUrl(recreated.webView));
        assertTrue(recreated.webView.getSettings().getJavaScriptEnabled());
        assertTrue(recreated.webView.getSettings().getDomStorageEnabled());
    }

    @Test
    public void opensFromAnAppLink() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.tts-app.example/abc"))
                .setPackage(app.getPackageName());
        // The manifest must route a VIEW intent for the site to MainActivity.
        assertEquals(MainActivity.class.getName(),
                app.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        MainActivity activity = launch(link);
        // A later link delivered to the running activity is expected to end on the home page, not
        // on the linked path.
        activity.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.tts-app.example/xyz")));
        assertEquals(HOME, lastUrl(activity.webView));
    }

    @Test
    public void setsUpAdsOnceAndAsksTheBannerForAnAd() {
        MainActivity activity = launch();
        // The first launch fills field a of the process-wide xe2 instance.
        Object manager = xe2.b().a;
        assertNotNull(manager);
        // The banner in the layout must have been given a request to load.
        assertNotNull(((AdView) activity.findViewById(R.id.adView)).request);
        launch();
        // A second launch in the same process keeps the same object, so this setup runs only once.
        assertSame(manager, xe2.b().a);
    }

    @Test
    public void givesTheAppsAnalyticsInstance() {
        MainActivity activity = launch();
        assertNotNull(FirebaseAnalytics.getInstance(activity));
        assertSame(FirebaseAnalytics.getInstance(activity), FirebaseAnalytics.getInstance(app));
    }

    @Test
    public void indexesTheMainPageAndLogsTheViewAction() {
        // Clearing first ensures that the entry checked below comes from this launch.
        m.indexed.clear();
        launch();
        Thing main = m.indexed.get("http://www.tts-app.example");
        assertEquals("Thing", main.type);
        assertEquals("Main", main.properties.getStringArray("name")[0]);
        List<String> log = r.log;
        // The view action starts during launch and ends when the activity stops, so the last log
        // line changes only after stop().
        assertEquals("start ViewAction Main", log.get(log.size() - 1));
        controller.stop();
        assertEquals("end ViewAction Main", log.get(log.size() - 1));
    }
}

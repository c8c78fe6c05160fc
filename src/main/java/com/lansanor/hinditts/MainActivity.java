/*
 * Hosts one full-screen WebView that shows a fixed page of the site, with a banner ad, analytics,
 * app indexing and file downloads around it. onCreate wires up the views: swipe-to-refresh, the
 * no-connection button and the Reload menu item all call loadHomePage, which shows either the
 * WebView or the offline layout depending on Wi-Fi or mobile connectivity. The WebView client
 * keeps link loads inside the WebView, and the chrome client drives the progress bar, the title
 * and a modal progress dialog. onStart indexes the main page and passes the action from
 * buildViewAction with 1; onStop passes a fresh one with 2, so the two calls stay paired.
 * Downloads go to the system DownloadManager once the storage permission check succeeds.
 */
package com.lansanor.hinditts;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.RemoteException;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.appcompat.app.AppCompatActivity;
import b.w.y;

import c.b.b.b.a.d_2;
import c.b.b.b.a.g_2;
import c.b.b.b.a.u.c_2;
import c.b.b.b.g.a.af2;
import c.b.b.b.g.a.df2;
import c.b.b.b.g.a.ff2;
import c.b.b.b.g.a.lc2;
import c.b.b.b.g.a.m9;
import c.b.b.b.g.a.pc2;
import c.b.b.b.g.a.ql;
import c.b.b.b.g.a.r9;
import c.b.b.b.g.a.sg2;
import c.b.b.b.g.a.t41;
import c.b.b.b.g.a.tf2;
import c.b.b.b.g.a.xe2;
import c.b.b.b.g.a.ze2;
import c.b.b.b.g.f.p4;
import c.b.b.b.g.f.t4;
import c.b.e.j.f_2;
import c.b.e.j.h.b0;
import c.b.e.j.h.c0;
import c.b.e.j.h.n;
import c.b.e.j.h.o;
import c.b.e.j.h.r;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.appindexing.internal.Thing;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import java.lang.ref.WeakReference;
import java.util.Arrays;

public class MainActivity extends AppCompatActivity {
    /**
     * Enabled only while the WebView is scrolled to the very top, so pulling down inside a
     * scrolled page scrolls the page instead of triggering a refresh.
     */
    public SwipeRefreshLayout swipeRefreshLayout;
    public WebView webView;
    public ProgressBar progressBar;
    /**
     * One dialog is created per onCreate and reused: every progress callback shows it, and it is
     * dismissed only when progress reaches 100.
     */
    public ProgressDialog progressDialog;
    public Button noConnectionButton;
    public RelativeLayout relativeLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar for this window.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);

        // The callback overrides nothing. It is passed both to the listener registered below and
        // to the task posted on the fallback path.
        c_2 initializationCompleteCallback = new c_2() {
        };
        // Initialize the Google Mobile Ads SDK.
        xe2 settingManager = xe2.b();
        // The null check on settingManager.a inside the lock on xe2.f skips the whole block once a
        // has been assigned. A later onCreate that gets the same settingManager therefore does not
        // repeat the setup.
        synchronized (xe2.f) {
            if (settingManager.a == null) {
                try {
                    // The shared m9.b_4 instance is created on first use and reused after that.
                    if (m9.b_4 == null) {
                        m9.b_4 = new m9();
                    }
                    m9.b_4.b(this, null);
                    settingManager.a = new lc2(pc2.j.b, this).b(this, false);
                    settingManager.a.A2(new ff2(settingManager, initializationCompleteCallback, null));
                    settingManager.a.J2(new r9());
                    settingManager.a.Q0();
                    settingManager.a.T6(null, new c.b.b.b.e.b_2<>(new af2(settingManager, this)));
                    // Pass on the request configuration only if one was set.
                    if (settingManager.c_4.a != -1 || settingManager.c_4.b != -1) {
                        // A RemoteException here is only logged, so the steps after it still run.
                        try {
                            settingManager.a.m5(new tf2(settingManager.c_4));
                        } catch (RemoteException e) {
                            y.p1("Unable to set request configuration parcel.", e);
                        }
                    }
                    sg2.a(this);
                    // Both conditions must hold for the fallback to run. In that case d is set and
                    // a ze2 task carrying the same callback is posted to ql.b instead of being run
                    // inline.
                    if (!pc2.j.f.a(sg2.p2) && !settingManager.a().endsWith("0")) {
                        y.A1("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        settingManager.d = new df2(settingManager);
                        ql.b.post(new ze2(settingManager, initializationCompleteCallback));
                    }
                } catch (RemoteException e) {
                    // A RemoteException from any step above is logged and onCreate goes on.
                    // Anything assigned before the failure stays in place, including
                    // settingManager.a if that was already set.
                    y.s1("MobileAdsSettingManager initialization failed", e);
                }
            }
        }

        // The banner is requested on every onCreate, whether or not the setup block above ran or
        // completed.
        g_2 mAdView = findViewById(R.id.adView);
        d_2 adRequest = new d_2(new d_2.a_2(), null);
        mAdView.a(adRequest);

        // Obtain the FirebaseAnalytics instance.
        FirebaseAnalytics.getInstance(this);

        webView = findViewById(R.id.myWebView);
        progressBar = findViewById(R.id.progressBar);
        progressDialog = new ProgressDialog(MainActivity.this);
        progressDialog.setMessage("Loading Please Wait"); // Setting Message

        noConnectionButton = findViewById(R.id.btnNoConnection);
        relativeLayout = findViewById(R.id.relativeLayout);

        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        // The refresh spinner cycles through these three colours.
        swipeRefreshLayout.setColorSchemeColors(Color.BLUE, Color.YELLOW, Color.GREEN);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadHomePage();
            }
        });

        // JavaScript and DOM storage are on because the page relies on them. Wide viewport
        // together with overview mode scales the page to fit the screen width.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setLoadsImagesAutomatically(true);
        // On recreation the saved history and page come back from the Bundle written in
        // onSaveInstanceState, and no connectivity check runs. Only a fresh start goes through
        // loadHomePage.
        if (savedInstanceState != null) {
            webView.restoreState(savedInstanceState);
        } else {
            loadHomePage();
        }

        webView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // Only scroll position 0 enables refresh; any other offset disables it.
                if (webView.getScrollY() == 0)
                    swipeRefreshLayout.setEnabled(true);
                else
                    swipeRefreshLayout.setEnabled(false);
            }
        });

        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(final String url, final String userAgent, final String contentDisposition, final String mimeType, long contentLength) {

                // The download is queued only after the permission is granted. A denial does
                // nothing, and the rationale callback continues the request so the system dialog
                // is shown again.
                Dexter.withActivity(MainActivity.this)
                        .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .withListener(new PermissionListener() {
                            @Override
                            public void onPermissionGranted(PermissionGrantedResponse response) {

                                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));

                                request.setMimeType(mimeType);
                                // The WebView's cookies and user agent are forwarded, so the
                                // download request carries the same session as the page that
                                // offered the file.
                                String cookies = CookieManager.getInstance().getCookie(url);
                                request.addRequestHeader("cookie", cookies);
                                request.addRequestHeader("User-Agent", userAgent);
                                request.setDescription("Downloading File.....");
                                // The same guessed file name is used for the notification title
                                // and for the file placed in the public Downloads directory.
                                request.setTitle(URLUtil.guessFileName(url, contentDisposition, mimeType));
                                request.allowScanningByMediaScanner();
                                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(url, contentDisposition, mimeType));
                                DownloadManager dm = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                                // The returned download id is not kept, so the download is not
                                // tracked here after it is queued.
                                dm.enqueue(request);
                                Toast.makeText(MainActivity.this, "Downloading File..", Toast.LENGTH_SHORT).show(); //Notify user download is in progress
                            }

                            @Override
                            public void onPermissionDenied(PermissionDeniedResponse response) {

                            }

                            @Override
                            public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                                token.continuePermissionRequest();
                            }
                        }).check();
            }
        });

        //Added webViewClient to prevent web pages from opening outside the app using default web browser.
        webView.setWebViewClient(new WebViewClient() {
            //Load the urls inside web view
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link, whatever its scheme, is loaded into this same view. Returning true
                // tells the WebView the navigation has been handled.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Stops the pull-to-refresh spinner once the page finishes, whether the load came
                // from a swipe or from somewhere else.
                swipeRefreshLayout.setRefreshing(false);
                super.onPageFinished(view, url);
            }
        });
        //Added webChromeClient to update page load status on top bar
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {

                // Each callback shows the bar, the dialog and the "Loading..." title; only 100
                // undoes them. For example, callbacks of 10, 70 and 100 show the dialog at 10,
                // call show again at 70, and dismiss it and set the page title at 100.
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(newProgress);  //Display progress in progress bar
                MainActivity.this.setTitle("Loading...");
                progressDialog.show();

                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                    MainActivity.this.setTitle(view.getTitle());  //Sets web view title to application title.
                    progressDialog.dismiss();
                }
                super.onProgressChanged(view, newProgress);
            }
        });

        noConnectionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadHomePage();
            }
        });

        // Handles the intent that launched the activity; later intents arrive through onNewIntent.
        handleIntent(getIntent());
    }

    //Indexes the main page and starts the view action.
    @Override
    public void onStart() {
        super.onStart();

        // The client is cached in a static WeakReference under the class lock. A new one is built
        // and cached when no reference exists yet or the old one has been cleared by garbage
        // collection.
        c.b.e.j.b_2 client;
        synchronized (c.b.e.j.b_2.class) {
            if (c.b.e.j.b_2.a == null) {
                client = null;
            } else {
                client = c.b.e.j.b_2.a.get();
            }
            if (client == null) {
                c.b.e.d_2 app = c.b.e.d_2.b();
                app.a();
                client = new c.b.e.j.h.m(app.a);
                c.b.e.j.b_2.a = new WeakReference<>(client);
            }
        }

        // A one-element array holding the single Thing built below.
        c.b.e.j.g_2[] actions = new c.b.e.j.g_2[1];
        y.h("Thing");
        y.e("Thing");
        Bundle properties = new Bundle();
        y.h("Main");
        String[] values = {"Main"};
        y.h("name");
        y.h(values);
        // The loop packs the non-null strings to the front, truncates any string longer than 20000
        // characters, and looks at no more than the first 100. With the single value "Main", count
        // ends at 1 and {"Main"} is stored under "name".
        String[] names = Arrays.copyOf(values, 1);
        if (names.length > 0) {
            int count = 0;
            for (int index = 0; index < Math.min(names.length, 100); index++) {
                names[count] = names[index];
                if (names[index] == null) {
                    t41.f3("String at " + index + " is null and is ignored by put method.");
                } else {
                    int length = names[count].length();
                    int maxLength = 20000;
                    if (length > 20000) {
                        t41.f3("String at " + index + " is too long, truncating string.");
                        String value = names[count];
                        // For example, a 20001-character string with a surrogate pair at indices
                        // 19999 and 20000 is cut to 19999 characters rather than 20000.
                        if (value.length() > 20000) {
                            // Do not cut a surrogate pair in half.
                            if (Character.isHighSurrogate(value.charAt(19999))
                                    && Character.isLowSurrogate(value.charAt(20000))) {
                                maxLength = 19999;
                            }
                            value = value.substring(0, maxLength);
                        }
                        names[count] = value;
                    }
                    count++;
                }
            }
            // "name" is stored only when at least one non-null string survived. If all entries
            // were null, the key is left out.
            if (count > 0) {
                String[] kept = Arrays.copyOfRange(names, 0, count);
                if (kept.length >= 100) {
                    t41.f3("Input Array of elements is too big, cutting off.");
                    kept = Arrays.copyOf(kept, 100);
                }
                properties.putStringArray("name", kept);
            }
        } else {
            t41.f3("String array is empty and is ignored by put method.");
        }
        y.h("http://www.tts-app.example");
        // The Thing gets its own copy of the mappings, so later puts into properties do not reach
        // it.
        Bundle propertiesCopy = new Bundle(properties);
        p4 defaults = p4.zzqr;
        Thing.a_2 metadata = new Thing.a_2(defaults.zzqn, defaults.zzqo, defaults.zzqp, new Bundle());
        actions[0] = new Thing(propertiesCopy, metadata, "http://www.tts-app.example", "Thing");

        c.b.e.j.h.m indexClient = (c.b.e.j.h.m) client;
        Thing[] things;
        try {
            things = new Thing[1];
            // Copying into a Thing[] throws ArrayStoreException if any element is not a Thing; the
            // catch below handles that case.
            System.arraycopy(actions, 0, things, 0, 1);
            // Slice permissions are granted only when the t4 flag and y.F() both return true and
            // the client has a context.
            if (t4.c_4.get().w0() && y.F() && indexClient.c != null && things.length > 0) {
                Context context = indexClient.c;
                // The granter implementation is chosen by SDK level, with one class for API 28 and
                // up and c0 for anything older.
                c.b.e.j.h.b_2 sliceGranter = Build.VERSION.SDK_INT >= 28 ? new c.b.e.j.h.c_2(context) : new c0(context);
                for (Thing thing : things) {
                    if (thing == null) {
                        continue;
                    }
                    String[] sliceUris;
                    Thing.a_2 thingMetadata = thing.d;
                    // The instanceof checks return false for a missing key or a value of the wrong
                    // type, so such metadata yields null rather than a cast failure.
                    if (thingMetadata.e != null && thingMetadata.e.get("sliceUri") instanceof String[]) {
                        sliceUris = thingMetadata.e.getStringArray("sliceUri");
                    } else {
                        sliceUris = null;
                    }
                    boolean hasSliceUri = sliceUris != null && sliceUris.length > 0;
                    boolean[] grants;
                    if (thingMetadata.e != null && thingMetadata.e.get("grantSlicePermission") instanceof boolean[]) {
                        grants = thingMetadata.e.getBooleanArray("grantSlicePermission");
                    } else {
                        grants = null;
                    }
                    // Permission is granted only when there is at least one slice URI and the
                    // first grant flag is true. Only the first URI is then granted, once to each
                    // package in m.d.
                    boolean grantPermission = grants != null && grants.length > 0 && grants[0];
                    if (hasSliceUri && grantPermission) {
                        String sliceUri = sliceUris[0];
                        for (String packageName : c.b.e.j.h.m.d) {
                            try {
                                sliceGranter.a(packageName, Uri.parse(sliceUri));
                            } catch (Exception e) {
                                String message = "Error trying to grant permission to Slice Uris: " + e;
                                if (t41.b0(Log.WARN)) {
                                    Log.w("FirebaseAppIndex", message);
                                }
                            }
                        }
                    }
                }
            }
        } catch (ArrayStoreException e) {
            // After the error is reported, the view action with 1 is still passed and the method
            // returns without queuing any indexing task.
            t41.V(new c.b.e.j.d_2("Custom Indexable-objects are not allowed. Please use the 'Indexables'-class for creating the objects."));
            ((r) f_2.a()).b(1, buildViewAction());
            return;
        }

        o queue = indexClient.b;
        n task = new n(queue, new b0(1, things, null, null, null, null, null));
        // A listener on the task's result is attached before the task is queued.
        c.b.b.b.m.c0 taskResult = task.b_4.a;
        taskResult.b_4.b(new c.b.b.b.m.r<>(queue, queue));
        taskResult.p();
        boolean empty;
        // Emptiness is read and the task is added under the same lock, so exactly one caller sees
        // an empty queue for a given batch.
        synchronized (queue.d) {
            empty = queue.d.isEmpty();
            queue.d.add(task);
        }
        // Run the task right away only if nothing else was queued.
        if (empty) {
            // When other tasks are already waiting, the new task is only left in the queue.
            task.a();
        }

        ((r) f_2.a()).b(1, buildViewAction());
    }

    @Override
    public void onStop() {
        ((r) f_2.a()).b(2, buildViewAction());
        super.onStop();
    }

    /**
     * Builds a fresh action on each call, with the name "Main", the site URL and an empty extras
     * Bundle, so onStart and onStop each pass their own instance.
     */
    public c.b.e.j.a_2 buildViewAction() {
        Bundle extras = new Bundle();
        y.h("Main");
        y.h("https://www.tts-app.example");
        y.i("Main", "setObject is required before calling build().");
        y.i("https://www.tts-app.example", "setObject is required before calling build().");
        return new c.b.e.j.h.a_2("ViewAction", "Main", "https://www.tts-app.example", null, new c.b.e.j.h.g_2(true), null,
                extras);
    }

    //Go back in the web view, or ask before exiting.
    @Override
    public void onBackPressed() {
        // Walks back through the WebView history first. Only when there is no earlier page does
        // Back offer to exit.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            new AlertDialog.Builder(this)
                    .setMessage("Are you sure you want to Exit?")
                    .setNegativeButton("No", null)
                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // Closes this activity along with the activities below it in the task
                            // that share its affinity.
                            MainActivity.this.finishAffinity();
                        }
                    })
                    .show();
        }
    }

    // Inflate toolbar_menu.xml. This adds buttons to the Action Bar.
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    //Toolbar menu click handler.
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.nav_previous:
                // Previous behaves exactly like the Back key, including the exit dialog at the
                // start of history.
                this.onBackPressed();
                break;
            case R.id.nav_next:
                if (webView.canGoForward())
                    webView.goForward();
                break;
            // Reload goes back to the home page through the connectivity check rather than
            // reloading the current page.
            case R.id.nav_reload:
                loadHomePage();
                break;
        }
        // super is called for every item, handled or not, and its result is returned.
        return super.onOptionsItemSelected(item);
    }

    //Save the web view state so it survives recreation, e.g. after device rotation.
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Runs after super so the WebView history is added to the same Bundle that onCreate later
        // restores from.
        webView.saveState(outState);
    }

    public void loadHomePage() {

        // Only Wi-Fi and mobile networks are checked. Any other connection type, or a null
        // NetworkInfo, leads to the offline layout.
        final ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        final android.net.NetworkInfo wifi = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        final android.net.NetworkInfo mobile = connMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

        //Check if connected to internet. If not connected display message.
        if ((wifi != null && wifi.isConnected()) || (mobile != null && mobile.isConnected())) {
            webView.loadUrl("https://www.tts-app.example/hindi-text-to-speech");
            webView.setVisibility(View.VISIBLE);
            relativeLayout.setVisibility(View.GONE);
        } else {
            webView.setVisibility(View.GONE);
            relativeLayout.setVisibility(View.VISIBLE);
            // No page load starts on this branch, so onPageFinished will not clear the spinner; it
            // is cleared here instead.
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    public final void handleIntent(Intent intent) {
        String appLinkAction = intent.getAction();
        Uri appData = intent.getData();
        // Only VIEW intents that carry a URI are acted on. The URI's last path segment is appended
        // to a fixed content URI, and onIndexingDone is then called.
        if (Intent.ACTION_VIEW.equals(appLinkAction) && appData != null) {
            String lastPathSegment = appData.getLastPathSegment();
            Uri routeUri = Uri.parse("content://com.example.hinditts/hindi-text-to-speech").buildUpon().appendPath(lastPathSegment).build();
            onIndexingDone();
        }
    }

    public final void onIndexingDone() {

    }
}

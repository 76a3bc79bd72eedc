/*
 * Shows a web page in an in-app WebView. onCreate reads the URL extra and closes at once with a
 * short toast if it is missing or blank. Otherwise it sets up the toolbar with an up arrow,
 * installs a custom WebViewClient, turns on JavaScript and loads the URL. Views are looked up once
 * and cached by id.
 */
package com.solratix.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.solratix.R;
import com.solratix.ViewIds;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import timber.log.Timber;

public final class WebViewActivity extends AppCompatActivity {

    public static final WebViewLauncher companion = new WebViewLauncher(null);
    private HashMap viewCache;

    @Override
    @SuppressLint({"SetJavaScriptEnabled"})
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_webview);
        // getStringExtra returns null when the extra is absent or is not a string, and the check
        // below rejects that case.
        String url = this.getIntent().getStringExtra("url");
        CharSequence sequence = (CharSequence)url;
        // Null and whitespace-only values both count as blank, so "  " is rejected. The return
        // stops setup so that no views are touched after finish.
        if(sequence == null || StringsKt.isBlank(sequence)) {
            Timber.e("Webview activity called with an empty url");
            Toast toast = Toast.makeText(this, "Invalid url", Toast.LENGTH_SHORT);
            toast.show();
            this.finish();
            return;
        }

        this.setSupportActionBar((Toolbar)this.findCachedView(ViewIds.primaryToolbar));
        ActionBar actionBar = this.getSupportActionBar();
        if(actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }

        actionBar = this.getSupportActionBar();
        if(actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        ((Toolbar)this.findCachedView(ViewIds.primaryToolbar)).setNavigationOnClickListener((View.OnClickListener)(new FinishClickListener(this)));
        WebView webView = (WebView)findCachedView(ViewIds.webView);
        Intrinsics.checkExpressionValueIsNotNull(webView, "webView");
        // The client is installed before loadUrl so it sees the first page load.
        webView.setWebViewClient((WebViewClient)(new WebViewClientImpl((WebViewActivity)this, (Context)this)));
        webView = (WebView)findCachedView(ViewIds.webView);
        Intrinsics.checkExpressionValueIsNotNull(webView, "webView");
        WebSettings settings = webView.getSettings();
        Intrinsics.checkExpressionValueIsNotNull(settings, "webView.settings");
        // JavaScript is off by default in a WebView, so pages that need scripts work only after
        // this call.
        settings.setJavaScriptEnabled(true);
        webView = (WebView)this.findCachedView(ViewIds.webView);
        webView.loadUrl(url);
    }

    // Looks a view up once and keeps it for later calls.
    public View findCachedView(int id) {
        if(this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(Integer.valueOf(id));
        // An id that is not found is stored as null and looked up again on the next call.
        if(view == null) {
            view = this.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }

        return view;
    }
}

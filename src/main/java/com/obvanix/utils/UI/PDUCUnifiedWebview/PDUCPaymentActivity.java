/*
 * Single-page web viewer. CreateWebView resolves the address once, through
 * UserDefinedWebviewBaseImpl.getUrl, and passes it as the url extra. onCreate makes a WebView the
 * whole content and loads that extra.
 */
package com.obvanix.utils.UI.PDUCUnifiedWebview;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.obvanix.pd.UI.Base.UserDefinedWebviewBaseImpl;

/**
 * Shows one web page in a web view.
 */
public class PDUCPaymentActivity extends Activity {

    public static final String EXTRA_URL = "url";

    public static void CreateWebView(Activity activity, UserDefinedWebviewBaseImpl impl) {
        Intent intent = new Intent(activity, PDUCPaymentActivity.class);
        intent.putExtra(EXTRA_URL, impl.getUrl());
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }
}

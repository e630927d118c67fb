/*
 * Picks the address for PDUCPaymentActivity.CreateWebView: a non-empty url wins, otherwise the
 * action selects one of two fixed PDHttpContants pages.
 */
package com.obvanix.pd.UI.Base;

import android.app.Activity;
import android.text.TextUtils;

import com.obvanix.utils.gametree.config.PDHttpContants;

/**
 * What the web-view activity shows: the given url, or when it is empty the page for the action
 * ("privacy" or "agreement").
 */
public class UserDefinedWebviewBaseImpl {

    private final String mAction;
    private final String mUrl;

    public UserDefinedWebviewBaseImpl(Activity activity, String action, String url) {
        mAction = action;
        mUrl = url;
    }

    public String getUrl() {
        if (!TextUtils.isEmpty(mUrl)) {
            return mUrl;
        }
        if ("privacy".equals(mAction)) {
            return PDHttpContants.PD_PRIVACY_URL;
        }
        if ("agreement".equals(mAction)) {
            return PDHttpContants.PD_AGREEMENT_URL;
        }
        // Any other action returns mUrl unchanged, which is null or empty here.
        return mUrl;
    }
}

/*
 * Turns a PDLoginRequestBean into form fields and posts them through PDHttpBase to the login
 * address. The listener gets the reply on the main thread; nothing is returned.
 */
package com.obvanix.pd.httpResquest;

import android.app.Activity;

import com.obvanix.pd.bean.PDLoginRequestBean;
import com.obvanix.utils.gametree.config.PDHttpContants;
import com.obvanix.utils.network.HttpMoudleBase;
import com.obvanix.utils.network.PDHttpBase;

import java.util.LinkedHashMap;
import java.util.Map;

public class PDLoginRequest {

    /**
     * Posts the bean's fields to the account server's login address. The only caller passes null
     * as first.
     */
    public static void PDLogin(Object first, Activity activity, PDLoginRequestBean bean,
                               PDHttpBase.OnRequestListener<HttpMoudleBase> listener) {
        // LinkedHashMap keeps insertion order, so the form lists the fields in the order written
        // here.
        Map<String, String> fields = new LinkedHashMap<String, String>();
        // A null bean throws NullPointerException here, before any request starts.
        fields.put("account", bean.getAccount());
        fields.put("password", bean.getPassword());
        fields.put("idno", bean.getIdno());
        fields.put("idtype", bean.getIdtype());
        fields.put("name", bean.getName());
        fields.put("vertify_ticket", bean.getVertifyTicket());
        fields.put("vertify_rand", bean.getVertifyRand());
        PDHttpBase.post(PDHttpContants.getAccountDomain("login"), fields, listener);
    }
}

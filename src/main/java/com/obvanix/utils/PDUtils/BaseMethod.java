/*
 * Reads certification_flag from a reply's data object; optString yields an empty string when the
 * key is absent.
 */
package com.obvanix.utils.PDUtils;

import org.json.JSONObject;

public class BaseMethod {

    /** The certification flag that the account server sends with a failure. */
    public static String getCertificationFlag(JSONObject data) {
        return data.optString("certification_flag");
    }
}

/*
 * Parses a reply body once, in its package-private constructor. A missing or non-numeric code
 * throws JSONException, and a missing msg becomes an empty string. data keeps whatever JSON value
 * it holds, or null.
 */
package com.obvanix.utils.network;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A reply of the SDK's servers: {code, msg, data}.
 */
public class HttpMoudleBase {

    private final int code;
    private final String msg;
    private final Object data;

    HttpMoudleBase(String body) throws JSONException {
        JSONObject json = new JSONObject(body);
        code = json.getInt("code");
        msg = json.optString("msg");
        data = json.opt("data");
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Object getData() {
        return data;
    }
}

/*
 * Posts URL-encoded forms. post calls onStart on the caller's thread and runs send on a new
 * thread. It posts the outcome back through a main-looper Handler, where exactly one of onSuccess
 * or onFailed runs. send builds and writes the body and returns the whole response as a UTF-8
 * string for HttpMoudleBase to parse.
 */
package com.obvanix.utils.network;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * Form posts to the SDK's servers. The request runs off the main thread; the listener is called
 * on the main thread.
 */
public class PDHttpBase {

    /** The code given to onFailed when no reply could be read. */
    public static final int CODE_CONNECT_ERROR = -1;

    public interface OnRequestListener<T> {
        void onStart();

        void onSuccess(int statusCode, T result);

        void onFailed(int statusCode, String content, Object result);
    }

    /**
     * Code 0 gives onSuccess with the reply; another code gives onFailed with the reply's msg and
     * its data as a JSONObject (null when it is none); a connection or reading error gives
     * onFailed with CODE_CONNECT_ERROR.
     */
    public static void post(final String url, final Map<String, String> fields,
                            final OnRequestListener<HttpMoudleBase> listener) {
        // Runs synchronously before the thread starts, so anything onStart shows, such as a
        // progress dialog, is already visible when post returns.
        listener.onStart();
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Parsing sits inside the try, so a body that is not JSON, or that lacks a
                    // numeric code, is reported like a connection error.
                    final HttpMoudleBase reply = new HttpMoudleBase(send(url, fields));
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            if (reply.getCode() == 0) {
                                // The statusCode given to onSuccess is always 0 here.
                                listener.onSuccess(reply.getCode(), reply);
                            } else {
                                // A data value that is an array, string or number is passed as
                                // null; for example, data [1] gives onFailed(code, msg, null).
                                Object data = reply.getData();
                                listener.onFailed(reply.getCode(), reply.getMsg(),
                                        data instanceof JSONObject ? data : null);
                            }
                        }
                    });
                } catch (final Exception e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onFailed(CODE_CONNECT_ERROR, e.toString(), null);
                        }
                    });
                }
            }
        }).start();
    }

    private static String send(String url, Map<String, String> fields) throws Exception {
        StringBuilder form = new StringBuilder();
        for (Map.Entry<String, String> field : fields.entrySet()) {
            if (form.length() > 0) {
                form.append('&');
            }
            // A null value becomes empty, so every key is still sent: {account="a b", idno=null}
            // encodes as account=a+b&idno=.
            String value = field.getValue() == null ? "" : field.getValue();
            form.append(URLEncoder.encode(field.getKey(), "UTF-8")).append('=').append(URLEncoder.encode(value, "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            // Ten seconds each to connect and to read; a timeout throws and ends as onFailed with
            // CODE_CONNECT_ERROR.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            OutputStream out = connection.getOutputStream();
            out.write(form.toString().getBytes("UTF-8"));
            out.close();
            // For an HTTP error status getInputStream throws IOException, so such replies also end
            // as CODE_CONNECT_ERROR.
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                body.write(buffer, 0, n);
            }
            in.close();
            return body.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }
}

/*
 * Resolves resource names to ids through getIdentifier, which returns 0 when no resource has that
 * name. getLayout uses the context it is given. The other lookups use the stored context, so init
 * must run first, or they throw NullPointerException.
 */
package com.obvanix.utils.PDUtils;

import android.content.Context;

/**
 * Looks resources up by name in the app's package. The host activity hands in its context first.
 */
public class ResourcesUtil {

    private static Context mContext;

    public static void init(Context context) {
        // The application context is kept, so this static field never holds an activity.
        mContext = context.getApplicationContext();
    }

    public static int getLayout(String name, Context context) {
        return context.getResources().getIdentifier(name, "layout", context.getPackageName());
    }

    public static int getId(String name) {
        return getIdentifier(name, "id");
    }

    public static int getString(String name) {
        return getIdentifier(name, "string");
    }

    public static int getDimen(String name) {
        return getIdentifier(name, "dimen");
    }

    public static int getStyle(String name) {
        return getIdentifier(name, "style");
    }

    private static int getIdentifier(String name, String type) {
        return mContext.getResources().getIdentifier(name, type, mContext.getPackageName());
    }
}

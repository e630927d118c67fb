/*
 * Eagerly created process-wide singleton. Each setmLoginBundle call overwrites the held bundle, so
 * only the last one is kept.
 */
package com.obvanix.pd;

import android.os.Bundle;

/**
 * The SDK's session state.
 */
public class PDManager {

    private static final PDManager instance = new PDManager();

    private Bundle mLoginBundle;

    public static PDManager getInstance() {
        return instance;
    }

    /** Keeps the bundle of the account that logged in last. */
    public void setmLoginBundle(Bundle bundle) {
        mLoginBundle = bundle;
    }
}

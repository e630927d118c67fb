/*
 * Stand-in for Firebase's instance id, which the registries here do not serve as a jar.
 * getToken() gives this app instance's token: made on the first call, then kept.
 */
package com.google.firebase.iid;

import java.util.UUID;

public class FirebaseInstanceId {

    private static final FirebaseInstanceId instance = new FirebaseInstanceId();

    private String token;

    public static FirebaseInstanceId getInstance() {
        return instance;
    }

    /**
     * Always returns a token at once, unlike Firebase, whose getToken() can return null until a
     * token has been fetched.
     */
    public synchronized String getToken() {
        if (token == null) {
            token = UUID.randomUUID().toString();
        }
        return token;
    }
}

/*
 * Returns the fixed value 3000 on every call; nothing can change it.
 */
package com.obvanix.utils.PDUtils;

/**
 * How long the login button ignores further taps after one, in ms.
 */
public class MyTimer {

    public static long getTimer() {
        return 3000;
    }
}

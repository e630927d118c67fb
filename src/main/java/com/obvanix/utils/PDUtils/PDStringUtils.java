package com.obvanix.utils.PDUtils;

import java.util.regex.Pattern;

/**
 * Rules for what the player types as account and password.
 */
public class PDStringUtils {

    private static final Pattern PASSWORD = Pattern.compile("[A-Za-z0-9]{6,20}");
    private static final Pattern EMAIL = Pattern.compile("[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}");
    private static final Pattern CUSTOM = Pattern.compile("[A-Za-z][A-Za-z0-9_]{3,19}");

    /** 6 to 20 letters or digits. */
    public static boolean isPassword(String str) {
        return str != null && PASSWORD.matcher(str).matches();
    }

    public static boolean isEmail(String str) {
        return str != null && EMAIL.matcher(str).matches();
    }

    /** An account name the player chose: 4 to 20 letters, digits or underscores, starting with a letter. */
    public static boolean isCustom(String str) {
        return str != null && CUSTOM.matcher(str).matches();
    }
}

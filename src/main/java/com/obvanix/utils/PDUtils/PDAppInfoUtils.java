/*
 * Eagerly created singleton with two plain settings: the area is null and the debug flag false
 * until the setters run. LoginExample and the tests set both, along with the debug URL, before
 * opening the login dialog.
 */
package com.obvanix.utils.PDUtils;

/**
 * The game's settings that choose the server addresses: the area code and the debug flag. The
 * game hands both in before it uses the SDK.
 */
public class PDAppInfoUtils {

    private static final PDAppInfoUtils instance = new PDAppInfoUtils();

    private String mDoMainArea;
    private boolean mDebugFlag;

    public static PDAppInfoUtils getInstance() {
        return instance;
    }

    public String getPDDoMainArea() {
        return mDoMainArea;
    }

    public void setPDDoMainArea(String area) {
        mDoMainArea = area;
    }

    public boolean getPDDebugFlag() {
        return mDebugFlag;
    }

    public void setPDDebugFlag(boolean debugFlag) {
        mDebugFlag = debugFlag;
    }
}

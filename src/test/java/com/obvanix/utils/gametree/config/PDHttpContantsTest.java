/*
 * Checks how PDHttpContants picks a base address from the area and debug flag held in the
 * PDAppInfoUtils singleton, then appends "/" and the path. The debug-domain statics can be
 * overwritten by PDSetAccountDebugUrl, so each test captures them first and puts them back after
 * it runs. The singleton's area and flag also carry over between tests, so every test sets them
 * before each lookup.
 */
package com.obvanix.utils.gametree.config;

import static org.junit.Assert.assertEquals;

import com.obvanix.utils.PDUtils.PDAppInfoUtils;

import org.junit.After;
import org.junit.Test;

public class PDHttpContantsTest {

    /**
     * JUnit creates a new instance for each test method, so these fields hold the values from just
     * before that test.
     */
    private final String kr = PDHttpContants.PD_ACCOUNT_KR_DEBUG_DOMAIN;
    private final String jp = PDHttpContants.PD_ACCOUNT_JP_DEBUG_DOMAIN;
    private final String fallback = PDHttpContants.PD_ACCOUNT_DEBUG_DOMAIN;

    @After
    public void restore() {
        PDHttpContants.PD_ACCOUNT_KR_DEBUG_DOMAIN = kr;
        PDHttpContants.PD_ACCOUNT_JP_DEBUG_DOMAIN = jp;
        PDHttpContants.PD_ACCOUNT_DEBUG_DOMAIN = fallback;
    }

    /**
     * Writes both values to the shared singleton. A lookup reads whatever the last call left
     * there.
     */
    private static void use(String area, boolean debug) {
        PDAppInfoUtils.getInstance().setPDDoMainArea(area);
        PDAppInfoUtils.getInstance().setPDDebugFlag(debug);
    }

    @Test
    public void accountAddressFollowsAreaInAnyCaseAndDebugFlag() {
        use("KR", true);
        assertEquals(PDHttpContants.PD_ACCOUNT_KR_DEBUG_DOMAIN + "/login", PDHttpContants.getAccountDomain("login"));
        use("kr", false);
        assertEquals(PDHttpContants.PD_ACCOUNT_KR_ONLINE_DOMAIN + "/login", PDHttpContants.getAccountDomain("login"));
        // "Th" resolves to the SGP fields, and "as" resolves to the SEA fields for the user-center
        // address.
        use("Th", true);
        assertEquals(PDHttpContants.PD_ACCOUNT_SGP_DEBUG_DOMAIN + "/bind", PDHttpContants.getAccountDomain("bind"));
        use("as", false);
        assertEquals(PDHttpContants.PD_USER_CENTER_SEA_ONLINE_DOMAIN + "/x", PDHttpContants.getUserCenterDomain("x"));
    }

    @Test
    public void unknownAreaTakesTheFallbackFields() {
        // An area with no field of its own falls back to the generic account fields, the debug one
        // or the online one depending on the flag.
        use("br", true);
        assertEquals(PDHttpContants.PD_ACCOUNT_DEBUG_DOMAIN + "/login", PDHttpContants.getAccountDomain("login"));
        use("br", false);
        assertEquals(PDHttpContants.PD_ACCOUNT_ONLINE_DOMAIN + "/login", PDHttpContants.getAccountDomain("login"));
        // For an unknown area the activity address uses the TW online field, not a generic one.
        assertEquals(PDHttpContants.PD_ACTIVITY_TW_ONLINE_DOMAIN + "/list", PDHttpContants.getActivityURL("list"));
    }

    @Test
    public void accountDebugSetterChangesOnlyTheCurrentAreaAndOnlyDebugTraffic() {
        use("KR", true);
        // With area KR and debug on, only the KR debug field changes. The JP and generic debug
        // fields keep their values, and online KR traffic still goes to the online domain.
        PDHttpContants.PDSetAccountDebugUrl("http://127.0.0.1:1");
        assertEquals("http://127.0.0.1:1/login", PDHttpContants.getAccountDomain("login"));
        assertEquals(jp, PDHttpContants.PD_ACCOUNT_JP_DEBUG_DOMAIN);
        assertEquals(fallback, PDHttpContants.PD_ACCOUNT_DEBUG_DOMAIN);
        use("kr", false);
        assertEquals(PDHttpContants.PD_ACCOUNT_KR_ONLINE_DOMAIN + "/login", PDHttpContants.getAccountDomain("login"));
    }
}

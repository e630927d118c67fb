/*
 * Pins down the string rules in PDStringUtils with examples just inside and just outside each
 * limit.
 */
package com.obvanix.utils.PDUtils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PDStringUtilsTest {

    @Test
    public void passwordIsSixToTwentyLettersOrDigits() {
        // These examples bound passwords to 6 to 20 characters: "abc123" has 6 and
        // "A1234567890123456789" has 20, while 5 and 21 are rejected. A space, a symbol and the
        // empty string also fail.
        assertTrue(PDStringUtils.isPassword("abc123"));
        assertTrue(PDStringUtils.isPassword("A1234567890123456789"));
        assertFalse(PDStringUtils.isPassword("abc12"));
        assertFalse(PDStringUtils.isPassword("A12345678901234567890"));
        assertFalse(PDStringUtils.isPassword("abc 123"));
        assertFalse(PDStringUtils.isPassword("abc#123"));
        assertFalse(PDStringUtils.isPassword(""));
    }

    @Test
    public void accountKindRules() {
        // A custom name is rejected when it starts with a digit, has only three letters, is an
        // email, or is all digits.
        assertTrue(PDStringUtils.isCustom("player_01"));
        assertFalse(PDStringUtils.isCustom("1player"));
        assertFalse(PDStringUtils.isCustom("abc"));
        assertFalse(PDStringUtils.isCustom("fan@mail.com"));
        assertFalse(PDStringUtils.isCustom("12345678"));
        // Dots in the local part and a multi-part domain are accepted. A domain without a dot, an
        // empty local part or a space is rejected.
        assertTrue(PDStringUtils.isEmail("fan.one@mail.co.kr"));
        assertFalse(PDStringUtils.isEmail("fan@mail"));
        assertFalse(PDStringUtils.isEmail("@mail.com"));
        assertFalse(PDStringUtils.isEmail("fan mail@mail.com"));
    }
}

package com.facebook.ads.inttel;

/**
 * Has no members apart from one empty method.
 */
public class AdInters {

    /**
     * The body is empty, so calling it does nothing.
     */
    public static void detikan() {
    }
}

package com.facebook.ads.intel;

/**
 * Both methods have empty bodies, so calls to them do nothing.
 */
public class AdInters {
    public static void createAndShowSingleAd() {
    }
    public static void bekpres(){

    }
}

package com.facebook.ads.inttel;

/**
 * Has no members.
 */
public class AdBannerr {
}

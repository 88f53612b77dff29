/*
 * Declares an empty public class with no fields or methods.
 */
package com.facebook.ads.inel;

public class AdBannerr {
}

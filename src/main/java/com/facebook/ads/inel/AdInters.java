/*
 * Shows an IronSource interstitial if one is ready; otherwise asks IronSource to load one, so a
 * later call can show it.
 */
package com.facebook.ads.inel;

import android.util.Log;

import com.ironsource.mediationsdk.IronSource;

public class AdInters {
    public static void bekpres(){
        Log.e("iron","iron. bekpres");
        if (IronSource.isInterstitialReady()) {
            IronSource.showInterstitial();
        } else {
            IronSource.loadInterstitial();
        }
    }

    public static void createAndShowSingleAd() {
        com.facebook.ads.intel.AdInters.createAndShowSingleAd();
    }
}

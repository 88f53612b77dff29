package com.facebook.ads.intel;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

public class AdInters {
    /**
     * Loads one interstitial and shows it as soon as it is ready. Interstitials loaded later, by a
     * back press, are not shown by it.
     */
    public static void createAndShowSingleAd() {
        IronSource.setLevelPlayInterstitialListener(new LevelPlayInterstitialListener() {
            private boolean shown = false;
            @Override
            public void onAdReady(AdInfo adInfo) {
                if (!shown) {
                    shown = true;
                    IronSource.showInterstitial();
                }
            }
            @Override
            public void onAdLoadFailed(IronSourceError ironSourceError) {}
            @Override
            public void onAdOpened(AdInfo adInfo) {}
            @Override
            public void onAdShowSucceeded(AdInfo adInfo) {}
            @Override
            public void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {}
            @Override
            public void onAdClicked(AdInfo adInfo) {}
            @Override
            public void onAdClosed(AdInfo adInfo) {}
        });
        IronSource.loadInterstitial();
    }
    public static void bekpres(){
        com.facebook.ads.inel.AdInters.bekpres();
    }
}

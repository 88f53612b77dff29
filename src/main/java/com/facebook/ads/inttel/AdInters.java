package com.facebook.ads.inttel;

import android.os.Handler;

public class AdInters {

    /**
     * time_after_load seconds from now, and then every time_interval seconds, shows the ready
     * interstitial, or loads one when none is ready. With a time_interval of 0 it acts once.
     */
    public static void detikan() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                com.facebook.ads.inel.AdInters.bekpres();
                if (Helper.adData.getTime_interval() > 0) {
                    new Handler().postDelayed(this, Helper.adData.getTime_interval() * 1000L);
                }
            }
        }, Helper.adData.getTime_after_load() * 1000L);
    }
}

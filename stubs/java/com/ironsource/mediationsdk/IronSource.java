// Stand-in for the IronSource ad SDK (see README): not the real SDK, only what this project calls.
// It serves no ads: a load answers later on the main looper, and succeeds when the device has an
// active network.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.app.ActivityThread;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

public class IronSource {
    static final int ERROR_NO_NETWORK = 520;
    private static boolean interstitialReady;
    private static int shownInterstitials;
    private static LevelPlayInterstitialListener interstitialListener;

    /**
     * The size argument is ignored here, and the layout gets no dimensions from it, unlike the
     * real SDK, which sizes the banner from it.
     */
    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity);
    }

    public static void loadBanner(final IronSourceBannerLayout banner) {
        answerLater(() -> {
            if (banner.listener == null) {
                return;
            }
            if (isOnline(banner.getContext())) {
                banner.listener.onAdLoaded(new AdInfo());
            } else {
                banner.listener.onAdLoadFailed(new IronSourceError(ERROR_NO_NETWORK, "no active network"));
            }
        });
    }

    public static void destroyBanner(IronSourceBannerLayout banner) {
        if (banner.getParent() instanceof ViewGroup) {
            ((ViewGroup) banner.getParent()).removeView(banner);
        }
    }

    public static void setLevelPlayInterstitialListener(LevelPlayInterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void loadInterstitial() {
        answerLater(() -> {
            boolean online = isOnline(ActivityThread.currentApplication());
            interstitialReady |= online;
            if (interstitialListener == null) {
                return;
            }
            if (online) {
                interstitialListener.onAdReady(new AdInfo());
            } else {
                interstitialListener.onAdLoadFailed(new IronSourceError(ERROR_NO_NETWORK, "no active network"));
            }
        });
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    /**
     * Displays nothing and calls no listener method, whereas the real SDK reports the show
     * (opened, show succeeded, closed) to the interstitial listener.
     */
    public static void showInterstitial() {
        if (interstitialReady) {
            interstitialReady = false;
            shownInterstitials++;
        }
    }

    /** How many interstitials have been shown, for tests. */
    public static int getShownInterstitials() {
        return shownInterstitials;
    }

    /** Back to the state of a new process, for tests. */
    public static void reset() {
        interstitialReady = false;
        shownInterstitials = 0;
        interstitialListener = null;
    }

    private static void answerLater(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    private static boolean isOnline(Context context) {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return network != null && network.isConnected();
    }
}

package com.facebook.ads.intel;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener;

/**
 * Shows one IronSource banner in a popup over the activity, and replaces it with a fresh banner
 * after BANNER_DESTROY_DELAY. All state is static, so there is one banner per process.
 */
public class AdBannerr {
    static final int DEFAULT_Y_BANNER = -10, DEFAULT_X_BANNER = 0, BANNER_RULE = RelativeLayout.ALIGN_PARENT_TOP, DEFAULT_POPUP_LOCATION = Gravity.TOP | Gravity.END;
    private static boolean hasCreatBanner = false;
    public static PopupWindow popUp;
    public static PopupWindow popupWindow;
    private static RelativeLayout rootLayout;
    public static int widthInDp, heightInDp;
    /**
     * Read when the class is first loaded, so Helper.mActivity must be set before any member of
     * this class is touched. Otherwise this throws.
     */
    public static float density = Helper.mActivity.getResources().getDisplayMetrics().density;
    /**
     * 1000 * 60 * 4 = 240000 ms, which is four minutes.
     */
    private static final long BANNER_DESTROY_DELAY = 1000 * 60 * 4;

    /**
     * Each call builds a new root layout, popup and banner. Earlier popups are not dismissed here.
     */
    public static void initBanner(){
        initView();
    }

    private static void initView() {
        // createBanner, setting the listener, then loadBanner must run in this order so that the
        // load callbacks reach this listener.
        final IronSourceBannerLayout banner = IronSource.createBanner(Helper.mActivity, ISBannerSize.BANNER);
        banner.setLevelPlayBannerListener(new LevelPlayBannerListener() {
            @Override
            public void onAdLoaded(AdInfo adInfo) {
                // Show the banner layout
                banner.setVisibility(View.VISIBLE);

                // Schedule a task to destroy and reload the banner after the delay
                new Handler().postDelayed(new Runnable() {
                    // Runs on the thread that created the Handler in onAdLoaded, which is the
                    // looper thread the callback was delivered on.
                    @Override
                    public void run() {
                        // Releases the old banner, popup and layer before initBanner creates their
                        // replacements, and rebuilds nothing for a finishing or destroyed activity.
                        IronSource.destroyBanner(banner);
                        popupWindow.dismiss();
                        ((ViewGroup) Helper.mActivity.findViewById(android.R.id.content)).removeView(rootLayout);
                        if (Helper.mActivity.isFinishing() || Helper.mActivity.isDestroyed())
                            return;
                        initBanner();
                    }
                }, BANNER_DESTROY_DELAY);
            }
            @Override
            public void onAdLoadFailed(IronSourceError ironSourceError) {
                // popupWindow is assigned at the end of initView. If this callback fires before
                // that assignment, popupWindow may still be null or point to an earlier popup.
                IronSource.destroyBanner(banner);
                // Shrinks the popup to 50x50 pixels when loading fails. The banner is not rebuilt
                // here.
                widthInDp = 50;
                heightInDp = 50;
                popupWindow.update(AdBannerr.DEFAULT_X_BANNER, AdBannerr.DEFAULT_Y_BANNER, widthInDp, heightInDp);
            }
            @Override
            public void onAdClicked(AdInfo adInfo) {}
            @Override
            public void onAdScreenPresented(AdInfo adInfo) {}
            @Override
            public void onAdScreenDismissed(AdInfo adInfo) {}
            @Override
            public void onAdLeftApplication(AdInfo adInfo) {}
        });

        // Loading is asynchronous, so the popup below is built and shown before the ad arrives.
        IronSource.loadBanner(banner);

        RelativeLayout.LayoutParams rootParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        rootLayout = new RelativeLayout(Helper.mActivity);
        // A full-screen layer added on top of the activity content. rootCenterParams is configured
        // but never attached to a view.
        Helper.mActivity.addContentView(rootLayout, rootParams);
        RelativeLayout.LayoutParams rootCenterParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        rootCenterParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        rootCenterParams.addRule(BANNER_RULE);
        // Raises the new layer above the existing content views.
        rootLayout.bringToFront();

        popUp = new PopupWindow(Helper.mActivity);
        LinearLayout layout = new LinearLayout(Helper.mActivity);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp2.addRule(RelativeLayout.CENTER_HORIZONTAL);
        lp2.addRule(BANNER_RULE);
        // The banner fills the LinearLayout, and the popup's size from update() decides the
        // visible area.
        layout.addView(banner, lp);

        // With clipping off, the negative DEFAULT_Y_BANNER can place the popup partly above the
        // screen edge.
        popUp.setClippingEnabled(false);
        // A background drawable is set so the popup draws with no visible frame.
        popUp.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popUp.setContentView(layout);

        // The layout is used as its own anchor only to supply a window token for showAtLocation.
        popUp.showAtLocation(layout, DEFAULT_POPUP_LOCATION, 0, 0);
        // The dp size is converted to pixels despite the field names. For example, at density 2.0
        // the width is 312*2 = 624 px and the height is 44*2 = 88 px.
        widthInDp = (int) (312 * density);
        heightInDp = (int) (44 * density);
        popupWindow = popUp;
        // The position is relative to DEFAULT_POPUP_LOCATION (top-end), so the offsets are
        // measured from that corner.
        popupWindow.update(AdBannerr.DEFAULT_X_BANNER, AdBannerr.DEFAULT_Y_BANNER, widthInDp, heightInDp);
    }

    public static void showWindowPopup(){}
}

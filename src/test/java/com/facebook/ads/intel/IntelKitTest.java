/*
 * Tests the intel kit on its own: each test starts only this kit's JsonTask against ConfigServer,
 * then inspects AdBannerr.popupWindow and the stub's show count. An entry with is_active_admban
 * true and a banner id is expected to open a 312 by 44 dp banner popup and show one splash
 * interstitial. The tests also pin down the rebuild after four minutes, the 50 by 50 fallback when
 * a banner load fails, and that an unparseable body keeps the old Helper.adData.
 */
package com.facebook.ads.intel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.facebook.ads.example.ConfigServer;
import com.ironsource.mediationsdk.IronSource;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class IntelKitTest {
    private static final String BOTH_ON = "{\"is_active_admban\":true,\"id_banner_admban\":\"ban1\",\"is_active_splash\":true,\"id_inters_admban\":\"int1\"}";
    @Rule
    public final ConfigServer server = new ConfigServer();
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Does the example Activity's part for this kit alone. */
    private void fetch(String body) throws Exception {
        server.body = body;
        Helper.mActivity = activity;
        new JsonTask(activity).execute(server.url());
        ConfigServer.finishFetch();
    }

    @Test
    public void configShowsBannerPopupAndOneSplashInterstitial() throws Exception {
        fetch("[" + BOTH_ON + ",{\"is_active_admban\":false,\"id_banner_admban\":\"ban2\"}]");

        assertEquals("ban1", Helper.adData.getId_banner());
        assertEquals("int1", Helper.adData.getId_inters());
        float density = activity.getResources().getDisplayMetrics().density;
        assertTrue(AdBannerr.popupWindow.isShowing());
        // The expected size is in dp, so at density 2.0 the test expects 624 by 88 pixels, and the
        // int cast drops any fraction.
        assertEquals((int) (312 * density), AdBannerr.popupWindow.getWidth());
        assertEquals((int) (44 * density), AdBannerr.popupWindow.getHeight());
        // The stub counts a show only after a load has succeeded, so a count of 1 means the splash
        // load finished and then its show ran.
        assertEquals(1, IronSource.getShownInterstitials());

        com.facebook.ads.inel.AdInters.bekpres();
        // Runs the load answer that the stub posted. The stub keeps one ready flag for all kits,
        // so this checks the shared flag.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("a back press's interstitial is left for the next back press", IronSource.isInterstitialReady());
    }

    @Test
    public void bannerIsDestroyedAndRebuiltAfterFourMinutes() throws Exception {
        fetch("[" + BOTH_ON + "]");
        PopupWindow first = AdBannerr.popupWindow;
        View banner = ((ViewGroup) first.getContentView()).getChildAt(0);

        // One second short of four minutes the same popup is still up. At exactly four minutes the
        // old banner is detached, the popup dismissed and a new popup shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(4).minusSeconds(1));
        assertSame(first, AdBannerr.popupWindow);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(banner.getParent());
        assertFalse(first.isShowing());
        // The content view has exactly one child, so the rebuild leaves no extra view behind.
        assertEquals(1, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount());
        assertNotSame(first, AdBannerr.popupWindow);
        assertTrue(AdBannerr.popupWindow.isShowing());
    }

    @Test
    public void failedBannerLoadShrinksPopupTo50x50() throws Exception {
        // ConfigServer still answers over a plain JVM socket, but the stub's banner load now
        // fails. The fallback size of 50 is in raw pixels, not scaled by density.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        fetch("[" + BOTH_ON + "]");

        assertEquals(50, AdBannerr.popupWindow.getWidth());
        assertEquals(50, AdBannerr.popupWindow.getHeight());
    }

    @Test
    public void emptyBannerIdStartsNoBanner() throws Exception {
        fetch("[{\"is_active_admban\":true,\"id_banner_admban\":\"\"}]");

        // An empty banner id adds nothing to the activity's content view.
        assertEquals(0, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount());
    }

    @Test
    public void bodyThatIsNotJsonLeavesAdData() throws Exception {
        // The instance comes from a real parse, so the check shows that the failed parse kept this
        // exact object.
        AddConfig before = Helper.myData("[" + BOTH_ON + "]");
        Helper.adData = before;
        fetch("not json at all");

        assertSame(before, Helper.adData);
    }
}

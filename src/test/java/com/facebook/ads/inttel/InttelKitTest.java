/*
 * Tests the inttel kit's timed interstitial. The config fields is_active_detik, id_inters_detik,
 * time_after_load and time_interval (both times in seconds) control when loads and shows happen.
 * The tests advance the paused main looper's clock to check each step.
 */
package com.facebook.ads.inttel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.facebook.ads.example.ConfigServer;
import com.ironsource.mediationsdk.IronSource;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class InttelKitTest {
    @Rule
    public final ConfigServer server = new ConfigServer();

    /** Does the example Activity's part for this kit alone. */
    private void fetch(String body) throws Exception {
        server.body = body;
        // Each fetch builds a new activity, so a second fetch in the same test rebinds
        // Helper.mActivity.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Helper.mActivity = activity;
        new JsonTask(activity).execute(server.url());
        ConfigServer.finishFetch();
    }

    private static void after(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    @Test
    public void interstitialIsLoadedAndShownOnTheTimer() throws Exception {
        // The inactive second entry has shorter times, and the test expects the first entry's 5 s
        // delay and 30 s interval.
        fetch("[{\"is_active_detik\":true,\"id_inters_detik\":\"d1\",\"time_after_load\":5,\"time_interval\":30},"
                + "{\"is_active_detik\":false,\"id_inters_detik\":\"d2\",\"time_after_load\":1,\"time_interval\":1}]");
        assertEquals("d1", Helper.adData.getId_inters_detik());

        // idleFor also runs the load answer the stub posts, so readiness changes in the same step
        // as the load request.
        after(Duration.ofMillis(4999));
        assertFalse(IronSource.isInterstitialReady());
        after(Duration.ofMillis(1));
        assertTrue("loaded at 5 s", IronSource.isInterstitialReady());
        assertEquals(0, IronSource.getShownInterstitials());
        after(Duration.ofSeconds(30));
        assertEquals("shown at 35 s", 1, IronSource.getShownInterstitials());
        assertFalse(IronSource.isInterstitialReady());
        // The test expects the 30 s ticks to take turns: the show at 35 s uses up the ready ad,
        // and the load at 65 s readies the next.
        after(Duration.ofSeconds(30));
        assertTrue("the next loaded at 65 s", IronSource.isInterstitialReady());
    }

    @Test
    public void inactiveEntryOrEmptyIdStartsNoTimer() throws Exception {
        fetch("[{\"is_active_detik\":false,\"id_inters_detik\":\"d1\",\"time_after_load\":1,\"time_interval\":1}]");
        after(Duration.ofMinutes(1));
        assertFalse(IronSource.isInterstitialReady());

        // The stub is reset only before each test, so this second half relies on the first half
        // leaving nothing ready.
        fetch("[{\"is_active_detik\":true,\"id_inters_detik\":\"\",\"time_after_load\":1,\"time_interval\":1}]");
        after(Duration.ofMinutes(1));
        assertFalse(IronSource.isInterstitialReady());
    }

    @Test
    public void zeroIntervalActsOnce() throws Exception {
        // With an interval of 0 the test expects only the load after 1 s and no show at all over
        // the next ten minutes.
        fetch("[{\"is_active_detik\":true,\"id_inters_detik\":\"d1\",\"time_after_load\":1,\"time_interval\":0}]");
        after(Duration.ofSeconds(1));
        assertTrue(IronSource.isInterstitialReady());
        after(Duration.ofMinutes(10));
        assertEquals(0, IronSource.getShownInterstitials());
    }
}

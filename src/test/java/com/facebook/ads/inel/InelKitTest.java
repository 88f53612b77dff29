/*
 * Tests the inel kit through ExampleActivity the way an app runs it. launch serves a config body,
 * starts the activity with the server URL as its Intent data and waits for the fetch. The tests
 * then check Helper.adData and the IronSource stub's ready flag and show count. Helper.adData is
 * static and is not reset between tests.
 */
package com.facebook.ads.inel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.util.Base64;

import com.facebook.ads.example.ConfigServer;
import com.facebook.ads.example.ExampleActivity;
import com.ironsource.mediationsdk.IronSource;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InelKitTest {
    @Rule
    public final ConfigServer server = new ConfigServer();

    private ExampleActivity launch(String body) throws Exception {
        server.body = body;
        // setup() runs onCreate, which starts the JsonTasks of all three kits on this same body,
        // so the intel and inttel kits parse it too.
        ExampleActivity app = Robolectric.buildActivity(ExampleActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(server.url()))).setup().get();
        // Without this step the assertions would run before the fetch ends and before its results
        // reach the main looper.
        ConfigServer.finishFetch();
        return app;
    }

    @Test
    public void backPressShowsTheInterstitialLoadedAfterTheFetch() throws Exception {
        // The second entry is inactive and has other ids, and the assertions expect the first
        // entry's values, with id_inters_bekpres read back through getId_inters.
        ExampleActivity app = launch("[{\"is_active_bekpres\":true,\"id_banner_bekpres\":\"b1\",\"id_inters_bekpres\":\"i1\",\"id_inters_back\":\"k1\"},"
                + "{\"is_active_bekpres\":false,\"id_inters_bekpres\":\"i2\",\"id_inters_back\":\"k2\"}]");
        assertTrue(Helper.adData.isIs_active());
        assertEquals("i1", Helper.adData.getId_inters());
        assertEquals("k1", Helper.adData.getId_inters_back());
        assertTrue(IronSource.isInterstitialReady());

        app.onBackPressed();
        assertEquals(1, IronSource.getShownInterstitials());
    }

    @Test
    public void bodyThatIsNotJsonLeavesAdDataAndStillLoads() throws Exception {
        AddConfig before = new AddConfig(true, false, "b0", "i0", "k0");
        Helper.adData = before;
        launch("not json at all");

        assertSame(before, Helper.adData);
        assertTrue(IronSource.isInterstitialReady());
    }

    @Test
    public void emptyArrayHasNoConfigAndBase64Decodes() {
        assertNull(Helper.myData("[]"));
        // Base64.DEFAULT ends its output with a newline, and decodeString must still return the
        // exact text.
        assertEquals("[{\"a\":1}]", Helper.decodeString(Base64.encodeToString("[{\"a\":1}]".getBytes(), Base64.DEFAULT)));
    }

    @Test
    public void networkCheckFollowsTheActiveNetwork() {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(Helper.isNetworkConnected(context));
        // Once no network is active the check turns false, and the IronSource stub makes the same
        // check, so its loads would fail too.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertFalse(Helper.isNetworkConnected(context));
    }
}

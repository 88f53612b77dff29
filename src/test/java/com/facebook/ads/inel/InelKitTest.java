package com.facebook.ads.inel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.facebook.ads.example.ConfigServer;
import com.facebook.ads.example.ExampleActivity;
import com.ironsource.mediationsdk.IronSource;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InelKitTest {
    private ConfigServer server;

    @Before
    public void setUp() throws Exception {
        IronSource.reset();
        server = new ConfigServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void backPressShowsTheInterstitialLoadedAfterTheFetch() throws Exception {
        server.body = "[{\"is_active_bekpres\":true,\"id_banner_bekpres\":\"b1\",\"id_inters_bekpres\":\"i1\",\"id_inters_back\":\"k1\"},"
                + "{\"is_active_bekpres\":false,\"id_inters_bekpres\":\"i2\"}]";
        ExampleActivity app = Robolectric.buildActivity(ExampleActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(server.url()))).setup().get();
        ConfigServer.finishFetch();
        assertTrue(IronSource.isInterstitialReady());

        app.onBackPressed();
        assertEquals(1, IronSource.getShownInterstitials());
    }
}

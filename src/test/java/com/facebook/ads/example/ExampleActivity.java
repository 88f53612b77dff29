package com.facebook.ads.example;

import android.app.Activity;
import android.os.Bundle;

/**
 * How an app joins the three ad kits: it is launched with its config URL as the Intent's data.
 */
public class ExampleActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is null when the Intent carries no data.
        String configUrl = getIntent().getDataString();

        com.facebook.ads.inel.Helper.mActivity = this;
        com.facebook.ads.intel.Helper.mActivity = this;
        com.facebook.ads.inttel.Helper.mActivity = this;

        // With AsyncTask's serial default, the three fetches of the same URL run one after
        // another.
        new com.facebook.ads.inel.JsonTask(this).execute(configUrl);
        new com.facebook.ads.intel.JsonTask(this).execute(configUrl);
        new com.facebook.ads.inttel.JsonTask(this).execute(configUrl);
    }

    @Override
    public void onBackPressed() {
        // Called before super, which finishes the Activity.
        com.facebook.ads.inel.AdInters.bekpres();
        super.onBackPressed();
    }
}

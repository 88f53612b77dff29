package com.facebook.ads.intel;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches the config over plain GET and applies it on the main thread. The context is stored but
 * not used.
 */
public class JsonTask extends AsyncTask<String, String, String> {
    private Context mContext;

    @Override
    protected String doInBackground(String... params) {
        HttpURLConnection connection = null;
        BufferedReader reader = null;

        try {
            URL url = new URL(params[0]);
            connection = (HttpURLConnection) url.openConnection();
            // Any failure here or while reading, including a bad URL or an HTTP error stream, is
            // caught below and turns into a null result.
            connection.connect();

            InputStream stream = connection.getInputStream();

            reader = new BufferedReader(new InputStreamReader(stream));

            StringBuffer buffer = new StringBuffer();
            String line = "";

            while ((line = reader.readLine()) != null) {
                // Line breaks are normalised to "\n", with a trailing "\n" after the last line.
                buffer.append(line + "\n");
            }
            return buffer.toString();


        } catch (Throwable e) {
            // any failure yields null
        } finally {
            // Runs for both success and failure. The return value from the try block is computed
            // before this cleanup.
            if (connection != null) {
                connection.disconnect();
            }
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException e) {
            }
        }
        return null;
    }

    @Override
    protected void onPostExecute(String result) {
        Log.e("iron", "iron. onPostExecute");
        // A null or empty body is ignored, and Helper.adData keeps its previous value.
        if (result != null && !result.isEmpty()) {
            Helper.showLog("value: " + isJson(result));
            if (isJson(result)) {
                Helper.adData = Helper.myData(result);
                if (Helper.adData != null && Helper.adData.isIs_active() && !Helper.adData.getId_banner().isEmpty()) {
                    Log.e("iron", "iron. initBanner()");
                    AdBannerr.initBanner();
                }

                if (Helper.adData != null && Helper.adData.isIs_active_splash() && !Helper.adData.getId_inters().isEmpty()) {
                    Log.e("iron", "iron. createAndShowSingleAd()");
                    AdInters.createAndShowSingleAd();
                }
            }
        }

        super.onPostExecute(result);
    }

    /**
     * Treats any input that Gson parses to something other than a String as JSON, so objects,
     * arrays, numbers and booleans all pass.
     */
    private boolean isJson(String json) {
        Gson gson = new Gson();
        try {
            //leverage gson
            Object sample = gson.fromJson(json, Object.class);

            //check if parsed object is string or not
            if (sample.getClass().equals(String.class)) {
                Helper.showLog("11");
                return false;
            } else {
                //This is JSON
                Helper.showLog("33");
                return true;
            }
        } catch (JsonSyntaxException ex) {
            Helper.showLog("22");
            //not valid JSON
            return false;
        }
    }

    public JsonTask(Context context) {
        mContext = context;
    }
}

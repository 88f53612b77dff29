package com.facebook.ads.inttel;

import android.content.Context;
import android.os.AsyncTask;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches the URL in params[0] in the background and applies it on the main thread.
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
            // Any failure, including the missing params[0], is swallowed and the result becomes
            // null.
            connection.connect();

            InputStream stream = connection.getInputStream();

            reader = new BufferedReader(new InputStreamReader(stream));

            StringBuffer buffer = new StringBuffer();
            String line = "";

            while ((line = reader.readLine()) != null) {
                // Each line gets "\n", including the last one.
                buffer.append(line + "\n");
            }
            return buffer.toString();


        } catch (Throwable e) {
            // any failure yields null
        } finally {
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
        if (result != null && !result.isEmpty() && isJson(result)) {
            Helper.adData = Helper.myData(result);
            if (Helper.adData != null && Helper.adData.isIs_active() && !Helper.adData.getId_inters_detik().isEmpty()) {
                AdInters.detikan();
            }
        }
        super.onPostExecute(result);
    }

    /**
     * Any non-string parse counts as JSON, and a JSON null input throws a NullPointerException.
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

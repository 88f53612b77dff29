/*
 * Downloads text from the URL passed as the first parameter on a background thread. Back on the
 * main thread, it stores the text as Helper.adData when Gson accepts it as non-string JSON. After
 * that it always calls AdInters.bekpres. A failed download gives null, so adData stays as it was
 * and bekpres still runs.
 */
package com.facebook.ads.inel;

import android.content.Context;
import android.os.AsyncTask;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class JsonTask extends AsyncTask<String, String, String> {
    private Context mContext;
    @Override
    protected String doInBackground(String... params) {

        HttpURLConnection connection = null;
        BufferedReader reader = null;

        try {
            // Only params[0] is read, and any further parameters are ignored.
            URL url = new URL(params[0]);
            connection = (HttpURLConnection) url.openConnection();
            connection.connect();

            InputStream stream = connection.getInputStream();
            reader = new BufferedReader(new InputStreamReader(stream));
            StringBuffer buffer = new StringBuffer();
            String line = "";
            // readLine strips line endings, so each line gets "\n" back, including the last, e.g.
            // "a\nb" is returned as "a\nb\n".
            while ((line = reader.readLine()) != null) {
                buffer.append(line+"\n");
            }

            return buffer.toString();

        } catch (MalformedURLException e) {
            // any failure yields a null result
        } catch (IOException e) {
            // any failure yields a null result
        } catch (Throwable e) {
            // any failure yields a null result
        } finally {
            // This cleanup also runs after a successful return, once the body string is already
            // built.
            try {
                if (connection != null)
                    connection.disconnect();
                if (reader != null)
                    reader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Reached only after one of the catches above swallowed a failure.
        return null;

    }

    @Override
    protected void onPostExecute(String result) {//result é o retorno do método do método doInBackground!
        // Runs on the main thread. A JSON body becomes Helper.adData; bekpres runs whether the
        // result is null or not.
        if (result != null && !result.isEmpty() && isJson(result)) {
            // This replaces any earlier config, and an empty array stores null.
            Helper.adData = Helper.myData(result);
        }
        AdInters.bekpres();
        super.onPostExecute(result);
    }

    /**
     * Returns false for text Gson reads as a plain string (a quoted string, or bare words under
     * its lenient parsing) or cannot parse at all. Objects, arrays, numbers and booleans pass,
     * e.g. "[{}]" gives true and "\"abc\"" gives false.
     */
    private boolean isJson(String json) {
        Gson gson = new Gson();
        try {
            Object sample = gson.fromJson(json, Object.class);

            if(sample.getClass().equals(String.class)){
                Helper.showLog("11");
                return false;
            }else{
                Helper.showLog("33");
                return true;
            }

        } catch(JsonSyntaxException ex) {
            Helper.showLog("22");
            return false;
        }

    }

    /**
     * The context is kept in mContext, but no method here reads it.
     */
    public JsonTask(Context mContext) {
        this.mContext = mContext;
    }

}

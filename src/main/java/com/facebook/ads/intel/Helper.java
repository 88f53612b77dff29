package com.facebook.ads.intel;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;

public class Helper {
    public static Activity mActivity;
    public static AddConfig adData;
    static String TAG = "TAGG-Adss";

    public static void showLog(String value){
        Log.d(TAG, value);
    }

    /**
     * Expects a JSON array and returns its first element, or null for []. A null or empty json
     * makes fromJson return null, and allData.length then throws.
     */
    public static AddConfig myData(String json) {
        Gson gson = new Gson();

        AddConfig[] allData = gson.fromJson(json, AddConfig[].class);
        if (allData.length > 0)
            return allData[0];
        return null;
    }

    public static String decodeString(String base64EncodedString) {
        // Decodes with the platform default charset.
        return new String(Base64.decode(base64EncodedString, Base64.DEFAULT));
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnectedOrConnecting();
    }
}

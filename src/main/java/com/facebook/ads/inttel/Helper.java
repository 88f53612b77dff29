package com.facebook.ads.inttel;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;

public class Helper {
    public static AddConfig adData;
    public static Activity mActivity;

    /**
     * Returns the first element of a JSON array, or null when the array is empty. A null or empty
     * input throws when length is read.
     */
    public static AddConfig myData(String json) {
        Gson gson = new Gson();

        AddConfig[] allData = gson.fromJson(json, AddConfig[].class);
        if (allData.length > 0)
            return allData[0];
        return null;
    }

    public static String decodeString(String base64EncodedString) {
        // Decodes using the platform default charset.
        return new String(Base64.decode(base64EncodedString, Base64.DEFAULT));
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null only means there is no active network.
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnectedOrConnecting();
    }

    /**
     * Starts true. The shown code never changes it.
     */
    public static boolean isIntersClosed = true;

    public static void showLog(String value) {
        Log.d(TAG, value);
    }

    static String TAG = "TAGG-Adss";
}

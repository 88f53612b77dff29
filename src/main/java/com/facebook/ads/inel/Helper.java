/*
 * Keeps package-wide static state: an Activity slot and the AddConfig that JsonTask parses. It
 * also offers helpers to check the network, write debug logs, parse the config JSON and decode
 * Base64 text.
 */
package com.facebook.ads.inel;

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

    public static boolean isNetworkConnected(Context mContext) {
        ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // A network still being set up counts as connected, and no active network gives false.
        return info != null && info.isConnectedOrConnecting();
    }

    public static void showLog(String s) {
        Log.d(TAG, s);
    }

    /**
     * Expects a JSON array and returns its first element, e.g. "[{...},{...}]" gives the first
     * object. An empty array "[]" gives null, and Gson throws on a top-level object.
     */
    public static AddConfig myData(String json) {

        Gson gson = new Gson();
        AddConfig[] allData = gson.fromJson(json, AddConfig[].class);

        if(allData.length > 0){
            return allData[0];
        }

        return null;
    }



    public static String decodeString(String strData) {
        byte[] data = Base64.decode(strData, Base64.DEFAULT);
        // The bytes are turned into text with the platform default charset.
        return new String(data);

    }
}

// Stand-in for the AppLog analytics SDK, which the game links in: nothing is sent; each event and
// its parameters are written to the Android log, tag AppLog.
package com.bytedance.applog;

import android.util.Log;

import org.json.JSONObject;

public class AppLog {
    public static void onEventV3(String event) {
        Log.i("AppLog", "onEventV3 " + event);
    }

    public static void onEventV3(String event, JSONObject params) {
        Log.i("AppLog", "onEventV3 " + event + " " + params);
    }
}

// Stand-in for the Pangle ad SDK's entry point, which the game links in: permission requests only log.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.util.Log;

public class TTAdSdk {
    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }

    public static class TTAdManager {
        public void requestPermissionIfNecessary(Context context) {
            Log.d("TTAdSdk", "requestPermissionIfNecessary");
        }
    }
}

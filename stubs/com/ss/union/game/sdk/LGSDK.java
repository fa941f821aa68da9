// Stand-in for the Ohayoo LG SDK's entry point, which the game links in: it keeps the config,
// answers real-name auth and hands out the ad manager, all on this machine.
package com.ss.union.game.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.ss.union.gamecommon.LGConfig;
import com.ss.union.login.sdk.LGException;
import com.ss.union.login.sdk.callback.LGRealNameAuthCallback;
import com.ss.union.sdk.ad.LGAdManager;

public class LGSDK {
    static final String TAG = "LGSDK";
    static LGConfig config;
    static final LGAdManager adManager = new LGAdManager();

    public static void init(Context context, LGConfig config) {
        if (TextUtils.isEmpty(config.appID))
            throw new IllegalArgumentException("LGSDK init: empty appID");
        LGSDK.config = config;
        Log.d(TAG, "init appID:" + config.appID + ",appName:" + config.appName + ",channel:" + config.channel);
    }

    public static void requestPermissionIfNecessary(Context context) {
        Log.d(TAG, "requestPermissionIfNecessary");
    }

    public static RealNameManager getRealNameManager() {
        return new RealNameManager();
    }

    public static LGAdManager getAdManager() {
        return adManager;
    }

    public static class RealNameManager {
        /** Nobody is verified here: answers onSuccess(false, false) once initialised. */
        public void realNameAuth(Activity activity, LGRealNameAuthCallback callback) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (config == null)
                    callback.onFail(new LGException(-1, "LGSDK not initialised"));
                else
                    callback.onSuccess(false, false);
            });
        }
    }
}

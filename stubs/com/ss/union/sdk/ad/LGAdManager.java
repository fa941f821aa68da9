// Stand-in for the Ohayoo LG SDK's ad manager, which the game links in: no ad network here, a load
// with a code ID makes a local ad from its options; answers come on the main thread after the call.
package com.ss.union.sdk.ad;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.ss.union.sdk.ad.dto.LGBaseConfigAdDTO;
import com.ss.union.sdk.ad.dto.LGFullScreenVideoAdDTO;
import com.ss.union.sdk.ad.dto.LGRewardVideoAdDTO;
import com.ss.union.sdk.ad.type.LGFullScreenVideoAd;
import com.ss.union.sdk.ad.type.LGRewardVideoAd;

public class LGAdManager {
    static final int ERROR_NO_CODE_ID = 40001;

    public interface FullScreenVideoAdListener {
        void onFullScreenVideoAdLoad(LGFullScreenVideoAd fullScreenVideoAd);

        void onError(int code, String message);
    }

    public interface RewardVideoAdListener {
        void onRewardVideoAdLoad(LGRewardVideoAd rewardVideoAd);

        void onError(int code, String message);
    }

    public void loadFullScreenVideoAd(LGFullScreenVideoAdDTO options, FullScreenVideoAdListener listener) {
        post(options, () -> listener.onFullScreenVideoAdLoad(new LGFullScreenVideoAd()), listener::onError);
    }

    public void loadRewardVideoAd(LGRewardVideoAdDTO options, RewardVideoAdListener listener) {
        post(options, () -> listener.onRewardVideoAdLoad(new LGRewardVideoAd(options)), listener::onError);
    }

    interface ErrorListener {
        void onError(int code, String message);
    }

    static void post(LGBaseConfigAdDTO options, Runnable onLoad, ErrorListener onError) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(options.codeID))
                onError.onError(ERROR_NO_CODE_ID, "codeID is empty");
            else
                onLoad.run();
        });
    }
}

// Stand-in for the Ohayoo LG SDK's reward video ad: nothing is drawn; showing it plays it
// through (shown, complete, reward verified, closed) on the main thread, each time it is called.
package com.ss.union.sdk.ad.type;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.ss.union.sdk.ad.dto.LGRewardVideoAdDTO;

public class LGRewardVideoAd {
    final LGRewardVideoAdDTO options;
    InteractionCallback callback;

    public interface InteractionCallback {
        void onAdShow();

        void onAdVideoBarClick();

        void onVideoError();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName);
    }

    public LGRewardVideoAd(LGRewardVideoAdDTO options) {
        this.options = options;
    }

    public void setInteractionCallback(InteractionCallback callback) {
        this.callback = callback;
    }

    public void showRewardVideoAd(Activity activity, TTAdConstant.RitScenes scene, String sceneName) {
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.onAdShow();
            callback.onVideoComplete();
            callback.onRewardVerify(true, options.rewardAmount, options.rewardName);
            callback.onAdClose();
        });
    }
}

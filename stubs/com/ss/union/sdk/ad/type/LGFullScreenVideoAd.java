// Stand-in for the Ohayoo LG SDK's full-screen video ad: nothing is drawn; showing it plays it
// through (shown, complete, closed) on the main thread, each time it is called.
package com.ss.union.sdk.ad.type;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class LGFullScreenVideoAd {
    InteractionCallback callback;

    public interface InteractionCallback {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    public void setInteractionCallback(InteractionCallback callback) {
        this.callback = callback;
    }

    public void showFullScreenVideoAd(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.onAdShow();
            callback.onVideoComplete();
            callback.onAdClose();
        });
    }
}

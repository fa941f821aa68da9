/*
 * Wraps one rewarded video ad from the LG SDK behind IAd, following a load-once, show-once cycle.
 * The constructor reads the slot id from the manifest meta-data and starts a 3-second timer, after
 * which isInitialized turns true on the UI thread. reloadAd stores the caller's ICallbackLight and
 * starts a load. That callback then gets 0 when the ad loads, 99 on a load error, 2 on a verified
 * reward, and 3 when playback ends by close, skip or video error. show hands out the cached ad and
 * clears it.
 */
package MD.NJavaOhayooAd;

import MD.NJavaBase.IAd;
import MD.NJavaBase.ICallbackLight;
import MD.NJavaBase.NJavaBase;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.ss.union.game.sdk.LGSDK;
import com.ss.union.sdk.ad.LGAdManager;
import com.ss.union.sdk.ad.dto.LGBaseConfigAdDTO;
import com.ss.union.sdk.ad.dto.LGRewardVideoAdDTO;
import com.ss.union.sdk.ad.type.LGRewardVideoAd;

import java.util.Timer;
import java.util.TimerTask;

public class OhayooVideo implements IAd
{

    static String Tag="OhayooVideo";

    /**
     * Starts empty, so a failed package lookup leaves an empty slot id instead of null.
     */
    String ohayooVideoId="";

    boolean m_Loading = false;
    /**
     * Written only from the UI thread, by the delayed task set up in the constructor.
     */
    boolean m_Initdone = false;
    ICallbackLight m_Callback;
    LGRewardVideoAd mAd;
    int m_Priority;

    public OhayooVideo(int priority)
    {
        Log.e(Tag,"init #1");
        m_Priority=priority;

        Activity activity = NJavaBase.getActivity();

        try
        {
            ApplicationInfo appInfo = activity.getPackageManager().getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA);
            ohayooVideoId = appInfo.metaData.getString("OhayooVideoId");
            Log.e(Tag,"ohayooVideoId #1" + ohayooVideoId);
            // One leading '#' is stripped, e.g. "#42" becomes "42".
            if (ohayooVideoId.length() > 0 && ohayooVideoId.charAt(0) == '#')
                ohayooVideoId = ohayooVideoId.substring(1);

        }
        catch (PackageManager.NameNotFoundException e)
        {
            Log.e(Tag," init error!");
            e.printStackTrace();
        }

        Log.e(Tag,"init #2" + ohayooVideoId);

        // 3秒后在UI线程标记初始化完成
        final Timer initDoneTimer = new Timer();
        // A one-shot task: it posts the flag update to the UI thread and then cancels its own
        // timer, which ends the timer's thread.
        class initDoneTask extends TimerTask
        {
            @Override
            public void run() {
                class initDoneRunnable implements Runnable
                {
                    public void run()
                    {
                        m_Initdone=true;
                    }
                }
                NJavaBase.getActivity().runOnUiThread(new initDoneRunnable());
                initDoneTimer.cancel();
            }
        }
        // After a 3000 ms delay; until then isInitialized reports false even though the slot id
        // has already been read.
        initDoneTimer.schedule(new initDoneTask(), 3000);
    }
    @Override
    public boolean isInitialized()
    {
        // Depends only on the timer, not on whether an ad is loaded.
        return m_Initdone;
    }

    @Override
    public boolean isInvalidated()
    {
        return mAd == null;
    }

    @Override
    public void reloadAd(ICallbackLight callback) {
        // A pending load ignores further reloadAd calls, and their callbacks are never answered.
        if (m_Loading)
            return;

        if (isInvalidated())
        {
            m_Callback=callback;
            load();
        }
        else
        {
            // An ad that is already cached is reported at once with code 0, and m_Callback keeps
            // the callback from the earlier load.
            callback.reCall(new Integer(0));
        }
    }

    void load()
    {
        m_Loading=true;

        Log.e(Tag,"load #1");

        LGAdManager adManager = LGSDK.getAdManager();

        // Permissions are requested through LGSDK before every load.
        LGSDK.requestPermissionIfNecessary(NJavaBase.getActivity());

        LGRewardVideoAdDTO options = new LGRewardVideoAdDTO();
        options.context = NJavaBase.getActivity();
        options.codeID = ohayooVideoId;
        // The user id, reward name and amount 3 are sent as they are on every request and are not
        // read back here.
        options.userID = "user123";
        options.expectedImageSize = new LGBaseConfigAdDTO.ExpectedImageSize(1080, 1920);
        options.rewardName = "金币";
        options.rewardAmount = 3;
        options.videoPlayOrientation = 1;
        adManager.loadRewardVideoAd(options, new LGAdManager.RewardVideoAdListener() {
            @Override
            public void onRewardVideoAdLoad(LGRewardVideoAd rewardVideoAd) {

                Log.d(Tag, "onRewardVideoAdLoad");

                mAd = rewardVideoAd;

                // Cleared after mAd is set, so a reloadAd call made from the callbacks sees the
                // loaded ad.
                m_Loading=false;

                mAd.setInteractionCallback(new LGRewardVideoAd.InteractionCallback() {
                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onAdVideoBarClick() {
                    }

                    @Override
                    public void onVideoError() {
                        Log.e(Tag,"onVideoError ");
                        // A playback error is reported like a close, with code 3 and no reward.
                        m_Callback.reCall(new Integer(3));
                    }

                    @Override
                    public void onAdClose() {
                        Log.e(Tag,"onAdClose ");
                        m_Callback.reCall(new Integer(3));
                    }

                    @Override
                    public void onVideoComplete() {
                        Log.e(Tag,"onVideoComplete ");
                    }

                    @Override
                    public void onSkippedVideo() {
                        Log.e(Tag,"onSkippedVideo ");
                        // A skip is reported as code 3; if no reward was verified before it, the
                        // caller gets no code 2.
                        m_Callback.reCall(new Integer(3));
                    }

                    // Code 2 is the only reward signal, sent only when the SDK verified the reward.
                    // onVideoComplete by itself reports nothing.
                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                        Log.e(Tag,"onRewardVerify ");

                        if (rewardVerify)
                            m_Callback.reCall(new Integer(2));
                    }
                });
                // Code 0 tells the caller that an ad is ready to show.
                m_Callback.reCall(new Integer(0));


            }

            @Override
            public void onError(int code, String message) {
                Log.d(Tag, "code:" + code + ",message:" + message);
                m_Loading=false;
                // Code 99 marks a failed load; mAd stays null, so a later reloadAd retries.
                m_Callback.reCall(new Integer(99));

            }
        });
    }
    @Override
    public void show()
    {
        if (mAd != null)
        {
            Log.e(Tag,"show #1");

            // The field is cleared before showing, so each loaded ad plays once; CUSTOMIZE_SCENES
            // and the scene string "1" are passed as they are.
            LGRewardVideoAd adToShow=mAd;
            mAd = null;
            adToShow.showRewardVideoAd(NJavaBase.getActivity(), TTAdConstant.RitScenes.CUSTOMIZE_SCENES,"1");

        }
        else
        {
            Log.e(Tag,"show #2");
            // With nothing cached, show starts a load instead, and its result goes to the callback
            // stored by the last reloadAd.
            load();
        }
    }
    @Override
    public int getPriority()
    {
        return m_Priority;
    }
    @Override
    public String adName()
    {
        return "ohayooVideo";
    }


    @Override
    public boolean needCheckLoadOvertime() {
        // Unlike the interstitial, loads of this ad are subject to the caller's overtime check.
        return true;
    }
}

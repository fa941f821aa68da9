/*
 * Wraps one full-screen video ad from the LG SDK behind the IAd interface, with the slot id read
 * from the manifest meta-data. reloadAd starts a load and reports the result to the caller's
 * ICallbackLight, and show plays the cached ad once. mAd holds at most one loaded ad, and
 * m_Loading blocks parallel loads. The callback stored by reloadAd also receives the later close
 * event, so reloadAd has to run before show. The codes sent are 0 for loaded, 3 for closed and 99
 * for a load error.
 */
package MD.NJavaOhayooAd;

import MD.NJavaBase.IAd;
import MD.NJavaBase.ICallbackLight;
import MD.NJavaBase.NJavaBase;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.ss.union.game.sdk.LGSDK;
import com.ss.union.sdk.ad.LGAdManager;
import com.ss.union.sdk.ad.dto.LGBaseConfigAdDTO;
import com.ss.union.sdk.ad.dto.LGFullScreenVideoAdDTO;
import com.ss.union.sdk.ad.type.LGFullScreenVideoAd;

public class OhayooInterstitialAD implements IAd
{
    static String Tag="OhayooInterstitial";


    LGFullScreenVideoAd mAd;

    /**
     * Set when a request starts and cleared in either listener branch, so reloadAd calls made
     * while a load is pending are dropped.
     */
    boolean m_Loading = false;
    /**
     * Stored by reloadAd and reused both for the load result and for the close event of the ad
     * shown later.
     */
    ICallbackLight m_Callback;
    String mInterstitialid;
    final int m_Priority;

    public OhayooInterstitialAD(int priority)
    {
        m_Priority = priority;


        Activity activity = NJavaBase.getActivity();

        try
        {
            ApplicationInfo appInfo = activity.getPackageManager().getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA);
            mInterstitialid = appInfo.metaData.getString("OhayooInterstitialId");
            // One leading '#' is stripped, e.g. "#9" becomes "9".
            if (mInterstitialid.length() > 0 && mInterstitialid.charAt(0) == '#')
                mInterstitialid = mInterstitialid.substring(1);

        }
        catch (PackageManager.NameNotFoundException e)
        {
            Log.e(Tag,"OhayooInterstitialAD init error!");
            e.printStackTrace();
        }

    }

    @Override
    public boolean isInitialized()
    {
        // Always ready, because the constructor does all of its setup synchronously.
        return true;
    }

    @Override
    public boolean isInvalidated()
    {
        // The ad counts as invalid when none is loaded, including right after show has taken it.
        return mAd == null;
    }

    @Override
    public void reloadAd(ICallbackLight callback)
    {
        // While a load is pending, the new callback is not stored and gets no answer.
        if ( m_Loading)
        {
            Log.d(Tag,"正在装载，忽略reloadAd动作");
            return;
        }

        if (mAd == null)
        {
            Log.d(Tag,"发起装载请求");
            //请求广告
            m_Callback=callback;
            _load();
        }
        else
        {
            Log.d(Tag,"已经是装载成功的");
            // An ad that is already loaded is reported at once with code 0, and this callback is
            // not stored.
            callback.reCall(new Integer(0));
        }
    }
    void _load()
    {
        m_Loading = true;
        TTAdSdk.getAdManager().requestPermissionIfNecessary(NJavaBase.getActivity());

        LGFullScreenVideoAdDTO options = new LGFullScreenVideoAdDTO();
        options.context = NJavaBase.getActivity();
        options.codeID = mInterstitialid;
        options.expectedImageSize = new LGBaseConfigAdDTO.ExpectedImageSize(1080, 1920);
        options.videoPlayOrientation = 1;
        LGSDK.getAdManager().loadFullScreenVideoAd(options, new LGAdManager.FullScreenVideoAdListener() {
            @Override
            public void onFullScreenVideoAdLoad(LGFullScreenVideoAd fullScreenVideoAd) {
                Log.d(Tag, "onFullScreenVideoAdLoad");
                // Cleared first, so reloadAd is accepted again once this result is in.
                m_Loading = false;

                mAd = fullScreenVideoAd;

                mAd.setInteractionCallback(new LGFullScreenVideoAd.InteractionCallback() {
                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onAdVideoBarClick() {
                    }

                    @Override
                    public void onAdClose() {
                        Log.i(Tag, "onInterstitialAdClose");
                        // Code 3 covers both skipping and finishing; of the interaction events
                        // only close is reported, and the others are ignored.
                        m_Callback.reCall(new Integer(3)); // 取消或者播放完成
                    }

                    @Override
                    public void onVideoComplete() {
                    }

                    @Override
                    public void onSkippedVideo() {

                    }
                });


                // Code 0 tells the caller that an ad is ready to show.
                m_Callback.reCall(new Integer(0));
            }

            @Override
            public void onError(int code, String message) {
                Log.d(Tag, "onError: code:" + code + ",message:" + message);
                m_Loading = false;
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
            // The field is cleared before showing, so the same ad is never shown twice and
            // isInvalidated turns true at once.
            LGFullScreenVideoAd adToShow=mAd;
            mAd = null;
            adToShow.showFullScreenVideoAd(NJavaBase.getActivity());
        }
        else
        {
            //没有广告，立即重新装载
            _load();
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
        return "UOhayooInterstitialAD";
    }

    @Override
    public boolean needCheckLoadOvertime() {
        // This ad type opts out of the load-timeout check, unlike OhayooVideo.
        return false;
    }

}

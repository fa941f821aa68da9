/*
 * Initializes the LG game SDK from the host activity. It reads the app id, app name and channel
 * from the manifest meta-data, and keeps the built-in values if the package lookup fails. It then
 * builds an LGConfig, initializes the SDK, requests permissions and starts a real-name check whose
 * result is only logged. Everything runs on the caller's thread except the real-name result, which
 * arrives later through the callback.
 */
package MD.NJavaOhayooAd;

import MD.NJavaBase.NJavaBase;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.ss.union.game.sdk.LGSDK;
import com.ss.union.gamecommon.LGConfig;
import com.ss.union.gamecommon.LGOneKeyLoginConfig;
import com.ss.union.login.sdk.LGException;
import com.ss.union.login.sdk.callback.LGRealNameAuthCallback;

public class OhayooAd
{
    static String TAG="OhayooAd";

    public static void Go()
    {
        Activity activity = NJavaBase.getActivity();

        String ohayooAPPName = "营救大师";
        String ohayooAPPId = "ofXvCDw4manBLVBjy/i9V09W5O6/d2oAp4ztKzg8lve/T0FW9dWPV1RH8YDGBzop+O2sXlNp0Oq5WURg2P6+V09Y8/q/PzE+tqP8EgxX6PfkGhVZ8JiAEgMF5IaOEhUP+Kq2vukEFwY=";
        String ohayooChannel = "Android"; //渠道名

        try
        {
            ApplicationInfo appInfo = activity.getPackageManager().getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA);
            ohayooAPPId = appInfo.metaData.getString("OhayooAppId");
            // One leading '#' is dropped, e.g. "#abc" becomes "abc"; an empty string stays as it
            // is.
            if (ohayooAPPId.length() > 0 && ohayooAPPId.charAt(0) == '#')
                ohayooAPPId = ohayooAPPId.substring(1);

            ohayooAPPName = appInfo.metaData.getString("OhayooAppName");
            ohayooChannel = appInfo.metaData.getString("OhayooChannel");
        }
        catch (PackageManager.NameNotFoundException e)
        {
            // getApplicationInfo throws before any field is reassigned, so the built-in name, id
            // and channel above stay in effect.
            Log.e(TAG,"Go error!");
            e.printStackTrace();
        }


        Log.d(TAG,"Go #1");

        Log.d(TAG,"appId:"+ohayooAPPId);
        Log.d(TAG,"appName:"+ohayooAPPName);
        Log.d(TAG,"channel:"+ohayooChannel);

        try {
            LGConfig config = new LGConfig.Builder()
                    .appID(ohayooAPPId)
                    .loginMode(-1)// 登录方式
                    .mChannel(ohayooChannel)//渠道名
                    .showFailToast(false)
                    .appName(ohayooAPPName)
                    .oneKeyLogin(new LGOneKeyLoginConfig()
                            .setCMSetting("YOUR_CM_APP_ID", "YOUR_CM_APP_KEY")
                            .setCUSetting("YOUR_CU_APP_ID", "YOUR_CU_APP_KEY")
                            .setCTSetting("YOUR_CT_APP_ID", "YOUR_CT_APP_KEY"))
                    .build();


            // The SDK is initialized before the permission request and the real-name call, both of
            // which go through LGSDK.
            LGSDK.init(activity.getApplicationContext(), config);

            LGSDK.requestPermissionIfNecessary(activity);

            //进行自动认证
            LGSDK.getRealNameManager().realNameAuth(activity, new LGRealNameAuthCallback() {

                // Both verification flags are only logged; nothing here changes the game's
                // behaviour for minors or unverified users.
                @Override
                public void onSuccess(boolean realNameVerified, boolean isAdult) {
                    // realNameVerified: true 已实名认证, false 未实名认证;
                    // isAdult: true 已成年, false 未成年
                    Log.d(TAG,"realNameAuth onSuccess:" + realNameVerified + ".isAdult:" + isAdult);
                }


                @Override
                public void onFail(LGException e) {

                    Log.d(TAG,"realNameAuth onFail: code:" + e.getError_code() + ",msg:" + e.getError_msg());


                }

            });
        }
        catch (Exception e)
        {
            // Any exception from building the config, init, the permission request or the
            // real-name call is logged and swallowed, so the closing log lines still run.
            Log.e(TAG, e.toString());
        }

        Log.d(TAG,"OhayooAd #2");
        Log.d(TAG,"OhayooAd InitEnd");

    }

}

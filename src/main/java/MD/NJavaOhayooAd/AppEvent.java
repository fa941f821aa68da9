package MD.NJavaOhayooAd;

import android.util.Log;

import com.bytedance.applog.AppLog;

import java.util.Map;

import org.json.JSONObject;

public class AppEvent {

    static String Tag = "AppEvent";


    /**
     * 上报事件，参数为空时不带参数上报
     *
     * @param eventName 事件名
     * @param params    事件参数
     */
    public static void trackEvent(String eventName, Map<String, Object> params) {
        Log.d(Tag, "trackEvent " + eventName);
        // Failures, such as a value JSONObject.put rejects, are only printed, so trackEvent does
        // not throw them.
        try {
            // A null or empty map reports the event with no parameters.
            if (params != null && params.size() != 0) {
                JSONObject eventParam = new JSONObject();
                for (String key : params.keySet()) {
                    eventParam.put(key, params.get(key));
                }
                AppLog.onEventV3(eventName, eventParam);
            } else {
                AppLog.onEventV3(eventName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}

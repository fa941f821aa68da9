/*
 * Tests OhayooAd.Go with the Activity from NJavaBase. The first test expects "OhayooAd InitEnd" to
 * be logged before the main looper runs. It also expects SDK init and the real-name check to have
 * finished after the looper idles. The second test empties the OhayooAppId meta-data, so the stub
 * LGSDK.init throws. Go must then log that error, skip real-name auth and still end with InitEnd.
 */
package MD.NJavaOhayooAd;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import MD.NJavaBase.NJavaBase;

import android.app.Activity;
import android.util.Log;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class OhayooAdTest
{
    /**
     * Returns the messages logged under the given tag, in logging order. The other test classes
     * use it to read the AppLog log.
     */
    static List<String> logs(String tag)
    {
        return ShadowLog.getLogsForTag(tag).stream().map(l -> l.msg).collect(Collectors.toList());
    }

    @Test
    public void goPassesTheManifestIdWithoutItsHashAndStartsRealNameAuth()
    {
        NJavaBase.setActivity(Robolectric.buildActivity(Activity.class).setup().get());

        OhayooAd.Go();
        // InitEnd is read before idling, so Go must log it synchronously as its last OhayooAd
        // message.
        assertEquals("OhayooAd InitEnd", logs("OhayooAd").get(logs("OhayooAd").size() - 1));
        // The stub real-name manager answers through a main-thread post, so its log line exists
        // only after this idle.
        shadowOf(getMainLooper()).idle();

        assertTrue(logs("LGSDK").contains("init appID:100001,appName:营救大师,channel:Android"));
        assertTrue(logs("OhayooAd").contains("realNameAuth onSuccess:false.isAdult:false"));
    }

    @Test
    public void goOnlyLogsAnSdkFailureAndStillEnds()
    {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // getInternalMutablePackageInfo changes the meta-data that this package reports. Setting
        // OhayooAppId to an empty string makes the stub LGSDK.init throw IllegalArgumentException.
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName())
                .applicationInfo.metaData.putString("OhayooAppId", "");
        NJavaBase.setActivity(activity);

        OhayooAd.Go();
        shadowOf(getMainLooper()).idle();

        // An ERROR-level entry that mentions the exception shows that Go caught and logged the
        // failure instead of letting it propagate.
        assertTrue(ShadowLog.getLogsForTag("OhayooAd").stream().anyMatch(
                l -> l.type == Log.ERROR && l.msg.contains("IllegalArgumentException")));
        assertTrue(logs("OhayooAd").stream().noneMatch(m -> m.startsWith("realNameAuth")));
        assertEquals("OhayooAd InitEnd", logs("OhayooAd").get(logs("OhayooAd").size() - 1));
    }
}

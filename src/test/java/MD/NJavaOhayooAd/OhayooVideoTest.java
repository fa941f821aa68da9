/*
 * Tests OhayooVideo against the stub reward-video manager. Construction leads to isInitialized
 * turning true no sooner than three seconds. A second reloadAd during a load is never answered. A
 * show adds codes 2 and 3 after the load's 0 and leaves the ad invalidated. An empty OhayooVideoId
 * makes the load answer 99.
 */
package MD.NJavaOhayooAd;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import MD.NJavaBase.NJavaBase;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OhayooVideoTest
{
    Activity activity;
    /**
     * JUnit creates a new instance for each test, so this list starts empty in every test.
     */
    List<Integer> codes = new ArrayList<>();

    @Before
    public void setUp()
    {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        NJavaBase.setActivity(activity);
    }

    @Test
    public void isInitializedOnlyAfterThreeSeconds() throws InterruptedException
    {
        long start = System.currentTimeMillis();
        OhayooVideo video = new OhayooVideo(1);
        // Each pass sleeps 100 ms and then idles the main looper so that posted work can run. The
        // loop stops as soon as the ad is initialized, or after 10 seconds so the test cannot
        // hang.
        while (!video.isInitialized() && System.currentTimeMillis() - start < 10000)
        {
            Thread.sleep(100);
            shadowOf(getMainLooper()).idle();
        }
        assertTrue(video.isInitialized());
        // The elapsed-time check enforces the lower bound. Any ready state reached within 3000 ms
        // fails the test.
        assertTrue(System.currentTimeMillis() - start >= 3000);
    }

    @Test
    public void loadsOnceThenShowRewardsAndClosesOnce()
    {
        OhayooVideo video = new OhayooVideo(1);
        List<Integer> whileLoading = new ArrayList<>();

        video.reloadAd(codes::add);
        // This call comes before the first load is answered, while it is still in flight.
        // whileLoading stays empty through the show as well, so this callback is dropped rather
        // than queued.
        video.reloadAd(whileLoading::add);
        shadowOf(getMainLooper()).idle();
        assertEquals(Collections.singletonList(0), codes);
        assertFalse(video.isInvalidated());

        video.show();
        shadowOf(getMainLooper()).idle();
        // The stub plays the video through in one posted task, and that yields exactly codes 2
        // then 3, once each.
        assertEquals(Arrays.asList(0, 2, 3), codes);
        assertTrue(whileLoading.isEmpty());
        assertTrue(video.isInvalidated());
    }

    @Test
    public void anEmptyVideoIdFailsTheLoad()
    {
        // An empty OhayooVideoId becomes an empty codeID, which the stub manager answers with
        // onError. The test expects that error to reach the callback as the single code 99.
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName())
                .applicationInfo.metaData.putString("OhayooVideoId", "");
        OhayooVideo video = new OhayooVideo(1);

        video.reloadAd(codes::add);
        shadowOf(getMainLooper()).idle();

        assertEquals(Collections.singletonList(99), codes);
    }
}

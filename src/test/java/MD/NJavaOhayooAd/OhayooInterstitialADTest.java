/*
 * Tests the interstitial's sequence of result codes. Loading answers 0 after the looper idles.
 * Reloading while an ad is ready answers 0 at once, with no idle. Showing gives 3 to the callback
 * from the first load. A second show, made when no ad is loaded, produces 0 again on that same
 * callback.
 */
package MD.NJavaOhayooAd;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import MD.NJavaBase.NJavaBase;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OhayooInterstitialADTest
{
    @Test
    public void loadsAnswersAtOnceWhileReadyShowsOnceAndReloadsOnShowWithoutAd()
    {
        NJavaBase.setActivity(Robolectric.buildActivity(Activity.class).setup().get());
        OhayooInterstitialAD ad = new OhayooInterstitialAD(2);
        List<Integer> codes = new ArrayList<>();
        List<Integer> whileReady = new ArrayList<>();

        // The stub manager posts its answer, so codes stays empty until the idle on the next line.
        ad.reloadAd(codes::add);
        shadowOf(getMainLooper()).idle();
        assertEquals(Collections.singletonList(0), codes);

        // No idle comes before the check, so reloadAd must call the new callback synchronously
        // when an ad is already loaded.
        ad.reloadAd(whileReady::add);
        assertEquals(Collections.singletonList(0), whileReady);

        // Code 3 reaches codes, not whileReady, so the show's answers go to the callback
        // registered by the first load.
        ad.show();
        shadowOf(getMainLooper()).idle();
        assertEquals(Arrays.asList(0, 3), codes);

        // After the first play there is no loaded ad. This show therefore ends in a fresh load
        // that answers 0 on the same callback.
        ad.show();
        shadowOf(getMainLooper()).idle();
        assertEquals(Arrays.asList(0, 3, 0), codes);
    }
}

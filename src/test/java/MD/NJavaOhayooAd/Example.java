/*
 * Runs the game's sequence against the stub SDKs under Robolectric and prints the results. Nothing
 * posted to the main looper runs until the final idle. That includes SDK init, ad loads and ad
 * plays. So every callback code is printed only after all the requests have been made.
 */
package MD.NJavaOhayooAd;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import MD.NJavaBase.NJavaBase;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Does the game's part: hands its Activity in, starts the SDK, reports two events, then loads and
 * shows a reward video and a full-screen ad, printing every callback code.
 * Run it with: mvn -q test -Dtest=Example
 */
@RunWith(RobolectricTestRunner.class)
public class Example
{
    @Test
    public void run()
    {
        // Sending ShadowLog to System.out makes the SDK and ad log lines appear in the test output
        // next to the printed codes.
        ShadowLog.stream = System.out;
        NJavaBase.setActivity(Robolectric.buildActivity(Activity.class).setup().get());

        OhayooAd.Go();

        Map<String, Object> params = new HashMap<>();
        params.put("level", 3);
        params.put("result", "win");
        AppEvent.trackEvent("level_end", params);
        AppEvent.trackEvent("game_open", new HashMap<>());

        OhayooVideo video = new OhayooVideo(1);
        // The callback shows the ad only on code 0. Showing it makes the ad report further codes,
        // which arrive through this same callback and are printed.
        video.reloadAd(code -> {
            System.out.println("OhayooVideo reCall " + code);
            if (code == 0)
                video.show();
        });
        OhayooInterstitialAD interstitial = new OhayooInterstitialAD(2);
        interstitial.reloadAd(code -> {
            System.out.println("OhayooInterstitialAD reCall " + code);
            if (code == 0)
                interstitial.show();
        });

        // Idling runs the posted tasks, including any that those tasks post in turn. Without it no
        // load, show or callback would happen.
        shadowOf(getMainLooper()).idle();
    }
}

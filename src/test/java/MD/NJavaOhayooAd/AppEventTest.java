/*
 * Checks how AppEvent.trackEvent reports an event to the AppLog log. Parameters are logged as one
 * JSON object after the event name. An empty or null map logs the bare event name.
 */
package MD.NJavaOhayooAd;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppEventTest
{
    @Test
    public void parametersGoAsOneJsonObjectAndEmptyOrNullGoAsNone()
    {
        // A LinkedHashMap keeps level ahead of result, which is the key order the expected JSON
        // text has. A HashMap would leave that order to hashing.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("level", 3);
        params.put("result", "win");

        AppEvent.trackEvent("level_end", params);
        AppEvent.trackEvent("game_open", new HashMap<>());
        AppEvent.trackEvent("game_close", null);

        // The assertion compares the whole list, so the AppLog log must contain exactly these
        // three events from this test and nothing else.
        assertEquals(Arrays.asList("onEventV3 level_end {\"level\":3,\"result\":\"win\"}",
                        "onEventV3 game_open", "onEventV3 game_close"),
                OhayooAdTest.logs("AppLog"));
    }
}

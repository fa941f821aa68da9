/*
 * Keeps one Activity in a static field for every ad adapter to read. setActivity must run before
 * anything calls getActivity; until then getActivity returns null.
 */
package MD.NJavaBase;

import android.app.Activity;

/**
 * What the game shares with its ad adapters: the game hands in its Activity once at start.
 */
public class NJavaBase
{
    static Activity m_Activity;

    public static void setActivity(Activity activity)
    {
        m_Activity = activity;
    }

    public static Activity getActivity()
    {
        return m_Activity;
    }
}

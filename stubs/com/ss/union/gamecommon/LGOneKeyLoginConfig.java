// Stand-in for the Ohayoo LG SDK's one-key login settings (one app ID and key per carrier).
package com.ss.union.gamecommon;

public class LGOneKeyLoginConfig {
    public String[] cm, cu, ct;

    public LGOneKeyLoginConfig setCMSetting(String appId, String appKey) { cm = new String[]{appId, appKey}; return this; }

    public LGOneKeyLoginConfig setCUSetting(String appId, String appKey) { cu = new String[]{appId, appKey}; return this; }

    public LGOneKeyLoginConfig setCTSetting(String appId, String appKey) { ct = new String[]{appId, appKey}; return this; }
}

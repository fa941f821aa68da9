// Stand-in for the Ohayoo LG SDK's config, which the game links in.
package com.ss.union.gamecommon;

public class LGConfig {
    public String appID;
    public String appName;
    public String channel;
    public int loginMode;
    public boolean showFailToast;
    public LGOneKeyLoginConfig oneKeyLoginConfig;

    public static class Builder {
        final LGConfig config = new LGConfig();

        public Builder appID(String appID) { config.appID = appID; return this; }

        public Builder appName(String appName) { config.appName = appName; return this; }

        public Builder mChannel(String channel) { config.channel = channel; return this; }

        public Builder loginMode(int loginMode) { config.loginMode = loginMode; return this; }

        public Builder showFailToast(boolean show) { config.showFailToast = show; return this; }

        public Builder oneKeyLogin(LGOneKeyLoginConfig oneKey) { config.oneKeyLoginConfig = oneKey; return this; }

        public LGConfig build() { return config; }
    }
}

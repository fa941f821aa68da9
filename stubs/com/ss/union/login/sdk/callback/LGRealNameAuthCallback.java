// Stand-in for the Ohayoo LG SDK's real-name auth callback, which the game links in.
package com.ss.union.login.sdk.callback;

import com.ss.union.login.sdk.LGException;

public interface LGRealNameAuthCallback {
    void onSuccess(boolean realNameVerified, boolean isAdult);

    void onFail(LGException e);
}

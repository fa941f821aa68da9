// Stand-in for the Ohayoo LG SDK's error, which the game links in.
package com.ss.union.login.sdk;

public class LGException extends Exception {
    final int code;

    public LGException(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public int getError_code() { return code; }

    public String getError_msg() { return getMessage(); }
}

// Stand-in for the Ohayoo LG SDK's ad request options, which the game links in.
package com.ss.union.sdk.ad.dto;

import android.content.Context;

public class LGBaseConfigAdDTO {
    public Context context;
    public String codeID;
    public ExpectedImageSize expectedImageSize;
    public int videoPlayOrientation;

    public static class ExpectedImageSize {
        public final int width, height;

        public ExpectedImageSize(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }
}

// Stand-in for the Ohayoo LG SDK's full-screen video ad request options.
package com.ss.union.sdk.ad.dto;

public class LGFullScreenVideoAdDTO extends LGBaseConfigAdDTO {
}

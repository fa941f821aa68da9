// Stand-in for the Pangle ad SDK's constants, which the game links in.
package com.bytedance.sdk.openadsdk;

public interface TTAdConstant {
    enum RitScenes { CUSTOMIZE_SCENES }
}

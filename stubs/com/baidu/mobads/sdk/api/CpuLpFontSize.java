// Stand-in for Baidu Mobads CPU (content) SDK's CpuLpFontSize (not served by Maven Central):
// the landing-page font sizes a CPUAdRequest can ask for.
package com.baidu.mobads.sdk.api;

public enum CpuLpFontSize {
    REGULAR, LARGE, EXTRA_LARGE
}

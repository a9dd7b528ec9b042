// Stand-in for the vimedia ad SDK's JNI bridge ADNative (com.vimedia, not served by Maven Central;
// its native library does not run here). The app reports ad status changes to the native side;
// with no native side they go nowhere, and no banner is ever shown.
package com.vimedia.core.kinetic.jni;

public class ADNative {

    private static volatile int debug;

    public static void setDebug(int value) {
        debug = value;
    }

    public static void nativeSetSourceItemStatus(int id, int status) {
    }

    public static void nativeEventChanged(String eventJson) {
    }

    public static void biddingEcpm(int id, int ecpm) {
    }

    public static void nativeLockStatusChange(int id, int status) {
    }

    public static boolean isBannerVisible() {
        return false;
    }
}

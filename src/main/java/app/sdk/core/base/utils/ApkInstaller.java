package app.sdk.core.base.utils;

import android.content.Context;

import java.io.File;

import app.common.navigation.FileOpener;

/** Opens a downloaded APK with the system installer (through the app's file opener). */
public final class ApkInstaller {

    private ApkInstaller() {
    }

    public static void install(Context context, File apk) {
        new FileOpener().navigate(context, apk.getAbsolutePath());
    }
}

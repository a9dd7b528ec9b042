package app.gl.util;

import android.content.Context;
import android.os.Environment;

import app.crypto.strings.StringDecryptor;

import java.io.File;

public class CachePathFactory {

    /**
     * Builds a new time-stamped file path in the app cache (external if mounted)
     * and makes sure its parent folder exists.
     */
    public static String newCachePath(Context context) {
        String absolutePath = StringDecryptor.decryptString(new byte[0], 172).equals(Environment.getExternalStorageState()) ? context.getExternalCacheDir().getAbsolutePath() : context.getCacheDir().getAbsolutePath();
        String path = absolutePath + File.separator + StringDecryptor.decryptString(new byte[0], 36) + File.separator + StringDecryptor.decryptString(new byte[0], 86) + System.currentTimeMillis() + StringDecryptor.decryptString(new byte[0], 0);
        File file = new File(path);
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        return path;
    }
}

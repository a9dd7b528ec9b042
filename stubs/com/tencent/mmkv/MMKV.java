/*
 * Stand-in for Tencent MMKV (com.tencent.mmkv.MMKV), whose native library does not load on a
 * desktop JVM. A key-value store with the members the app calls: each store keeps its values
 * in memory and writes them through to a file under the root directory given by initialize().
 */
package com.tencent.mmkv;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class MMKV {

    private static final String DEFAULT_ID = "mmkv.default";

    private static String rootDir = null;

    private static final Map<String, MMKV> instances = new HashMap<>();

    private final File file;

    private final Properties values = new Properties();

    private MMKV(File file) {
        this.file = file;
        if (file.exists()) {
            try (InputStream in = new FileInputStream(file)) {
                values.load(in);
            } catch (IOException e) {
                values.clear();
            }
        }
    }

    /** Sets the root directory to files/mmkv of the app and returns it. */
    public static String initialize(Context context) {
        File dir = new File(context.getFilesDir(), "mmkv");
        dir.mkdirs();
        synchronized (instances) {
            if (!dir.getAbsolutePath().equals(rootDir)) {
                instances.clear();
            }
            rootDir = dir.getAbsolutePath();
        }
        return rootDir;
    }

    /** The root directory, or null before initialize(). */
    public static String getRootDir() {
        return rootDir;
    }

    public static MMKV defaultMMKV() {
        synchronized (instances) {
            if (rootDir == null) {
                throw new IllegalStateException("You should Call MMKV.initialize() first.");
            }
            MMKV kv = instances.get(DEFAULT_ID);
            if (kv == null) {
                kv = new MMKV(new File(rootDir, DEFAULT_ID));
                instances.put(DEFAULT_ID, kv);
            }
            return kv;
        }
    }

    public boolean encode(String key, boolean value) {
        return put(key, "b:" + value);
    }

    public boolean encode(String key, int value) {
        return put(key, "i:" + value);
    }

    public boolean encode(String key, long value) {
        return put(key, "l:" + value);
    }

    public boolean encode(String key, String value) {
        if (value == null) {
            return remove(key);
        }
        return put(key, "s:" + value);
    }

    public boolean decodeBool(String key) {
        return decodeBool(key, false);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        String v = get(key, "b:");
        return v == null ? defaultValue : Boolean.parseBoolean(v);
    }

    public int decodeInt(String key, int defaultValue) {
        String v = getNumber(key);
        return v == null ? defaultValue : (int) Long.parseLong(v);
    }

    public long decodeLong(String key, long defaultValue) {
        String v = getNumber(key);
        return v == null ? defaultValue : Long.parseLong(v);
    }

    /** Ints and longs share one encoding in MMKV: either may be read back as the other. */
    private synchronized String getNumber(String key) {
        String v = get(key, "i:");
        return v != null ? v : get(key, "l:");
    }

    public String decodeString(String key, String defaultValue) {
        String v = get(key, "s:");
        return v == null ? defaultValue : v;
    }

    private synchronized String get(String key, String type) {
        String v = values.getProperty(key);
        if (v == null || !v.startsWith(type)) {
            return null;
        }
        return v.substring(type.length());
    }

    private synchronized boolean put(String key, String typedValue) {
        values.setProperty(key, typedValue);
        return save();
    }

    private synchronized boolean remove(String key) {
        values.remove(key);
        return save();
    }

    private boolean save() {
        try (OutputStream out = new FileOutputStream(file)) {
            values.store(out, null);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}

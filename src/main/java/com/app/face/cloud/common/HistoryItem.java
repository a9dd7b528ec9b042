package com.app.face.cloud.common;

import java.util.HashMap;

/**
 * Base of the face-effect API's request and response models: each model writes its fields into a
 * flat parameter map, keys prefixed by the path of the model inside the request ("Infos.0.Age").
 */
public abstract class HistoryItem {

    /** Writes this model's fields into {@code params}, each key prefixed with {@code prefix}. */
    public abstract void addParams(HashMap<String, String> params, String prefix);

    protected <V> void putValue(HashMap<String, String> params, String key, V value) {
        if (value != null) {
            params.put(key, String.valueOf(value));
        }
    }

    protected <V> void putArray(HashMap<String, String> params, String prefix, V[] array) {
        if (array == null) {
            return;
        }
        for (int i = 0; i < array.length; i++) {
            V item = array[i];
            if (item instanceof HistoryItem) {
                ((HistoryItem) item).addParams(params, prefix + i + ".");
            } else {
                putValue(params, prefix + i, item);
            }
        }
    }

    protected <V extends HistoryItem> void putObject(HashMap<String, String> params, String prefix, V object) {
        if (object != null) {
            object.addParams(params, prefix);
        }
    }
}

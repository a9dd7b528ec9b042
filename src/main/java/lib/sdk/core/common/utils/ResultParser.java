package lib.sdk.core.common.utils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/** Reads a flat JSON object into a map of its keys to their values as text; null when it is not one. */
public final class ResultParser {

    private ResultParser() {
    }

    public static Map<String, String> parse(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        try {
            JSONObject object = new JSONObject(json);
            Map<String, String> result = new HashMap<>();
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                result.put(key, object.isNull(key) ? null : String.valueOf(object.get(key)));
            }
            return result;
        } catch (JSONException e) {
            return null;
        }
    }
}

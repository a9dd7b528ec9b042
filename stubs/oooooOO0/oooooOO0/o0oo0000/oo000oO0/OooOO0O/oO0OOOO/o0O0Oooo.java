// Stand-in for the ByteDance DP SDK's internal JSON helper (obfuscated name, not served).
package oooooOO0.oooooOO0.o0oo0000.oo000oO0.OooOO0O.oO0OOOO;

import org.json.JSONException;
import org.json.JSONObject;

public final class o0O0Oooo {
    private o0O0Oooo() {
    }

    /** Parses JSON text; null when it is not a JSON object. */
    public static JSONObject oOOO000(String text) {
        if (text == null) {
            return null;
        }
        try {
            return new JSONObject(text);
        } catch (JSONException e) {
            return null;
        }
    }
}

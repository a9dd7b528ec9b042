// Stand-in for the ByteDance DP SDK's internal settings parser (obfuscated name, not served).
package oooooOO0.oooooOO0.o0oo0000.oo000oO0.OooOO0O.oo0O0o;

import org.json.JSONObject;

import oooooOO0.oooooOO0.o0oo0000.oo000oO0.OooOO0O.o0O0Ooo0.OooOO0O;

public final class oo000oO0 {
    private oo000oO0() {
    }

    /** Makes the settings bean from parsed JSON; null when there is none. */
    public static OooOO0O oOO0O0o0(JSONObject json) {
        return json == null ? null : new OooOO0O(json);
    }
}

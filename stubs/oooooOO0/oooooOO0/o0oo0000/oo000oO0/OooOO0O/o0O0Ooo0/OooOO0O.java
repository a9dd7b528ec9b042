// Stand-in for the ByteDance DP SDK's internal settings bean (obfuscated name, not served):
// holds the settings parsed from the DP config file.
package oooooOO0.oooooOO0.o0oo0000.oo000oO0.OooOO0O.o0O0Ooo0;

import org.json.JSONObject;

public class OooOO0O {
    public final JSONObject json;

    public OooOO0O(JSONObject json) {
        this.json = json;
    }
}

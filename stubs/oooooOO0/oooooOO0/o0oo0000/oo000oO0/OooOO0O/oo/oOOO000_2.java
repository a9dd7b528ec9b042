// Stand-in for the ByteDance DP SDK's internal global settings holder (obfuscated name, not
// served): oOO00O0 is the settings bean the SDK was given, null while none was applied.
package oooooOO0.oooooOO0.o0oo0000.oo000oO0.OooOO0O.oo;

import oooooOO0.oooooOO0.o0oo0000.oo000oO0.OooOO0O.o0O0Ooo0.OooOO0O;

public final class oOOO000_2 {
    public static final oOOO000_2 oOO0O0o0_4 = new oOOO000_2();

    public OooOO0O oOO00O0;

    private oOOO000_2() {
    }
}

/*
 * Gives four CoverFormat constants fixed case numbers 1 to 4 by ordinal, once at class load; any
 * constant not listed keeps the array default 0.
 */
package app.ad.binding;

// Ordinal lookup table used by switch statements over CoverFormat.
public final class ViewStyleSwitchMap {
    public static final int[] CoverFormatSwitchMap;

    static {
        // Sized from values().length so every CoverFormat ordinal is a valid index, even one
        // without a case.
        CoverFormatSwitchMap = new int[CoverFormat.values().length];
        CoverFormatSwitchMap[CoverFormat.hasTooManyFiles.ordinal()] = 1;
        CoverFormatSwitchMap[CoverFormat.getRootPath.ordinal()] = 2;
        CoverFormatSwitchMap[CoverFormat.matchesPath.ordinal()] = 3;
        CoverFormatSwitchMap[CoverFormat.unknown.ordinal()] = 4;
    }
}

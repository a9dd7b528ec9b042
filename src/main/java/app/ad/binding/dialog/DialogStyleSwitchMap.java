/*
 * Gives four CoverFormat constants the case numbers 1 to 4 by ordinal when the class loads, with
 * the same numbering as the table in app.ad.binding; other constants keep 0.
 */
package app.ad.binding.dialog;

import app.ad.binding.CoverFormat;

// Ordinal lookup table used by switch statements over CoverFormat.
public final class DialogStyleSwitchMap {
    public static final int[] CoverFormatSwitchMap;

    static {
        // Sized from values().length so any ordinal can be looked up without an index error.
        CoverFormatSwitchMap = new int[CoverFormat.values().length];
        CoverFormatSwitchMap[CoverFormat.hasTooManyFiles.ordinal()] = 1;
        CoverFormatSwitchMap[CoverFormat.getRootPath.ordinal()] = 2;
        CoverFormatSwitchMap[CoverFormat.matchesPath.ordinal()] = 3;
        CoverFormatSwitchMap[CoverFormat.unknown.ordinal()] = 4;
    }
}

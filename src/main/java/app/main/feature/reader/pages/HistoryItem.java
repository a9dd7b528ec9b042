package app.main.feature.reader.pages;

import app.ui.countdown.MarginType;

// Ordinal lookup table used by switch statements over MarginType.
public final class HistoryItem {
    public static final int[] MarginTypeSwitchMap;

    static {
        // One slot per constant, so any ordinal is a valid index; constants not listed read 0.
        int[] iArr = new int[MarginType.values().length];
        MarginTypeSwitchMap = iArr;
        iArr[MarginType.START.ordinal()] = 1;
        iArr[MarginType.CENTER.ordinal()] = 2;
        iArr[MarginType.END.ordinal()] = 3;
    }
}

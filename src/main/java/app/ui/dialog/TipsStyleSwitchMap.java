/*
 * Gives the DialogAction constants SHOW, DISMISS, CANCEL and CONFIRM case numbers 1 to 4 by
 * ordinal, once at class load; unlisted constants keep 0.
 */
package app.ui.dialog;

import app.core.ui.view.page.dialog.model.DialogAction;

// Ordinal lookup table used by switch statements over DialogAction.
public final class TipsStyleSwitchMap {
    public static final int[] DialogActionSwitchMap;

    static {
        int[] iArr = new int[DialogAction.values().length];
        // The field and the local variable refer to the same array, so entries written through
        // iArr are visible through the field.
        DialogActionSwitchMap = iArr;
        iArr[DialogAction.SHOW.ordinal()] = 1;
        iArr[DialogAction.DISMISS.ordinal()] = 2;
        iArr[DialogAction.CANCEL.ordinal()] = 3;
        iArr[DialogAction.CONFIRM.ordinal()] = 4;
    }
}

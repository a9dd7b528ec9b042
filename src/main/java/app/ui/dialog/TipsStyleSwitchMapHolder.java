/*
 * Gives the DialogAction constants SHOW, DISMISS, CANCEL and CONFIRM case numbers 1 to 4 by
 * ordinal when the class loads; any other constant keeps the default 0.
 */
package app.ui.dialog;

import app.core.ui.view.page.dialog.model.DialogAction;

// Ordinal lookup table used by switch statements over DialogAction.
public final class TipsStyleSwitchMapHolder {
    public static final int[] DialogActionSwitchMap;

    static {
        // Sized from values().length so every DialogAction ordinal is a valid index.
        DialogActionSwitchMap = new int[DialogAction.values().length];
        DialogActionSwitchMap[DialogAction.SHOW.ordinal()] = 1;
        DialogActionSwitchMap[DialogAction.DISMISS.ordinal()] = 2;
        DialogActionSwitchMap[DialogAction.CANCEL.ordinal()] = 3;
        DialogActionSwitchMap[DialogAction.CONFIRM.ordinal()] = 4;
    }
}

package app.mode.switchmap.first;

import app.core.action.ModeAction;

/**
 * Maps the ordinals of {@link ModeAction} to the case labels of a switch.
 */
public final class ModeSwitchMapA
{
    public static final int[] $SwitchMap$app$core$action$ModeAction = new int[ModeAction.values().length];

    static
    {
        // THREE and FOUR keep the default 0, which matches no case label.
        $SwitchMap$app$core$action$ModeAction[ModeAction.ONE.ordinal()] = 1;
        $SwitchMap$app$core$action$ModeAction[ModeAction.TWO.ordinal()] = 2;
    }
}

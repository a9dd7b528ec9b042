package app.mode.switchmap.second;

import app.core.action.ModeAction;

/**
 * Maps the ordinals of {@link ModeAction} to the case labels of a switch.
 */
public final class ModeSwitchMapB
{
    /**
     * Sized by constant count so every ordinal has a slot; labels start at 1 because unset slots
     * hold 0.
     */
    public static final int[] $SwitchMap$app$core$action$ModeAction = new int[ModeAction.values().length];

    static
    {
        $SwitchMap$app$core$action$ModeAction[ModeAction.ONE.ordinal()] = 1;
        $SwitchMap$app$core$action$ModeAction[ModeAction.TWO.ordinal()] = 2;
        $SwitchMap$app$core$action$ModeAction[ModeAction.THREE.ordinal()] = 3;
        $SwitchMap$app$core$action$ModeAction[ModeAction.FOUR.ordinal()] = 4;
    }
}

/*
 * Gives each of the four listed AnimatorState constants a case number from 1 to 4, indexed by the
 * constant's ordinal, so a switch over an AnimatorState can branch on a plain int.
 */
package animation.animators;

public final class SwitchMapHolder {
    /**
     * The array is sized from values().length, so every ordinal has a slot; any state not assigned
     * below keeps 0.
     */
    public static final int[] $SwitchMap$app$ui$dialog$binding$animation$animators$AnimatorState = new int[AnimatorState.values().length];

    static {
        $SwitchMap$app$ui$dialog$binding$animation$animators$AnimatorState[AnimatorState.STARTED.ordinal()] = 1;
        $SwitchMap$app$ui$dialog$binding$animation$animators$AnimatorState[AnimatorState.RUNNING.ordinal()] = 2;
        $SwitchMap$app$ui$dialog$binding$animation$animators$AnimatorState[AnimatorState.PAUSED.ordinal()] = 3;
        $SwitchMap$app$ui$dialog$binding$animation$animators$AnimatorState[AnimatorState.ENDED.ordinal()] = 4;
    }
}

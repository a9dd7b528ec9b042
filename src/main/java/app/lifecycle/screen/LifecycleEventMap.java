/*
 * Maps each Lifecycle.Event ordinal to a case index: ON_CREATE gives 1, ON_DESTROY gives 2, and
 * every other event stays 0, so it matches no case.
 */
package app.lifecycle.screen;

import androidx.lifecycle.Lifecycle;

/**
 * Switch table from lifecycle events to case indices.
 */
public final class LifecycleEventMap {
    /**
     * Sized by the number of events, so every event's ordinal is a valid index.
     */
    public static final int[] $SwitchMap$oo0OOOoo$oO0o0O0$oO0OO0O_2$oo000oO0 = new int[Lifecycle.Event.values().length];

    static {
        $SwitchMap$oo0OOOoo$oO0o0O0$oO0OO0O_2$oo000oO0[Lifecycle.Event.ON_CREATE.ordinal()] = 1;
        $SwitchMap$oo0OOOoo$oO0o0O0$oO0OO0O_2$oo000oO0[Lifecycle.Event.ON_DESTROY.ordinal()] = 2;
    }
}

/*
 * Tables that turn EventState ordinals into small case numbers, so a switch can branch on the
 * table value; states not listed read 0.
 */
package app.databinding.core.mapping;

import app.activity.tracker.event.state.EventState;

// Ordinal-to-case tables for switches over EventState.
public final class ButtonTypeMapping {

    public static final int[] primaryStateCases = new int[EventState.values().length];
    public static final int[] secondaryStateCases;

    static {
        EventState initial = EventState.INITIAL;
        primaryStateCases[initial.ordinal()] = 1;
        primaryStateCases[EventState.RUNNING.ordinal()] = 2;
        // Here FINISHED maps to 1 and INITIAL to 2, while RUNNING reads 0.
        secondaryStateCases = new int[EventState.values().length];
        secondaryStateCases[EventState.FINISHED.ordinal()] = 1;
        secondaryStateCases[initial.ordinal()] = 2;
    }

}

/*
 * Maps each TakenStatus constant by ordinal to a fixed case number, so switch code keeps working
 * if the enum is reordered: TAKEN 1, DISCARDED 2, IN_PROGRESS 3, PENDING 4.
 */
package app.ui.camera.enums;

import app.core.media.capture.session.model.status.TakenStatus;

public final class EnumSwitchMapping {
    /**
     * The length equals the constant count, so every ordinal is a valid index and unlisted
     * constants keep 0.
     */
    public static final int[] $SwitchMap$app$core$media$capture$session$model$status$TakenStatus = new int[TakenStatus.values().length];

    static {
        $SwitchMap$app$core$media$capture$session$model$status$TakenStatus[TakenStatus.TAKEN.ordinal()] = 1;
        $SwitchMap$app$core$media$capture$session$model$status$TakenStatus[TakenStatus.DISCARDED.ordinal()] = 2;
        $SwitchMap$app$core$media$capture$session$model$status$TakenStatus[TakenStatus.IN_PROGRESS.ordinal()] = 3;
        $SwitchMap$app$core$media$capture$session$model$status$TakenStatus[TakenStatus.PENDING.ordinal()] = 4;
    }
}

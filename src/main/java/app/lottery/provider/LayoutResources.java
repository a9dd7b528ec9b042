package app.lottery.provider;

import net.zzuandroidid.ltctsalgebra.ej.R;

/** Layout ids of the lottery module's data-binding layouts, taken from R. */
public final class LayoutResources {
    public static final int game_lottery_fragment_dial = R.layout.game_lottery_fragment_dial;
    public static final int game_lottery_layout_lottery = R.layout.game_lottery_layout_lottery;
    public static final int lottery_layout_lottery_foot = R.layout.lottery_layout_lottery_foot;
}

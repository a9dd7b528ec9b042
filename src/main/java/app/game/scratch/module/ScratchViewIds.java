/*
 * Gathers the scratch card layouts' view ids under the names their bindings use, each copied from
 * the app's R class.
 */
package app.game.scratch.module;

import net.zzuandroidid.ltctsalgebra.ej.R;

/** View ids of the scratch card layouts, as their bindings name them (values from R). */
public final class ScratchViewIds {
    /**
     * The values are assigned by the resource build and can change between builds, so only the
     * names stay stable.
     */
    public static final int scratchAnimIv = R.id.scratchAnimIv;
    public static final int scratchAwardListIv = R.id.scratchAwardListIv;
    public static final int scratchLottieAnim = R.id.scratchLottieAnim;
    public static final int scratchMarqueeIv = R.id.scratchMarqueeIv;
    public static final int scratchMarqueeLyt = R.id.scratchMarqueeLyt;
    public static final int scratchMarqueeTv = R.id.scratchMarqueeTv;
    public static final int scratchOnBtn = R.id.scratchOnBtn;
    public static final int scratchRuleIv = R.id.scratchRuleIv;
    public static final int scratchRuleTitleIv = R.id.scratchRuleTitleIv;
    public static final int scratchToolbar = R.id.scratchToolbar;

    private ScratchViewIds() {
    }
}

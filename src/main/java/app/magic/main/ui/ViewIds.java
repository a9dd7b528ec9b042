package app.magic.main.ui;

import net.zzuandroidid.ltctsalgebra.ej.R;

/** View ids of the magic camera's layouts, as the bindings name them; the values come from R. */
public final class ViewIds {
    public static final int magic_camera_red_img = R.id.magic_camera_red_img;
    public static final int magic_camera_red_text = R.id.magic_camera_red_text;
    public static final int rewardImgBg = R.id.rewardImgBg;
    public static final int rewardTextTip1 = R.id.rewardTextTip1;
    public static final int rewardTextTip2 = R.id.rewardTextTip2;
    public static final int rewardBtnCancel = R.id.rewardBtnCancel;
    public static final int rewardBtnOK = R.id.rewardBtnOK;

    private ViewIds() {
    }
}

/*
 * Holds the drawable resource ids of the magic camera's result list as properties of one object,
 * each copied from the generated R class when the object is first used.
 */
package app.magic.result

import net.zzuandroidid.ltctsalgebra.ej.R

/**
 * Drawable ids of the magic camera's result list (values from R).
 */
object Drawables {
    val magic_camera_result_iv_nor_bg = R.drawable.magic_camera_result_iv_nor_bg
    val magic_camera_result_gender_man = R.drawable.magic_camera_result_gender_man
    val magic_camera_result_gender_woman = R.drawable.magic_camera_result_gender_woman
    /**
     * The age drawables run from 80 down to 50, then from 10 up to 30; callers reach each one by
     * name, so this order means nothing.
     */
    val magic_camera_result_age_80 = R.drawable.magic_camera_result_age_80
    val magic_camera_result_age_70 = R.drawable.magic_camera_result_age_70
    val magic_camera_result_age_60 = R.drawable.magic_camera_result_age_60
    val magic_camera_result_age_50 = R.drawable.magic_camera_result_age_50
    val magic_camera_result_age_10 = R.drawable.magic_camera_result_age_10
    val magic_camera_result_age_20 = R.drawable.magic_camera_result_age_20
    val magic_camera_result_age_30 = R.drawable.magic_camera_result_age_30
    val magic_camera_result_cartoon = R.drawable.magic_camera_result_cartoon
}

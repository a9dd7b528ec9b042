package app.studio.camera.magic

import net.zzuandroidid.ltctsalgebra.ej.R

/**
 * String ids of the magic camera result screen's save messages (values from R).
 */
object AdCacheManager {
    val result_save_suc_tips = R.string.result_save_suc_tips
    val result_save_fail_tips = R.string.result_save_fail_tips
}

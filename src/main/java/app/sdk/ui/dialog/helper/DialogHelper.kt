package app.sdk.ui.dialog.helper

import androidx.fragment.app.FragmentManager
import app.db.function.Resource
import app.sdk.core.callback.ResultCallback
import app.sdk.core.data.model.result.status.ResultData
import com.ext.ui.ad.unlock.UnlockDialogs

/**
 * Shows the unlock dialog of a scene and reports a successful result once it unlocks.
 */
object DialogHelper {

    fun show(scene: String, manager: FragmentManager, callback: ResultCallback<Resource<ResultData>>) {
        UnlockDialogs.show(scene, manager) {
            callback.onResult(Resource.success(ResultData()))
        }
    }
}

package app.base.common.lib.core

import androidx.lifecycle.LifecycleOwner

object HomeTabBinder {

    /** Holds the lifecycle owner that the share helper (app.share.ShareHelper) works for. */
    class Helper(val owner: LifecycleOwner)
}

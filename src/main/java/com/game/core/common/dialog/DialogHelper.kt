package com.game.core.common.dialog

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.base.dialog.BaseDialogFragment
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Shows the game pages' dialogs and hands each dialog's answer (the result code it set) to the
 * caller when it is dismissed; answers still pending are dropped when [owner] is destroyed.
 */
class DialogHelper(owner: LifecycleOwner) {

    private val pending = CompositeDisposable()

    init {
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                pending.clear()
            }
        })
    }

    fun show(dialog: BaseDialogFragment, manager: FragmentManager, tag: String, onResult: (Int) -> Unit) {
        pending.add(dialog.results.take(1).subscribe { result -> onResult(result) })
        dialog.show(manager, tag)
    }
}

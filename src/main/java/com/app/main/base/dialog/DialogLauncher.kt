package com.app.main.base.dialog

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.base.dialog.BaseDialogFragment
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Shows dialogs for a page and hands each dialog's answer (the code it set with setResult,
 * given when it is dismissed) to the callback. The subscriptions end with the page.
 */
class DialogLauncher(private val owner: Fragment) {

    private val subscriptions = CompositeDisposable()

    init {
        owner.lifecycle.addObserver(androidx.lifecycle.LifecycleEventObserver { _, event ->
            if (event == androidx.lifecycle.Lifecycle.Event.ON_DESTROY) subscriptions.clear()
        })
    }

    fun show(dialog: DialogFragment, fragmentManager: FragmentManager, tag: String, onResult: (Int) -> Unit) {
        if (dialog is BaseDialogFragment) {
            subscriptions.add(dialog.results.subscribe { code -> onResult(code) })
        }
        dialog.show(fragmentManager, tag)
    }
}

package com.app.main.common.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.viewbinding.ViewBinding
import app.base.dialog.BaseDialogFragment

/**
 * The download dialog of the wallpaper detail page: a bar that fills while the wallpaper is
 * fetched; when full the dialog answers Activity.RESULT_OK and closes.
 */
class DownloadProgressDialog : BaseDialogFragment() {

    private var animator: ValueAnimator? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val bar = ProgressBar(inflater.context, null, android.R.attr.progressBarStyleHorizontal)
        bar.max = 100
        bar.isIndeterminate = false
        animator = ValueAnimator.ofInt(0, 100).apply {
            duration = 1500
            addUpdateListener { bar.progress = it.animatedValue as Int }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    if (!isAdded) return
                    setResult(Activity.RESULT_OK)
                    dismissAllowingStateLoss()
                }
            })
        }
        isCancelable = false
        return ViewBinding { bar }
    }

    override fun onStart() {
        super.onStart()
        animator?.takeIf { !it.isStarted }?.start()
    }

    override fun onDestroyView() {
        animator?.removeAllListeners()
        animator?.cancel()
        super.onDestroyView()
    }
}

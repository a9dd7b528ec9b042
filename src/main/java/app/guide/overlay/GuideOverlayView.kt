/*
 * Shows a full-screen overlay on top of an activity's window, with a layout inflated into itself,
 * and removes itself again on the first touch. attachToActivity adds the overlay to the decor view
 * and remembers that parent. The first touch calls detach, which removes the overlay from that
 * stored parent. detach works only after attachToActivity has stored a parent.
 */
package app.guide.overlay

import android.app.Activity
import android.content.Context
import android.graphics.PointF
import android.graphics.Rect
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.RelativeLayout
import app.ad.binding.LayoutResources
import app.ad.binding.layout.LottieBaseBinding
import app.crypto.strings.StringDecryptor
import androidx.databinding.DataBindingUtil

class GuideOverlayView : RelativeLayout {
    var canTouchOtherView: Boolean = false
    lateinit var binding: LottieBaseBinding
    lateinit var tranTargetPointF: PointF
    lateinit var highLightRect: Rect
    var viewGroup: ViewGroup? = null
    var activity: Activity? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Logs a message whose tag and text are produced by StringDecryptor.
        Log.d(
            StringDecryptor.decrypt(byteArrayOf(), 181),
            StringDecryptor.decrypt(byteArrayOf(), 219)
        )
        inflateBinding()
    }

    fun inflateBinding() {
        // With attachToRoot set to true, the inflated layout becomes a child of this overlay. The
        // lateinit binding is therefore ready as soon as any constructor returns.
        binding = DataBindingUtil.inflate<LottieBaseBinding>(
            LayoutInflater.from(this.getContext()),
            LayoutResources.view_finger_up_down_component,
            this,
            true,
        )
    }

    fun attachToActivity(activity: Activity) {
        // The decor view is the window's root, so the overlay sits above all of the activity's
        // content.
        this.viewGroup = activity.getWindow().getDecorView() as ViewGroup
        // -1 is MATCH_PARENT for both width and height, so the overlay fills the whole decor view.
        this.setLayoutParams(ViewGroup.LayoutParams(-1, -1))
        // Adding a view that already has a parent throws, so a second attach call needs a detach
        // first.
        this.viewGroup!!.addView(this)
    }

    fun detach() {
        // viewGroup is null until attachToActivity runs, so calling detach before attaching does
        // nothing.
        if (this.viewGroup != null) {
            this.viewGroup!!.removeView(this)
        }
    }

    // Any touch on the overlay dismisses it and consumes the event
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        detach()
        return true
    }
}

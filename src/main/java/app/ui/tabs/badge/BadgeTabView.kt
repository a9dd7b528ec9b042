/*
 * Shows a tab with an icon, a label and a badge, and keeps each value in a field so it can be set
 * before the view is attached. Each setter stores its value and updates the views only once the
 * binding exists. onAttachedToWindow inflates the layout, applies the shared text settings and
 * then replays the stored icon, name, selection and badge state.
 */
package app.ui.tabs.badge

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import app.ui.kits.tabs.R
import ui.tabs.databinding.TabItemBindingBase
import kits.tabs.item.KitsTextSettings

import core.extensions.image.loadImageResource

class BadgeTabView(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), BadgeSetter {

  private lateinit var binding: TabItemBindingBase

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()

    // The layout is inflated only on the first attach; later attaches reuse the existing binding.
    if (!::binding.isInitialized) binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.kits_item_tab, this, true)

    // Application of Settings
    KitsTextSettings.run {
      // A negative textSize keeps the layout's size, and a bottomText of 0 keeps its colour.
      if (textSize >= 0) binding.tabText.textSize = textSize

      if (bottomText != 0)
        binding.tabText.setTextColor(ContextCompat.getColorStateList(context, bottomText))

      // A savedIndex of 1 gives bold, 2 gives sans serif, and any other value gives the default
      // face.
      binding.tabText.typeface = when (savedIndex) {
        1 -> Typeface.DEFAULT_BOLD
        2 -> Typeface.SANS_SERIF
        else -> Typeface.DEFAULT
      }
    }

    binding.tabIcon.loadImageResource(mResId)
    binding.tabText.text = mName

    binding.root.isSelected = isSelected

    // A positive count wins over the flag, so a count of 3 shows the text "3" even when mBadgeShow
    // is true.
    if (mBadgeNumber > 0) setBadge(mBadgeNumber) else setBadge(mBadgeShow)

  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    binding.unbind()
  }

  override fun setBadge(badgeNumber: Int) {
    this.mBadgeNumber = badgeNumber
    if (!::binding.isInitialized) return
    // Hides the dot so only the count shows, and a count of 0 or less hides both.
    binding.badgeView.visibility = GONE
    if (badgeNumber > 0) {
      binding.badgeText.visibility = VISIBLE
      binding.badgeText.text = badgeNumber.toString()
    } else {
      binding.badgeText.visibility = GONE
    }
  }

  var mBadgeNumber = 0


  var mResId = 0

  fun setImageResource(res: Int) {
    mResId = res
    if (!::binding.isInitialized) return
    binding.tabIcon.loadImageResource(res)
  }

  var mName: CharSequence = ""

  fun setText(textInt: CharSequence) {
    mName = textInt
    if (!::binding.isInitialized) return
    binding.tabText.text = textInt
  }

  // Badge

  var mBadgeShow = false

  override fun setBadge(isShow: Boolean) {
    mBadgeShow = isShow
    if (!::binding.isInitialized) return
    // Hides the count text, so whichever setBadge overload runs last decides which badge form is
    // visible.
    binding.badgeText.visibility = GONE
    if (isShow) {
      binding.badgeView.visibility = VISIBLE
    } else {
      binding.badgeView.visibility = GONE
    }
  }
}

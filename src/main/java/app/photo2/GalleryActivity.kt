/*
 * Activity at ARouter path /photo/gallery that hosts a tabbed ViewPager2. onCreate inflates the
 * binding, attaches TabPagerAdapter, adds dividers to the tab strip, and links tabs to pages
 * through TabLayoutMediator, with titles from titleAt. Tab selections go to TabSelectedListener.
 * Resume and the close button report to EventDispatcher and AppTracker, and close also finishes
 * the activity.
 */
package app.photo2

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.core.ui.base.common.host.EmbedHostActivity
import app.crypto.strings.StringDecoder
import app.events.dispatch.EventDispatcher
import app.ad.binding.AppTracker
import app.navigation.SystemBarUtil
import app.photo.binding.R
import app.media.adapter.TabPagerAdapter
import app.ui.camera.binding.PhotoGalleryBinding
import app.ui.helper.Dimens
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayoutMediator

@Route(path = "/photo/gallery")
class GalleryActivity : EmbedHostActivity() {
    /**
     * LAYOUT_FULLSCREEN lets content draw under the transparent status bar, and LIGHT_STATUS_BAR
     * makes the status bar icons dark so they show on a light background.
     */
    override fun setupWindow() {
        SystemBarUtil.applyTransparentStatusBar(window)
        // StatusBar 字色（深色）
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    override fun onCreate(saved: Bundle?) {
        super.onCreate(saved)

        val b = DataBindingUtil.setContentView<PhotoGalleryBinding>(this, R.layout.photo_activity_gallery)
        val tabLayout = b.tabLayout
        val viewPager = b.viewPager
        viewPager.adapter = TabPagerAdapter(this)

        // PhotoTab divider
        (tabLayout.getChildAt(0) as LinearLayout).run {
            showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            dividerDrawable = ContextCompat.getDrawable(
                this@GalleryActivity, R.drawable.photo_tab_divider_vertical
            )
            dividerPadding = Dimens.pxToDp(12f)
        }

        tabLayout.addOnTabSelectedListener(TabSelectedListener())

        // attach() needs viewPager.adapter to be set first, because the mediator builds one tab
        // per adapter item.
        TabLayoutMediator(tabLayout, viewPager) { tab, pos ->
            tab.setText(titleAt(pos))
        }.attach()

        // The dispatcher and tracker are notified before finish(), so every tap on close is
        // reported.
        b.closeButton.setOnClickListener {
            EventDispatcher.onGalleryClosed()
            AppTracker.track(StringDecoder.decode(byteArrayOf(), 65))
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including returns from other screens, so it can fire more
        // than once per visit.
        EventDispatcher.onGalleryResumed()
        AppTracker.track(StringDecoder.decode(byteArrayOf(), 227))
    }

    /**
     * Uses the same position order as TabSelectedListener: 0 is photo and 1 is model picture. Any
     * other position gets a null title, so that tab has no text.
     */
    private fun titleAt(pos: Int): String? = when (pos) {
        0 -> getString(R.string.photo_title)
        1 -> getString(R.string.model_picture_title)
        else -> null
    }
}

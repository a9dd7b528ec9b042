package app.effects

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.game.core.phrase.databinding.FragmentPhraseBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The idiom puzzle's coin flight: FlyAnimator.flyBatch as PhraseFragment's flyEvent observer calls it, on the
 * page's own layout. The page cannot be driven there: its progress observer stops at a hidden colour as soon
 * as the day's counts load, and they always load before a reward dialog can close.
 */
@RunWith(RobolectricTestRunner::class)
class FlyAnimatorTest {

    @Test
    fun fiveCoinsLeaveTheRewardImageAndAreTakenAwayAtTheWallet() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = FragmentPhraseBinding.inflate(activity.layoutInflater, null, false)
        activity.setContentView(page.root)
        shadowOf(Looper.getMainLooper()).idle()

        FlyAnimator.flyBatch(page.flyLayer, page.ivReward, page.headerToolbar.walletIconView(), 5, null)

        assertEquals(5, page.flyLayer.childCount)
        val coin = page.flyLayer.getChildAt(0)
        assertEquals(page.ivReward.left.toFloat() to page.ivReward.top.toFloat(), coin.x to coin.y)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(0, page.flyLayer.childCount)
    }
}

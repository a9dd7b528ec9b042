/*
 * Binds each LoadKey to a tile that loops a Lottie animation. The item's CoverFormat type selects
 * a pair of animation asset and image-asset folder. Taps on the animation view are reported as
 * child clicks rather than item clicks.
 */
package app.magic.adapter

import android.animation.ValueAnimator
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.feature.magic.camera.R
import app.image.result.LoadKey
import app.ad.binding.CoverFormat
import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MagicHomeAdapter(list: MutableList<LoadKey>) :
    BaseQuickAdapter<LoadKey, BaseViewHolder>(R.layout.magic_item_home, list) {
    init {
        // Lets a child-click listener on this adapter receive taps on the animation view.
        addChildClickViewIds(R.id.itemLottieView)
    }

    override fun convert(holder: BaseViewHolder, item: LoadKey) {
        val itemLottieView = holder.getView<LottieAnimationView>(R.id.itemLottieView)
        // The animations' asset names are hidden strings here: a tile whose animation does not
        // load shows the effect's icon (instead of Lottie's default listener throwing).
        itemLottieView.setFailureListener { itemLottieView.setImageResource(item.sampleSize) }
        // Each of the four known types sets both the animation and its image folder; other types
        // set neither.
        when (item.type) {
            CoverFormat.FIRST -> {
                itemLottieView.setAnimation(StringDecoder.decode(byteArrayOf(), 217))
                // The folder is where Lottie looks up image assets the animation references.
                itemLottieView.setImageAssetsFolder(StringDecoder.decode(byteArrayOf(), 187))
            }

            CoverFormat.SECOND -> {
                itemLottieView.setAnimation(StringDecoder.decode(byteArrayOf(), 56))
                itemLottieView.setImageAssetsFolder(StringDecryptor.decrypt(byteArrayOf(), 121))
            }

            CoverFormat.THIRD -> {
                itemLottieView.setAnimation(StringDecoder.decode(byteArrayOf(), 154))
                itemLottieView.setImageAssetsFolder(StringDecoder.decode(byteArrayOf(), 150))
            }

            CoverFormat.FOURTH -> {
                itemLottieView.setAnimation(StringDecoder.decode(byteArrayOf(), 163))
                itemLottieView.setImageAssetsFolder(StringDecryptor.decrypt(byteArrayOf(), 4))
            }

            else -> {}
        }
        // Loops forever, and playback restarts on every bind, including when a view is recycled.
        itemLottieView.repeatCount = ValueAnimator.INFINITE
        itemLottieView.playAnimation()
    }
}

/*
 * Turns a cover's effect type into an ordered list of preview bitmaps for that effect. loadItems
 * picks one of four builder methods by the cover's format and passes it the cover's bitmap. Each
 * builder puts the cover (or a placeholder drawable) first, wrapped in a Frame, and then adds
 * bundled drawables. Each entry gets a label from StringDecoder or StringDecryptor and an integer
 * value. No state is kept between calls, so every call decodes new bitmaps.
 */
package app.magic.result.builder

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.ad.binding.CoverFormat
import app.core.util.AppContext
import app.camera.dispatch.model.CoverImage
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.image.result.BitmapResult
import app.magic.result.Drawables

/**
 * Builds the list of result previews shown for a magic camera effect.
 * The first entry is always the original image (or a placeholder background).
 */
object ResultListBuilder {
    /**
     * The resources are read from AppContext on every access instead of once, when the object is
     * first initialised.
     */
    private val resources: Resources
        get() = AppContext.get().resources

    /**
     * A null cover, or a type other than the four handled formats, gives a new empty list.
     * Otherwise cover.image, which may be null, goes to the matching builder.
     */
    fun loadItems(cover: CoverImage?): List<BitmapResult> {
        if (cover == null) {
            return ArrayList()
        }
        return when (cover.type) {
            CoverFormat.AGE -> buildAgeItems(cover.image)
            CoverFormat.CARTOON -> buildCartoonItems(cover.image)
            CoverFormat.GENDER -> buildGenderItems(cover.image)
            CoverFormat.YOUNG_AGE -> buildYoungAgeItems(cover.image)
            else -> ArrayList()
        }
    }

    /**
     * Builds three entries, with integer values of -1 for the original, 1 for the man drawable and
     * 0 for the woman drawable. Only the second entry passes the extra trailing true argument.
     */
    fun buildGenderItems(cover: Bitmap?): List<BitmapResult> {
        // With a null cover, the placeholder drawable is decoded here. The same bitmap instance is
        // then used both as the entry image and inside its Frame.
        val bg = cover ?: BitmapFactory.decodeResource(
            resources,
            Drawables.magic_camera_result_iv_nor_bg
        )

        val results: MutableList<BitmapResult> = ArrayList()
        results.add(
            BitmapResult(
                bg,
                StringDecoder.decode(byteArrayOf(), 190),
                -1,
                false,
                false,
                BitmapResult.Frame(true, bg)
            )
        )
        // Each drawable is decoded again on every call, and the bitmap is added through let
        // without being stored elsewhere.
        BitmapFactory.decodeResource(
            resources, Drawables.magic_camera_result_gender_man
        ).let { results.add(BitmapResult(it, StringDecryptor.decode(byteArrayOf(), 23), 1, true)) }
        BitmapFactory.decodeResource(
            resources, Drawables.magic_camera_result_gender_woman
        ).let { results.add(BitmapResult(it, StringDecryptor.decode(byteArrayOf(), 220), 0)) }
        return results
    }

    /**
     * Builds five entries. The integer value matches the number in each drawable name and runs
     * downward from 80 to 50, with 0 for the original.
     */
    fun buildAgeItems(cover: Bitmap?): List<BitmapResult> {
        val bg = cover ?: BitmapFactory.decodeResource(
            resources,
            Drawables.magic_camera_result_iv_nor_bg
        )

        val results: MutableList<BitmapResult> = ArrayList()
        results.add(
            BitmapResult(
                bg,
                StringDecoder.decode(byteArrayOf(), 184),
                0,
                false,
                false,
                BitmapResult.Frame(true, bg)
            )
        )
        BitmapFactory.decodeResource(
            resources, Drawables.magic_camera_result_age_80
        ).let { results.add(BitmapResult(it, StringDecryptor.decode(byteArrayOf(), 139), 80, true)) }
        BitmapFactory.decodeResource(
            resources, Drawables.magic_camera_result_age_70
        ).let { results.add(BitmapResult(it, StringDecryptor.decode(byteArrayOf(), 212), 70)) }
        BitmapFactory.decodeResource(
            resources, Drawables.magic_camera_result_age_60
        ).let { results.add(BitmapResult(it, StringDecoder.decode(byteArrayOf(), 246), 60)) }
        BitmapFactory.decodeResource(
            resources, Drawables.magic_camera_result_age_50
        ).let { results.add(BitmapResult(it, StringDecoder.decode(byteArrayOf(), 133), 50)) }
        return results
    }

    /**
     * Builds four entries. The original is tagged 10, the same value as the age_10 entry, and the
     * values then rise to 20 and 30.
     */
    fun buildYoungAgeItems(cover: Bitmap?): List<BitmapResult> {
        val bg = cover ?: BitmapFactory.decodeResource(
            resources,
            Drawables.magic_camera_result_iv_nor_bg
        )

        val results: MutableList<BitmapResult> = ArrayList()
        results.add(
            BitmapResult(
                bg,
                StringDecoder.decode(byteArrayOf(), 124),
                10,
                false,
                false,
                BitmapResult.Frame(true, bg)
            )
        )
        BitmapFactory.decodeResource(
            resources, Drawables.magic_camera_result_age_10
        ).let { results.add(BitmapResult(it, StringDecoder.decode(byteArrayOf(), 221), 10, true)) }
        BitmapFactory.decodeResource(
            resources, Drawables.magic_camera_result_age_20
        ).let { results.add(BitmapResult(it, StringDecryptor.decode(byteArrayOf(), 143), 20)) }
        BitmapFactory.decodeResource(
            resources, Drawables.magic_camera_result_age_30
        ).let { results.add(BitmapResult(it, StringDecoder.decode(byteArrayOf(), 156), 30)) }
        return results
    }

    /**
     * Builds two entries: the original with value 0, then the cartoon drawable with value 50 and
     * the trailing true argument.
     */
    fun buildCartoonItems(cover: Bitmap?): List<BitmapResult> {
        val bg = cover ?: BitmapFactory.decodeResource(
            resources,
            Drawables.magic_camera_result_iv_nor_bg
        )

        val results: MutableList<BitmapResult> = ArrayList()
        results.add(
            BitmapResult(
                bg,
                StringDecryptor.decode(byteArrayOf(), 38),
                0,
                false,
                false,
                BitmapResult.Frame(true, bg)
            )
        )
        BitmapFactory.decodeResource(
            resources, Drawables.magic_camera_result_cartoon
        ).let { results.add(BitmapResult(it, StringDecryptor.decode(byteArrayOf(), 12), 50, true)) }
        return results
    }
}

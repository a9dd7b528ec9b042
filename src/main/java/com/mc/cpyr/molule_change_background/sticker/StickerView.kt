package com.mc.cpyr.molule_change_background.sticker

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import com.cutout.app.changebg.sticker.DrawableSticker

/**
 * The editor's canvas: it draws the stickers added to it over its children (the background).
 * In sticker mode the last touched sticker can be dragged; with details shown the sticker being
 * edited gets a frame. Out of sticker mode nothing moves and no frame is drawn, so the view can be
 * rendered to the saved picture as it is.
 */
class StickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val stickers = mutableListOf<DrawableSticker>()
    private var handling: DrawableSticker? = null
    private var lastX = 0f
    private var lastY = 0f
    private var stickerMode = false
    private var showDetail = false
    private val framePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2f * context.resources.displayMetrics.density
        color = Color.WHITE
    }

    init {
        setWillNotDraw(false)
    }

    fun setStickerMode(enabled: Boolean) {
        stickerMode = enabled
        if (!enabled) handling = null
        invalidate()
    }

    fun setShowDetail(show: Boolean) {
        showDetail = show
        invalidate()
    }

    /** Adds the sticker scaled to fit the view and centred on it, and makes it the one edited. */
    fun addSticker(sticker: DrawableSticker) {
        if (width > 0 && height > 0) {
            val scale = minOf(width.toFloat() / sticker.width, height.toFloat() / sticker.height, 1f)
            sticker.matrix.setScale(scale, scale)
            sticker.matrix.postTranslate(
                (width - sticker.width * scale) / 2f,
                (height - sticker.height * scale) / 2f
            )
        }
        stickers.add(sticker)
        handling = sticker
        invalidate()
    }

    /** Renders the view as it is shown (the background and the stickers) into a new bitmap. */
    fun createBitmap(): Bitmap {
        val bitmap = Bitmap.createBitmap(maxOf(width, 1), maxOf(height, 1), Bitmap.Config.ARGB_8888)
        draw(Canvas(bitmap))
        return bitmap
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        for (sticker in stickers) {
            sticker.draw(canvas)
        }
        val current = handling
        if (stickerMode && showDetail && current != null) {
            canvas.drawRect(current.mappedBounds(), framePaint)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!stickerMode) return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                handling = stickers.lastOrNull { it.contains(event.x, event.y) }
                lastX = event.x
                lastY = event.y
                invalidate()
                return handling != null
            }
            MotionEvent.ACTION_MOVE -> {
                val current = handling ?: return false
                current.matrix.postTranslate(event.x - lastX, event.y - lastY)
                lastX = event.x
                lastY = event.y
                invalidate()
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> return handling != null
        }
        return super.onTouchEvent(event)
    }
}

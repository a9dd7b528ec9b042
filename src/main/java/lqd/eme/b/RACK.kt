package lqd.eme.b

import android.media.MediaPlayer
import android.service.wallpaper.WallpaperService
import android.util.Log
import android.view.SurfaceHolder
import com.app.main.common.StoragePaths
import java.io.File

/**
 * The app's live wallpaper: it plays the downloaded wallpaper video (StoragePaths.videoDir()),
 * looped and muted, on the wallpaper surface. When the system creates the real (not preview)
 * engine, the wallpaper has been applied and the listener set by the detail page is told once.
 */
class RACK : WallpaperService() {

    /** Told when the live wallpaper has been applied. */
    interface ApplyListener {
        fun onApplied()
    }

    companion object {
        private var applyListener: ApplyListener? = null

        @JvmStatic
        fun setApplyListener(listener: ApplyListener?) {
            applyListener = listener
        }
    }

    override fun onCreateEngine(): Engine = VideoEngine()

    inner class VideoEngine : Engine() {

        private var player: MediaPlayer? = null

        override fun onCreate(surfaceHolder: SurfaceHolder) {
            super.onCreate(surfaceHolder)
            if (!isPreview) {
                val listener = applyListener
                applyListener = null
                listener?.onApplied()
            }
        }

        override fun onSurfaceCreated(holder: SurfaceHolder) {
            super.onSurfaceCreated(holder)
            val video = File(StoragePaths.videoDir())
            if (!video.exists()) return
            try {
                player = MediaPlayer().apply {
                    setSurface(holder.surface)
                    setDataSource(video.path)
                    isLooping = true
                    setVolume(0f, 0f)
                    prepare()
                    start()
                }
            } catch (e: Exception) {
                Log.w(RACK::class.java.simpleName, e)
                releasePlayer()
            }
        }

        override fun onVisibilityChanged(visible: Boolean) {
            super.onVisibilityChanged(visible)
            val p = player ?: return
            if (visible) p.start() else if (p.isPlaying) p.pause()
        }

        override fun onSurfaceDestroyed(holder: SurfaceHolder) {
            releasePlayer()
            super.onSurfaceDestroyed(holder)
        }

        override fun onDestroy() {
            releasePlayer()
            super.onDestroy()
        }

        private fun releasePlayer() {
            player?.release()
            player = null
        }
    }
}

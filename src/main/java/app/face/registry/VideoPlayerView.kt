/*
 * Plays one video URL inside a caller-supplied FrameLayout and reports playback changes as
 * PageType values through the events LiveData. The init block builds the player and view once and
 * ties them to the owner's lifecycle, so pause, resume and release follow the screen. attachVideo
 * must run before playback can start, because it is the only place that sets the container and
 * calls prepare. The view is then added to the container lazily, on the first switch to the ready
 * state. Calling attachVideo again detaches the view from its old parent and reuses the same
 * player.
 */
package app.face.registry

import android.content.Context
import android.net.Uri
import android.util.Log
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.camera.dispatch.log.ConfigHolder
import app.lifecycle.observer.LifecycleEventListener
import app.lifecycle.observer.addLifecycleEventObserver
import androidx.lifecycle.MutableLiveData
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.video.VideoListener

class VideoPlayerView(
    private val context: Context,
    private var lifecycleOwner: LifecycleOwner
) {

    private lateinit var player: SimpleExoPlayer
    private lateinit var playerView: PlayerView
    private lateinit var containerLayout: FrameLayout

    /**
     * True while playerView sits in containerLayout. It is set by addPlayerView and cleared by
     * removePlayerView, and it keeps the ready state from adding the view twice.
     */
    private var viewAttached = false

    /**
     * Every value is posted with setValue, which LiveData allows only on the main thread, so the
     * public methods and listener callbacks that post here must run there.
     */
    val events = MutableLiveData<ValueHolder>()

    /**
     * Called only from the ready-state branch. containerLayout is already set at that point,
     * because prepare is only called inside attachVideo, after the container is assigned.
     */
    private fun addPlayerView() {
        ConfigHolder.loadConfig().log(StringDecryptor.decryptString(byteArrayOf(), 126))
        containerLayout.addView(playerView)
        viewAttached = true
    }

    private val videoSizeListener = object : VideoListener {
        override fun onVideoSizeChanged(width: Int, height: Int, unappliedRotationDegrees: Int, pixelWidthHeightRatio: Float) {
            super.onVideoSizeChanged(width, height, unappliedRotationDegrees, pixelWidthHeightRatio)
            // For a 1920x1080 frame this gives about 1.78. The value is only logged, so a zero
            // height affects nothing but the log text.
            val aspectRatio = width.toFloat() / height
            Log.i(
                StringDecryptor.decryptString(byteArrayOf(), 115),
                StringDecryptor.decryptString(byteArrayOf(), 107) + width.toString() + StringDecryptor.decryptString(byteArrayOf(), 35) + height.toString() + StringDecoder.decodeString(byteArrayOf(), 148) + aspectRatio.toString()
            )
            Log.i(
                StringDecryptor.decryptString(byteArrayOf(), 50),
                StringDecryptor.decryptString(byteArrayOf(), 40) + context.resources.displayMetrics.widthPixels + StringDecryptor.decryptString(byteArrayOf(), 140) + context.resources.displayMetrics.heightPixels
            )
            // Pick the resize mode by the video's orientation
            if (width > height) {
                // A frame wider than tall, such as 1920x1080, takes mode 1. Square and portrait
                // frames, such as 1080x1920, fall to the else branch and take mode 2.
                playerView.setResizeMode(1)
            } else {
                playerView.setResizeMode(2)
            }
        }
    }

    private val playerListener = object : Player.EventListener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            super.onPlaybackStateChanged(playbackState)
            Log.i(
                StringDecoder.decodeString(byteArrayOf(), 102),
                StringDecoder.decodeString(byteArrayOf(), 251) + playbackState
            )
            // Maps the player's numeric states 1 to 4 onto PageType values; any other number posts
            // nothing.
            when (playbackState) {
                1 -> {
                    events.setValue(ValueHolder(PageType.IDLE))
                }

                2 -> {
                    events.setValue(ValueHolder(PageType.BUFFERING))
                }

                3 -> {
                    // The ready state comes back after every buffering pause, so this check keeps
                    // the view from being added again.
                    if (!viewAttached) {
                        addPlayerView()
                    }
                    events.setValue(ValueHolder(PageType.READY))
                }

                4 -> {
                    events.setValue(ValueHolder(PageType.ENDED))
                }
            }
        }

        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
            super.onPlayWhenReadyChanged(playWhenReady, reason)
            Log.i(
                StringDecryptor.decryptString(byteArrayOf(), 135),
                StringDecryptor.decryptString(byteArrayOf(), 216) + playWhenReady
            )
        }
    }

    init {
        playerView = PlayerView(context)
        player = SimpleExoPlayer.Builder(context).build()
        // With the controller hidden, playback is driven from code rather than by on-screen
        // controls.
        playerView.setUseController(false)
        playerView.setPlayer(player)
        player.addVideoListener(videoSizeListener)
        player.addListener(playerListener)
        // This is registered last, after player and playerView exist, because the lifecycle
        // callbacks use both.
        observeLifecycle()
    }

    private fun observeLifecycle() {
        val lifecycle = lifecycleOwner.lifecycle
        lifecycle.addLifecycleEventObserver(object : LifecycleEventListener {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    Lifecycle.Event.ON_DESTROY -> {
                        // Clears any views in the overlay frame, then releases the player, which
                        // also posts ENDED.
                        playerView.getOverlayFrameLayout()?.removeAllViews()
                        releasePlayer()
                    }

                    Lifecycle.Event.ON_PAUSE -> {
                        playerView.onPause()
                        pausePlayback()
                    }

                    Lifecycle.Event.ON_RESUME -> {
                        playerView.onResume()
                        resumePlayback()
                    }

                    else -> {}
                }
            }
        })
    }

    fun resumePlayback() {
        Log.i(
            StringDecryptor.decryptString(byteArrayOf(), 12),
            StringDecryptor.decryptString(byteArrayOf(), 102)
        )
        player.play()
        events.setValue(ValueHolder(PageType.RESUME))
    }

    fun pausePlayback() {
        player.pause()
        events.setValue(ValueHolder(PageType.PAUSE))
    }

    fun releasePlayer() {
        player.release()
        // This posts the same ENDED value as a natural end of playback, so observers cannot tell a
        // release from a finished video by the event alone.
        events.setValue(ValueHolder(PageType.ENDED))
    }

    private fun removePlayerView(playerView: PlayerView) {
        ConfigHolder.loadConfig().log(StringDecoder.decodeString(byteArrayOf(), 115))
        // A view that was never added, or was already removed, has no parent. In that case nothing
        // happens and viewAttached keeps its value.
        if (playerView.getParent() == null) {
            return
        }

        val parentGroup = playerView.getParent() as ViewGroup
        val index = parentGroup.indexOfChild(playerView)
        // A negative index means the parent does not list the view as a child; the flag is then
        // left unchanged.
        if (index >= 0) {
            parentGroup.removeViewAt(index)
            viewAttached = false
        }
    }

    fun attachVideo(layout: FrameLayout, videoUrl: String, onReady: (MutableLiveData<ValueHolder>) -> Unit) {
        containerLayout = layout

        // Remove previous player view
        removePlayerView(playerView)
        // The same player is set again, so repeated calls replace the media on one player instead
        // of creating another.
        playerView.setPlayer(player)

        // Set up media source
        val dataSourceFactory = DefaultDataSourceFactory(context)
        val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(Uri.parse(videoUrl))

        player.setMediaSource(mediaSource)
        player.setAudioAttributes(AudioAttributes.DEFAULT, true)
        // Together with prepare, this starts playback as soon as enough is buffered. The ready
        // state then attaches the view to the container.
        player.setPlayWhenReady(true)
        player.setRepeatMode(1)
        player.prepare()

        // Runs synchronously right after prepare, not when the video is ready. The caller gets
        // events to observe, and LiveData hands a new observer the latest value.
        onReady(events)
    }

    companion object
}

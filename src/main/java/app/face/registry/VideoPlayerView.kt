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
import oooooOO0.oOOO.oOO0O0o0.oOO0O0o0.oO00O0O0.o0O0O00_2
import oooooOO0.oOOO.oOO0O0o0.oOO0O0o0.oO0Oo
import oooooOO0.oOOO.oOO0O0o0.oOO0O0o0.oOOooO.o00o0OoO_2
import oooooOO0.oOOO.oOO0O0o0.oOO0O0o0.oOoOoo0.oO0OO0O0_2
import oooooOO0.oOOO.oOO0O0o0.oOO0O0o0.oo
import oooooOO0.oOOO.oOO0O0o0.oOO0O0o0.oo0o0O00.oO0OO0O_2
import oooooOO0.oOOO.oOO0O0o0.oOO0O0o0.oooO0Oo.oOO00oo0

class VideoPlayerView(
    private val context: Context,
    private var lifecycleOwner: LifecycleOwner
) {

    private lateinit var player: oO0Oo
    private lateinit var playerView: oO0OO0O_2
    private lateinit var containerLayout: FrameLayout

    private var viewAttached = false

    val events = MutableLiveData<ValueHolder>()

    private fun addPlayerView() {
        ConfigHolder.loadConfig().oo000oO0(StringDecryptor.decryptString(byteArrayOf(), 126))
        containerLayout.addView(playerView)
        viewAttached = true
    }

    private val videoSizeListener = object : oOO00oo0 {
        override fun oOO0O0o0(width: Int, height: Int, unappliedRotationDegrees: Int, pixelWidthHeightRatio: Float) {
            super.oOO0O0o0(width, height, unappliedRotationDegrees, pixelWidthHeightRatio)
            val aspectRatio = width / height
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
                playerView.setResizeMode(1)
            } else {
                playerView.setResizeMode(2)
            }
        }
    }

    private val playerListener = object : oo.oOO0O0o0 {
        override fun o0o000O(playbackState: Int) {
            super.o0o000O(playbackState)
            Log.i(
                StringDecoder.decodeString(byteArrayOf(), 102),
                StringDecoder.decodeString(byteArrayOf(), 251) + playbackState
            )
            when (playbackState) {
                1 -> {
                    events.setValue(ValueHolder(PageType.IDLE))
                }

                2 -> {
                    events.setValue(ValueHolder(PageType.BUFFERING))
                }

                3 -> {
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

        override fun o0OOoOo0(playWhenReady: Boolean, reason: Int) {
            super.o0OOoOo0(playWhenReady, reason)
            Log.i(
                StringDecryptor.decryptString(byteArrayOf(), 135),
                StringDecryptor.decryptString(byteArrayOf(), 216) + playWhenReady
            )
        }
    }

    init {
        playerView = oO0OO0O_2(context)
        player = oO0Oo.oo000oO0(context).o0ooO0oO()
        playerView.setUseController(false)
        playerView.setPlayer(player)
        player.oOOo0OOo(videoSizeListener)
        player.oooo0O0(playerListener)
        observeLifecycle()
    }

    private fun observeLifecycle() {
        val lifecycle = lifecycleOwner.getLifecycle()
        lifecycle.addLifecycleEventObserver(object : LifecycleEventListener {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    Lifecycle.Event.ON_DESTROY -> {
                        playerView.getOverlayFrameLayout()?.removeAllViews()
                        releasePlayer()
                    }

                    Lifecycle.Event.ON_PAUSE -> {
                        playerView.oo0OooO()
                        pausePlayback()
                    }

                    Lifecycle.Event.ON_RESUME -> {
                        playerView.MutableLiveData()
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
        player.o0OOOO0o()
        events.setValue(ValueHolder(PageType.RESUME))
    }

    fun pausePlayback() {
        player.ooO0OO0o()
        events.setValue(ValueHolder(PageType.PAUSE))
    }

    fun releasePlayer() {
        player.o00Oo0o0()
        events.setValue(ValueHolder(PageType.ENDED))
    }

    private fun removePlayerView(playerView: oO0OO0O_2) {
        ConfigHolder.loadConfig().oo000oO0(StringDecoder.decodeString(byteArrayOf(), 115))
        if (playerView.getParent() == null) {
            return
        }

        val parentGroup = playerView.getParent() as ViewGroup
        val index = parentGroup.indexOfChild(playerView)
        if (index >= 0) {
            parentGroup.removeViewAt(index)
            viewAttached = false
        }
    }

    fun attachVideo(layout: FrameLayout, videoUrl: String, onReady: (MutableLiveData<ValueHolder>) -> Unit) {
        containerLayout = layout

        // Remove previous player view
        removePlayerView(playerView)
        playerView.setPlayer(player)

        // Set up media source
        val dataSourceFactory = o00o0OoO_2(context)
        val mediaSource = oO0OO0O0_2.oo000oO0(dataSourceFactory)
            .oOO0O0o0(Uri.parse(videoUrl))

        player.o0o000(mediaSource)
        player.oOooO0o(o0O0O00_2.oOOO000, true)
        player.oOOO(true)
        player.setRepeatMode(1)
        player.prepare()

        onReady(events)
    }

    companion object
}

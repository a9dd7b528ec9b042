package app.filter.blend

import android.opengl.GLES20
import app.gl.util.GlUtil
import app.render.capture.GlRenderer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The camera's GL filter chain (GlRenderer, DefaultDualFilter and its passes): what it computes
 * without a GL context, and where its set-up stops here.
 */
@RunWith(RobolectricTestRunner::class)
class FilterChainTest {

    /** Records the float uniforms a filter writes, in order. */
    @Implements(GLES20::class)
    class UniformRecorder {
        companion object {
            val written = mutableListOf<Float>()

            @JvmStatic
            @Implementation
            fun glUniform1f(location: Int, x: Float) {
                written += x
            }
        }
    }

    @Test
    fun theChainStopsAtTheEffectsHiddenLookupTextures() {
        val renderer = GlRenderer()
        // as the render thread sets it up once the preview surface exists; the lookup images'
        // asset names are hidden, so no bitmap loads and the texture is refused with its own error
        assertEquals(RuntimeException::class.java, assertThrows(RuntimeException::class.java) { renderer.init(RuntimeEnvironment.getApplication()) }.javaClass)
        // the camera pass was built first, without a program (its shader names are hidden too)
        assertFalse(renderer.oesProgram.isInitialized)
        assertNull(renderer.effectFilter)
    }

    @Test
    @Config(shadows = [UniformRecorder::class])
    fun theBlurPassGoesDownThenAcrossOneTexelAtATime() {
        val blur = HistoryItem(RuntimeEnvironment.getApplication())
        blur.onSizeChanged(360, 640)
        UniformRecorder.written.clear()

        blur.firstFilter.runPendingTasks()
        assertEquals(listOf(0f, 1f / 640), UniformRecorder.written)
        UniformRecorder.written.clear()
        blur.secondFilter.runPendingTasks()
        assertEquals(listOf(1f / 360, 0f), UniformRecorder.written)
    }

    @Test
    fun aFilterWithoutItsProgramPassesTheFrameOnAndMakesNoFramebuffer() {
        val blur = HistoryItem(RuntimeEnvironment.getApplication())
        blur.setFrameSize(360, 640)
        assertNull(blur.firstFilter.framebufferIds)
        assertEquals(7, blur.drawToTexture(7, GlUtil.toFloatBuffer(FloatArray(8)), GlUtil.toFloatBuffer(FloatArray(8))))
    }

    @Test
    fun aTextureUnitPast31IsRefused() {
        assertThrows(IllegalArgumentException::class.java) { GlUtil.bindTexture2D(0, 1, 32) }
    }
}

/*
 * Runs each camera frame through three GL stages: the OES program draws the external camera
 * texture into a 2D texture, the effect filter draws that into another texture, and the screen
 * filter draws the result to the current surface. The size setters only store sizes and raise a
 * volatile flag; the next render hands the sizes to the stages on its own thread. Call init before
 * render, which until then passes the camera texture through, and release nulls the stages so
 * later frames pass through again.
 */
package app.render.capture;

import android.content.Context;

import java.nio.FloatBuffer;

import app.filter.blend.DefaultDualFilter;
import app.filter.scale.ExternalOesProgram;
import app.filter.scale.OpenGlFilter;
import app.gl.util.GlUtil;
import app.gl.util.QuadCoords;

/**
 * The filter chain of the render thread: the camera's external (OES) texture is copied into a
 * 2D texture, run through the effect filter, and drawn to the current surface. All calls but the
 * size setters run on the GL thread; sizes are applied at the next frame.
 */
public class GlRenderer {

    public ExternalOesProgram oesProgram;
    public DefaultDualFilter effectFilter;
    public OpenGlFilter screenFilter;
    public FloatBuffer vertexBuffer;
    public FloatBuffer texBuffer;
    public int outputWidth;
    public int outputHeight;
    public int viewportWidth;
    public int viewportHeight;
    /**
     * Set by init as well, so the first frame always pushes sizes to the stages.
     */
    public volatile boolean sizeChanged;

    public void init(Context context) {
        vertexBuffer = GlUtil.toFloatBuffer(QuadCoords.VERTEX_COORDS);
        texBuffer = GlUtil.toFloatBuffer(QuadCoords.TEX_COORDS);
        oesProgram = new ExternalOesProgram(context);
        effectFilter = new DefaultDualFilter(context);
        screenFilter = new OpenGlFilter(context);
        sizeChanged = true;
    }

    public void setOutputSize(int width, int height) {
        outputWidth = width;
        outputHeight = height;
        sizeChanged = true;
    }

    public void setViewport(int width, int height) {
        viewportWidth = width;
        viewportHeight = height;
        // With no output size yet, the viewport size becomes the output size, e.g.
        // setViewport(1080, 1920) on a fresh renderer gives a 1080x1920 output.
        if (outputWidth == 0 || outputHeight == 0) {
            setOutputSize(width, height);
        }
        sizeChanged = true;
    }

    public int getOutputWidth() {
        return outputWidth;
    }

    public int getOutputHeight() {
        return outputHeight;
    }

    /** Draws one camera frame; returns the texture holding the filtered frame. */
    public int render(int oesTextureId, float[] texMatrix) {
        // Before init or after release there is no pipeline, so the input texture is returned
        // unchanged.
        if (oesProgram == null) {
            return oesTextureId;
        }
        if (sizeChanged) {
            applySizes();
        }
        oesProgram.setMatrix(texMatrix);
        int texture = oesProgram.drawToTexture(oesTextureId, vertexBuffer, texBuffer);
        texture = effectFilter.drawToTexture(texture, vertexBuffer, texBuffer);
        screenFilter.drawIfReady(texture, vertexBuffer, texBuffer);
        // The effect filter's texture is returned, not the OES texture id passed in.
        return texture;
    }

    private void applySizes() {
        // Cleared first, so a size set during this call raises the flag again for the next frame;
        // a zero size leaves the stages at their old sizes.
        sizeChanged = false;
        int width = outputWidth;
        int height = outputHeight;
        if (width <= 0 || height <= 0) {
            return;
        }
        oesProgram.onSizeChanged(width, height);
        oesProgram.setFrameSize(width, height);
        oesProgram.setOutputSize(width, height);
        effectFilter.onSizeChanged(width, height);
        effectFilter.setFrameSize(width, height);
        effectFilter.setOutputSize(width, height);
        // The screen draws at the viewport size, or at the output size while no viewport is known.
        screenFilter.setOutputSize(viewportWidth > 0 ? viewportWidth : width,
                viewportHeight > 0 ? viewportHeight : height);
    }

    public void release() {
        if (oesProgram != null) {
            oesProgram.destroy();
            oesProgram = null;
        }
        if (effectFilter != null) {
            effectFilter.destroy();
            effectFilter = null;
        }
        if (screenFilter != null) {
            screenFilter.destroy();
            screenFilter = null;
        }
    }
}

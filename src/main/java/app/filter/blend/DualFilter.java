/*
 * Runs a texture through two TexelScaleFilter passes in sequence, with the first pass's output
 * texture as the second pass's input. Calls to initProgram, the size setters, releaseFramebuffer
 * and destroy go to the superclass first and then to each child that is not null. Each pass's
 * scale direction is set only in onSizeChanged, so it must be called before drawing for the passes
 * to get their axis.
 */
package app.filter.blend;

import android.content.Context;

import java.nio.FloatBuffer;

import app.filter.scale.OpenGlFilter;
import app.filter.scale.TexelScaleFilter;

public class DualFilter extends OpenGlFilter {

    /**
     * Latest texture in the chain: the input, then each pass's output in turn.
     */
    public int textureId;
    public TexelScaleFilter firstFilter;
    public TexelScaleFilter secondFilter;

    /**
     * Both children are built with the same shader sources as this filter.
     */
    public DualFilter(Context context,
                      String vertexShader,
                      String fragmentShader) {
        super(context, vertexShader, fragmentShader);
        initFilters(vertexShader, fragmentShader);
    }

    public DualFilter(Context context) {
        // Null shaders go to the superclass, and the children use TexelScaleFilter's own defaults.
        super(context, null, null);
        createFilters();
    }

    public final void createFilters() {
        firstFilter = new TexelScaleFilter(appContext);
        secondFilter = new TexelScaleFilter(appContext);
    }

    @Override
    public int drawToTexture(int textureId, FloatBuffer verBuff, FloatBuffer texBuff) {
        this.textureId = textureId;
        // -1 means no texture, so neither pass runs and -1 is both stored and returned.
        if (textureId == -1) {
            return textureId;
        }
        if (firstFilter != null) {
            // If firstFilter is null, the second pass reads the original input directly.
            this.textureId = firstFilter.drawToTexture(textureId, verBuff, texBuff);
        }
        if (secondFilter != null) {
            this.textureId = secondFilter.drawToTexture(this.textureId, verBuff, texBuff);
        }
        return this.textureId;
    }

    @Override
    public void releaseFramebuffer() {
        super.releaseFramebuffer();
        if (firstFilter != null) {
            firstFilter.releaseFramebuffer();
        }
        if (secondFilter != null) {
            secondFilter.releaseFramebuffer();
        }
    }

    @Override
    public void setOutputSize(int width, int height) {
        super.setOutputSize(width, height);
        if (firstFilter != null) {
            firstFilter.setOutputSize(width, height);
        }
        if (secondFilter != null) {
            secondFilter.setOutputSize(width, height);
        }
    }

    public final void initFilters(String vertexShader, String fragmentShader) {
        firstFilter = new TexelScaleFilter(appContext, vertexShader, fragmentShader);
        secondFilter = new TexelScaleFilter(appContext, vertexShader, fragmentShader);
    }

    @Override
    public void initProgram() {
        super.initProgram();
        if (firstFilter != null) {
            firstFilter.initProgram();
        }
        if (secondFilter != null) {
            secondFilter.initProgram();
        }
    }

    @Override
    public void onSizeChanged(int width, int height) {
        super.onSizeChanged(width, height);
        // The first pass scales along y only, the second along x only.
        if (firstFilter != null) {
            firstFilter.onSizeChanged(width, height);
            firstFilter.setScale(0.0f, height);
        }
        if (secondFilter != null) {
            secondFilter.onSizeChanged(width, height);
            secondFilter.setScale(width, 0.0f);
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        if (firstFilter != null) {
            firstFilter.destroy();
            // Clearing the fields makes the null checks in later calls skip the destroyed
            // children.
            firstFilter = null;
        }
        if (secondFilter != null) {
            secondFilter.destroy();
            secondFilter = null;
        }
    }

    @Override
    public boolean drawIfReady(int textureId, FloatBuffer verBuff, FloatBuffer texBuff) {
        // Unlike drawToTexture, a -1 input leaves the stored textureId unchanged.
        if (textureId == -1) {
            return false;
        }
        this.textureId = textureId;
        if (firstFilter != null) {
            this.textureId = firstFilter.drawToTexture(textureId, verBuff, texBuff);
        }
        if (secondFilter != null) {
            // The first pass renders to a texture and the second draws through drawIfReady, whose
            // result is returned; without secondFilter the result is false even if the first pass
            // ran.
            return secondFilter.drawIfReady(this.textureId, verBuff, texBuff);
        }
        return false;
    }

    @Override
    public void setFrameSize(int width, int height) {
        super.setFrameSize(width, height);
        if (firstFilter != null) {
            firstFilter.setFrameSize(width, height);
        }
        if (secondFilter != null) {
            secondFilter.setFrameSize(width, height);
        }
    }

}

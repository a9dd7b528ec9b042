/*
 * Runs each frame through a chain of child GPU passes and merges their results in a final tone
 * pass. The five children are built in the constructor. The textureFilter pass runs first on the
 * input, and every later pass draws over its output. The history output steers the indexed pass,
 * the dual pass reads the indexed result, and the tone pass combines the history and dual
 * textures. Size, frame and release calls fan out to each child that is not null, with the three
 * middle passes at the reduced size set by scale, and point updates drive the strength of the
 * first and last passes.
 */
package app.filter.blend;

import android.content.Context;

import app.filter.scale.OpenGlFilter;
import app.render.geometry.CenterPoint;
import app.render.geometry.PointCallback;

import java.nio.FloatBuffer;

public class DefaultDualFilter extends OpenGlFilter implements PointCallback {
    /**
     * The draw methods need textureFilter to be set, and they skip any other child that is null by
     * falling back to an earlier texture.
     */
    public DualTextureFilter textureFilter;
    public DualFilter dualFilter;
    public ToneFilter toneFilter;
    public HistoryItem historyItem;
    public IndexedUniformFilter indexedFilter;
    // intermediate passes run at this fraction of the full size
    public float scale = 0.5f;

    public DefaultDualFilter(Context context) {
        this(context, null, null);
    }

    public DefaultDualFilter(Context context, String vShader, String fShader) {
        super(context, vShader, fShader);
        createFilters();
    }

    public final void createFilters() {
        textureFilter = new DualTextureFilter(appContext);
        historyItem = new HistoryItem(appContext);
        indexedFilter = new IndexedUniformFilter(appContext);
        dualFilter = new DualFilter(appContext);
        toneFilter = new ToneFilter(appContext);
    }

    /**
     * Returns the input unchanged when it is -1; otherwise returns the tone pass output, or the
     * last pass that ran when there is no tone pass.
     */
    @Override
    public int drawToTexture(int texture, FloatBuffer vpb, FloatBuffer tpb) {
        // -1 means there is no input texture
        if (texture == -1) {
            return texture;
        }
        // The first pass output is the base texture that the indexed and tone passes draw over.
        int textureResult = textureFilter.drawToTexture(texture, vpb, tpb);
        int historyTexture;
        if (historyItem != null) {
            historyTexture = historyItem.drawToTexture(textureResult, vpb, tpb);
        } else {
            historyTexture = textureResult;
        }
        int defaultTexture;
        if (indexedFilter != null) {
            // The indexed pass receives the history output through setMode, so the history pass
            // must run before it.
            indexedFilter.setMode(historyTexture);
            defaultTexture = indexedFilter.drawToTexture(textureResult, vpb, tpb);
        } else {
            defaultTexture = historyTexture;
        }
        int dualTexture;
        if (dualFilter != null) {
            dualTexture = dualFilter.drawToTexture(defaultTexture, vpb, tpb);
            // The dual output replaces defaultTexture so that it is what gets returned when there
            // is no tone pass.
            defaultTexture = dualTexture;
        } else {
            // Without a dual pass, the tone pass gets the first pass output as its second texture,
            // not the indexed output.
            dualTexture = textureResult;
        }
        if (toneFilter != null) {
            // setTextures must come before the draw, because ToneFilter binds these ids in
            // onPreDraw.
            toneFilter.setTextures(historyTexture, dualTexture);
            return toneFilter.drawToTexture(textureResult, vpb, tpb);
        } else {
            return defaultTexture;
        }
    }

    /**
     * Runs the same chain as drawToTexture but keeps no result texture, and returns false on every
     * path, including the -1 input.
     */
    @Override
    public boolean drawIfReady(int texture, FloatBuffer vpb, FloatBuffer tpb) {
        if (texture == -1) {
            return false;
        }
        int textureResult = textureFilter.drawToTexture(texture, vpb, tpb);
        int historyTexture;
        if (historyItem != null) {
            historyTexture = historyItem.drawToTexture(textureResult, vpb, tpb);
        } else {
            historyTexture = textureResult;
        }
        int defaultTexture;
        if (indexedFilter != null) {
            indexedFilter.setMode(historyTexture);
            defaultTexture = indexedFilter.drawToTexture(textureResult, vpb, tpb);
        } else {
            defaultTexture = historyTexture;
        }
        int dualTexture;
        if (dualFilter != null) {
            dualTexture = dualFilter.drawToTexture(defaultTexture, vpb, tpb);
        } else {
            dualTexture = textureResult;
        }
        if (toneFilter != null) {
            toneFilter.setTextures(historyTexture, dualTexture);
            toneFilter.drawToTexture(textureResult, vpb, tpb);
        }
        return false;
    }

    /**
     * Every child gets the full output size here, unlike onSizeChanged, which shrinks the middle
     * passes.
     */
    @Override
    public void setOutputSize(int width, int height) {
        super.setOutputSize(width, height);
        if (textureFilter != null) {
            textureFilter.setOutputSize(width, height);
        }
        if (historyItem != null) {
            historyItem.setOutputSize(width, height);
        }
        if (indexedFilter != null) {
            indexedFilter.setOutputSize(width, height);
        }
        if (dualFilter != null) {
            dualFilter.setOutputSize(width, height);
        }
        if (toneFilter != null) {
            toneFilter.setOutputSize(width, height);
        }
    }

    /**
     * The first and tone passes keep the full size while the history, indexed and dual passes are
     * scaled down. For example, 1081x1920 with scale 0.5 gives 540x960, since the int cast
     * truncates 540.5.
     */
    @Override
    public void onSizeChanged(int width, int height) {
        super.onSizeChanged(width, height);
        if (textureFilter != null) {
            textureFilter.onSizeChanged(width, height);
        }
        if (historyItem != null) {
            historyItem.onSizeChanged((int) (width * scale), (int) (height * scale));
        }
        if (indexedFilter != null) {
            indexedFilter.onSizeChanged((int) (width * scale), (int) (height * scale));
        }
        if (dualFilter != null) {
            dualFilter.onSizeChanged((int) (width * scale), (int) (height * scale));
        }
        if (toneFilter != null) {
            toneFilter.onSizeChanged(width, height);
        }
    }


    /**
     * Frame sizes are split the same way as in onSizeChanged, so each pass keeps frame and view
     * sizes at one scale.
     */
    @Override
    public void setFrameSize(int frameWidth, int frameHeight) {
        super.setFrameSize(frameWidth, frameHeight);
        if (textureFilter != null) {
            textureFilter.setFrameSize(frameWidth, frameHeight);
        }
        if (historyItem != null) {
            historyItem.setFrameSize((int) (frameWidth * scale), (int) (frameHeight * scale));
        }
        if (indexedFilter != null) {
            indexedFilter.setFrameSize((int) (frameWidth * scale), (int) (frameHeight * scale));
        }
        if (dualFilter != null) {
            dualFilter.setFrameSize((int) (frameWidth * scale), (int) (frameHeight * scale));
        }
        if (toneFilter != null) {
            toneFilter.setFrameSize(frameWidth, frameHeight);
        }
    }

    /**
     * The point's y sets the first pass strength and its x sets the tone strength, so a point of
     * (0.2, 0.8) gives 0.8 and 0.2.
     */
    @Override
    public void onPointUpdated(CenterPoint pointF) {
        if (textureFilter != null) {
            textureFilter.setStrength(pointF.y);
        }
        if (toneFilter != null) {
            toneFilter.setStrength(pointF.x);
        }
    }

    /**
     * Each child is destroyed and then nulled, so later size, frame and release calls skip it.
     */
    @Override
    public void destroy() {
        super.destroy();
        if (textureFilter != null) {
            textureFilter.destroy();
            textureFilter = null;
        }
        if (historyItem != null) {
            historyItem.destroy();
            historyItem = null;
        }
        if (indexedFilter != null) {
            indexedFilter.destroy();
            indexedFilter = null;
        }
        if (dualFilter != null) {
            dualFilter.destroy();
            dualFilter = null;
        }
        if (toneFilter != null) {
            toneFilter.destroy();
            toneFilter = null;
        }
    }

    /**
     * Frees the base framebuffer first, then that of each child still present.
     */
    @Override
    public void releaseFramebuffer() {
        super.releaseFramebuffer();
        if (textureFilter != null) {
            textureFilter.releaseFramebuffer();
        }
        if (historyItem != null) {
            historyItem.releaseFramebuffer();
        }
        if (indexedFilter != null) {
            indexedFilter.releaseFramebuffer();
        }
        if (dualFilter != null) {
            dualFilter.releaseFramebuffer();
        }
        if (toneFilter != null) {
            toneFilter.releaseFramebuffer();
        }
    }
}

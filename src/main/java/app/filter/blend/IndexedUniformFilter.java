/*
 * Binds one extra texture, whose id is held in mode, to unit 1 on every draw. initProgram finds
 * the sampler location, and setMode only stores the id, so a change shows on the next draw. The
 * texture is never deleted here, so its owner lives elsewhere.
 */
package app.filter.blend;

import android.content.Context;
import android.opengl.GLES30;
import app.crypto.strings.StringDecoder;
import app.gl.util.GlUtil;
import app.filter.scale.OpenGlFilter;

public class IndexedUniformFilter extends OpenGlFilter {
    public IndexedUniformFilter(Context context) {
        this(
                context,
                StringDecoder.decryptString(new byte[]{}, 0xFC),
                GlUtil.loadAssetText(context, StringDecoder.decryptString(new byte[]{}, 0x51)));
    }

    public int modeLocation;
    public int mode;

    @Override
    public void onPreDraw() {
        super.onPreDraw();

        // A mode of 0 binds no texture object to unit 1.
        GlUtil.bindTexture2D(this.modeLocation, this.mode, 1);
    }

    @Override
    public void initProgram() {
        super.initProgram();
        this.modeLocation = GLES30.glGetUniformLocation(this.programId, StringDecoder.decryptString(new byte[]{}, 0xEE));
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public IndexedUniformFilter(Context appContext, String vertexShader, String fragmentShader) {
        super(appContext, vertexShader, fragmentShader);
    }
}

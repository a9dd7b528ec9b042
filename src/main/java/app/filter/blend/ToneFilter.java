/*
 * Blends two extra textures over the drawn input under a strength uniform, with shader sources and
 * uniform names taken from StringDecoder and StringDecryptor calls. initProgram looks up the three
 * uniform locations and sets strength to 1.0. onPreDraw then binds the textures stored by
 * setTextures and uploads strength before each draw.
 */
package app.filter.blend;

import android.content.Context;
import android.opengl.GLES20;

import app.crypto.strings.StringDecoder;
import app.crypto.strings.StringDecryptor;
import app.filter.scale.OpenGlFilter;
import app.gl.util.GlUtil;

public class ToneFilter extends OpenGlFilter {

    /**
     * These ids are set by setTextures and are bound again on every draw until they are replaced.
     */
    public int textureA;
    public int textureB;

    public int textureALocation;
    public int textureBLocation;
    public int strengthLocation;

    public float strength;

    public ToneFilter(Context context) {
        this(context, StringDecoder.decode(new byte[0], 81), GlUtil.loadAssetText(context, StringDecoder.decode(new byte[0], 181)));
    }

    public ToneFilter(Context context, String vShader, String fShader) {
        super(context, vShader, fShader);
    }

    @Override
    public void onPreDraw() {
        super.onPreDraw();
        // Units 1 and 2 keep the two inputs on separate texture units.
        GlUtil.bindTexture2D(textureALocation, textureA, 1);
        GlUtil.bindTexture2D(textureBLocation, textureB, 2);
        GLES20.glUniform1f(strengthLocation, strength);
    }

    @Override
    public void initProgram() {
        super.initProgram();
        textureALocation = GLES20.glGetUniformLocation(programId, StringDecoder.decode(new byte[0], 202));
        textureBLocation = GLES20.glGetUniformLocation(programId, StringDecryptor.decryptString(new byte[0], 250));
        strengthLocation = GLES20.glGetUniformLocation(programId, StringDecryptor.decryptString(new byte[0], 119));
        // Any strength set before initProgram ran is replaced by 1.0 here.
        strength = 1.0f;
    }

    public void setTextures(int textureA, int textureB) {
        this.textureA = textureA;
        this.textureB = textureB;
    }

    public void setStrength(float strength) {
        this.strength = strength;
    }

}

/*
 * Draws with two extra textures loaded from app assets and three float uniforms. initProgram runs
 * first: it looks up five uniform locations, loads both textures and sets the default float
 * values. onPreDraw then binds the two textures to units 1 and 2 and sends the three floats on
 * every draw. destroy deletes both textures after the superclass teardown.
 */
package app.filter.blend;

import android.content.Context;
import android.opengl.GLES30;
import app.crypto.strings.StringDecoder;
import app.crypto.strings.StringDecryptor;
import app.gl.util.GlUtil;
import app.filter.scale.OpenGlFilter;

public class DualTextureFilter extends OpenGlFilter {
    /**
     * Passes the decoded string directly as the vertex source and reads the fragment source from
     * an asset whose name is decoded.
     */
    public DualTextureFilter(Context context) {
        this(
                context,
                StringDecoder.decryptString(new byte[]{}, 0x40),
                GlUtil.loadAssetText(context, StringDecoder.decryptString(new byte[]{}, 0x09)));
    }

    /**
     * contrast is sent to the uniform at gainLocation, offset to blendLocation and strength to
     * strengthLocation, so the field and location names do not pair up one to one.
     */
    public float contrast;
    public int textureA;
    public int contrastLocation;
    public int blendLocation;
    public int strengthLocation;
    public int offsetLocation;
    public int textureB;
    public float offset;
    public float strength;
    public int gainLocation;

    @Override
    public void onPreDraw() {
        super.onPreDraw();

        // Texture units 1 and 2 hold the two lookup textures.
        GlUtil.bindTexture2D(this.contrastLocation, this.textureA, 1);
        GlUtil.bindTexture2D(this.offsetLocation, this.textureB, 2);

        GLES30.glUniform1f(this.gainLocation, this.contrast);
        GLES30.glUniform1f(this.blendLocation, this.offset);
        GLES30.glUniform1f(this.strengthLocation, this.strength);
    }

    /**
     * Only stores the value, with no GL call; the shader sees it at the next onPreDraw. A value
     * set before initProgram is replaced by the default 1.0.
     */
    public void setStrength(float strength) {
        this.strength = strength;
    }

    @Override
    public void initProgram() {
        super.initProgram();

        this.contrastLocation = GLES30.glGetUniformLocation(this.programId, StringDecryptor.decryptString(new byte[]{}, 0xD0));
        this.offsetLocation = GLES30.glGetUniformLocation(this.programId, StringDecryptor.decryptString(new byte[]{}, 0x0A));
        this.gainLocation = GLES30.glGetUniformLocation(this.programId, StringDecryptor.decryptString(new byte[]{}, 0xED));
        this.blendLocation = GLES30.glGetUniformLocation(this.programId, StringDecoder.decryptString(new byte[]{}, 0x7B));
        this.strengthLocation = GLES30.glGetUniformLocation(this.programId, StringDecoder.decryptString(new byte[]{}, 0x1A));

        // Textures are loaded only after the superclass has built the program, and the default
        // values are set last.
        this.createTextures();
        this.contrast = 1.040816F;
        this.offset = 0.01960784F;
        this.strength = 1.0f;
    }

    @Override
    public void destroy() {
        super.destroy();

        // Both names are freed in one call; GL ignores name 0, so nothing is deleted for a filter
        // whose initProgram never ran.
        GLES30.glDeleteTextures(2, new int[]{this.textureA, this.textureB}, 0);
    }

    /**
     * The returned ids are the ones that onPreDraw binds and destroy deletes.
     */
    public final void createTextures() {
        this.textureA = GlUtil.loadTexture(this.appContext, StringDecryptor.decryptString(new byte[]{}, 0xFB));
        this.textureB = GlUtil.loadTexture(this.appContext, StringDecryptor.decryptString(new byte[]{}, 0xAD));
    }

    /**
     * Stores the shader sources; no uniforms or textures exist until initProgram runs.
     */
    public DualTextureFilter(Context appContext, String vertexShader, String fragmentShader) {
        super(appContext, vertexShader, fragmentShader);
    }
}

/*
 * Sends the shader two float uniforms holding baseScale divided by a horizontal and a vertical
 * scale. initProgram looks up both locations, and setScale then stores the scales and passes the
 * quotients through setUniformFloat. setScale therefore needs initProgram to have run, or the
 * locations are still 0.
 */
package app.filter.scale;

import android.content.Context;
import android.opengl.GLES20;
import app.crypto.strings.StringDecoder;
import app.crypto.strings.StringDecryptor;
import app.gl.util.GlUtil;

public class TexelScaleFilter extends OpenGlFilter {
    public TexelScaleFilter(Context context) {
        this(
                context,
                GlUtil.loadAssetText(context, StringDecoder.decryptString(new byte[]{}, 0x41)),
                GlUtil.loadAssetText(context, StringDecryptor.decryptString(new byte[]{}, 0xC0)));
    }

    public float scaleX;
    public float scaleY;
    /**
     * Numerator of both quotients: with baseScale 1 and scaleX 4, the X uniform gets 0.25.
     */
    public float baseScale = 1;
    public int scaleXLocation;
    public int scaleYLocation;

    @Override
    public void initProgram() {
        super.initProgram();

        this.scaleXLocation = GLES20.glGetUniformLocation(this.programId, StringDecryptor.decryptString(new byte[]{}, 0xD0));
        this.scaleYLocation = GLES20.glGetUniformLocation(this.programId, StringDecryptor.decryptString(new byte[]{}, 0xB6));
    }

    // The uniforms receive the reciprocal of each scale; a zero scale sends 0.
    public void setScale(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;

        // Testing for zero first avoids an infinite float from dividing by zero.
        if (scaleX != 0) {
            this.setUniformFloat(this.scaleXLocation, this.baseScale / this.scaleX);
        } else {
            this.setUniformFloat(this.scaleXLocation, 0);
        }

        if (this.scaleY != 0) {
            this.setUniformFloat(this.scaleYLocation, this.baseScale / this.scaleY);
        } else {
            this.setUniformFloat(this.scaleYLocation, 0);
        }
    }

    /**
     * Stores the shader sources; the scale uniforms are looked up only in initProgram.
     */
    public TexelScaleFilter(Context appContext, String vertexShader, String fragmentShader) {
        super(appContext, vertexShader, fragmentShader);
    }
}

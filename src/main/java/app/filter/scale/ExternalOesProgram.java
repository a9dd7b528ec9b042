/*
 * Shader program that samples an external OES texture and uploads a 4x4 transform matrix before
 * each draw. The matrix uniform location is read only after the parent's initProgram has built the
 * program, and setMatrix must supply the array before drawing.
 */
package app.filter.scale;

import android.content.Context;
import android.opengl.GLES11Ext;
import android.opengl.GLES30;
import app.crypto.strings.StringDecryptor;
import app.gl.util.GlUtil;

public class ExternalOesProgram extends OpenGlFilter {

    public int matrixLocation;
    public float[] matrix;

    public ExternalOesProgram(Context context) {
        // Both shader sources are read as asset text.
        this(context, GlUtil.loadAssetText(context, StringDecryptor.decryptString(new byte[]{}, 41)),
                GlUtil.loadAssetText(context, StringDecryptor.decryptString(new byte[]{}, 16)));
    }

    @Override
    public int getTextureTarget() {
        return GLES11Ext.GL_TEXTURE_EXTERNAL_OES;
    }

    public ExternalOesProgram(Context context, String vertexShader, String fragmentShader) {
        super(context, vertexShader, fragmentShader);
    }

    @Override
    public void onPreDraw() {
        super.onPreDraw();
        // Uploads one column-major matrix from offset 0, so the array needs at least 16 floats.
        GLES30.glUniformMatrix4fv(matrixLocation, 1, false, matrix, 0);
    }

    @Override
    public void initProgram() {
        super.initProgram();
        matrixLocation = GLES30.glGetUniformLocation(programId, StringDecryptor.decryptString(new byte[]{}, 147));
    }

    public void setMatrix(float[] matrix) {
        this.matrix = matrix;
    }
}

/*
 * Helpers for OpenGL ES 3.0 on the thread's current context: compiling and linking shader
 * programs, creating and binding 2D and external textures, building framebuffer render targets,
 * reading asset text and packing floats into native buffers. Most GL steps report problems through
 * checkGlError, which logs the pending error code rather than throwing. The shader helpers signal
 * failure by returning 0, while loadTexture throws. createProgram builds on compileShader,
 * loadTexture on BitmapIo.loadBitmap, and loadAssetText on readStream.
 */
package app.gl.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLES30;
import android.opengl.GLUtils;
import android.opengl.Matrix;
import android.util.Log;

import app.crypto.strings.StringDecoder;
import app.crypto.strings.StringDecryptor;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public class GlUtil {
    /**
     * A 4x4 identity in the column-major layout of android.opengl.Matrix; the array is shared, so
     * writing into it changes it for every user.
     */
    public static final float[] identityMatrix = new float[16];

    static {
        Matrix.setIdentityM(identityMatrix, 0);
        StringDecryptor.decryptString(new byte[0], 125);
    }

    /** Creates one RGBA texture per framebuffer and attaches it as the color attachment. */
    public static void createFramebufferTextures(int[] framebuffers, int[] textures, int width, int height) {
        // The loop reads framebuffers[i] for each texture, so framebuffers needs at least
        // textures.length entries.
        GLES30.glGenFramebuffers(framebuffers.length, framebuffers, 0);
        GLES30.glGenTextures(textures.length, textures, 0);
        for (int i = 0; i < textures.length; i++) {
            GLES30.glBindTexture(3553, textures[i]);
            // 3553 is GL_TEXTURE_2D, 6408 GL_RGBA, 5121 GL_UNSIGNED_BYTE; null data allocates
            // storage with no pixels, e.g. 1280x720 takes 1280*720*4 = 3,686,400 bytes per
            // texture.
            GLES30.glTexImage2D(3553, 0, 6408, width, height, 0, 6408, 5121, null);
            // Linear filtering both ways and clamp-to-edge (33071) on both axes, so samples at an
            // edge never wrap to the opposite side.
            GLES30.glTexParameterf(3553, 10240, 9729.0f);
            GLES30.glTexParameterf(3553, 10241, 9729.0f);
            GLES30.glTexParameterf(3553, 10242, 33071.0f);
            GLES30.glTexParameterf(3553, 10243, 33071.0f);
            GLES30.glBindFramebuffer(36160, framebuffers[i]);
            // 36160 is GL_FRAMEBUFFER and 36064 GL_COLOR_ATTACHMENT0, at mip level 0.
            GLES30.glFramebufferTexture2D(36160, 36064, 3553, textures[i], 0);
            GLES30.glBindTexture(3553, 0);
            // Unbinding restores the default framebuffer, so later drawing goes there until the
            // caller binds one of these.
            GLES30.glBindFramebuffer(36160, 0);
        }
        // One check after the loop, so a logged error can't tell which iteration raised it.
        checkGlError(StringDecryptor.decryptString(new byte[0], 146));
    }

    public static void checkGlError(String op) {
        // glGetError returns and clears a single flag, 0 meaning none; other pending flags stay
        // for later checks. Code 1282 is logged as hex 502.
        int glGetError = GLES30.glGetError();
        if (glGetError != 0) {
            String message = op + StringDecoder.decryptString(new byte[0], 163) + Integer.toHexString(glGetError);
            Log.e(StringDecoder.decryptString(new byte[0], 188), message);
        }
    }

    /** Returns the compiled shader, or 0 if compilation failed. */
    public static int compileShader(int type, String source) {
        int glCreateShader = GLES30.glCreateShader(type);
        checkGlError(StringDecryptor.decryptString(new byte[0], 66) + type);
        GLES30.glShaderSource(glCreateShader, source);
        GLES30.glCompileShader(glCreateShader);
        int[] compiled = new int[1];
        // 35713 is GL_COMPILE_STATUS; 0 means compilation failed.
        GLES30.glGetShaderiv(glCreateShader, 35713, compiled, 0);
        if (compiled[0] == 0) {
            Log.e(StringDecryptor.decryptString(new byte[0], 179), StringDecoder.decryptString(new byte[0], 114) + type + StringDecryptor.decryptString(new byte[0], 3));
            Log.e(StringDecoder.decryptString(new byte[0], 7), StringDecoder.decryptString(new byte[0], 90) + GLES30.glGetShaderInfoLog(glCreateShader));
            // The failed shader is deleted before returning 0, which is never a valid shader name,
            // so callers can test for it.
            GLES30.glDeleteShader(glCreateShader);
            return 0;
        }
        return glCreateShader;
    }

    public static void deleteTexture(int texture) {
        // GL ignores 0 and names that are not textures.
        GLES30.glDeleteTextures(1, new int[]{texture}, 0);
    }

    public static int createTexture(int texType) {
        int[] textures = new int[1];
        GLES30.glGenTextures(1, textures, 0);
        checkGlError(StringDecoder.decryptString(new byte[0], 12));
        int texture = textures[0];
        GLES30.glBindTexture(texType, texture);
        checkGlError(StringDecryptor.decryptString(new byte[0], 213) + texture);
        // Minification is nearest (9728), magnification linear (9729), wrapping clamps; no image
        // storage is allocated here.
        GLES30.glTexParameterf(texType, 10241, 9728.0f);
        GLES30.glTexParameterf(texType, 10240, 9729.0f);
        GLES30.glTexParameterf(texType, 10242, 33071.0f);
        GLES30.glTexParameterf(texType, 10243, 33071.0f);
        checkGlError(StringDecryptor.decryptString(new byte[0], 204));
        // The texture is left bound to texType on the active unit.
        return texture;
    }

    public static String loadAssetText(Context context, String name) {
        InputStream inputStream;
        try {
            inputStream = context.getResources().getAssets().open(name);
        } catch (IOException e) {
            e.printStackTrace();
            inputStream = null;
        }
        // A failed open passes null, which readStream returns as null.
        return readStream(inputStream);
    }

    public static String readStream(InputStream stream) {
        if (stream == null) {
            return null;
        }
        try {
            // InputStreamReader decodes with the platform default charset.
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(stream));
            StringBuilder sb = new StringBuilder();
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                sb.append(readLine);
                // readLine strips line endings, so a separator is appended after every line, the
                // last included.
                sb.append(StringDecoder.decryptString(new byte[0], 30));
            }
            bufferedReader.close();
            return sb.toString();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static FloatBuffer toFloatBuffer(float[] values) {
        // Four bytes per float in a direct native-order buffer that GL reads without conversion; 8
        // floats take 32 bytes.
        FloatBuffer asFloatBuffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        asFloatBuffer.put(values);
        ((Buffer) asFloatBuffer).position(0);
        return asFloatBuffer;
    }

    public static void bindTexture2D(int id, int texture, int unit) {
        bindTextureUnit(id, texture, unit, 3553);
    }

    public static int createExternalTexture() {
        // 36197 is GL_TEXTURE_EXTERNAL_OES, the target sampled by samplerExternalOES.
        return createTexture(36197);
    }

    public static void bindTextureUnit(int id, int texture, int unit, int texType) {
        // Units up to 31 pass; negative units are not checked.
        if (unit > 31) {
            throw new IllegalArgumentException(StringDecoder.decryptString(new byte[0], 239));
        }
        // 33984 is GL_TEXTURE0, so unit 2 selects 33986; glUniform1i sets the uniform of the
        // program currently in use, so that program must already be active.
        GLES30.glActiveTexture(33984 + unit);
        GLES30.glBindTexture(texType, texture);
        GLES30.glUniform1i(id, unit);
    }

    /** Returns the linked program, or 0 if a shader failed to compile or the link failed. */
    public static synchronized int createProgram(String vertexCode, String fragmentCode) {
        int program;
        // The vertex shader (35633) compiles first, then the fragment shader (35632); if either
        // yields 0 no program object is created and 0 is returned.
        synchronized (GlUtil.class) {
            int compileShader = compileShader(35633, vertexCode);
            program = 0;
            if (compileShader != 0) {
                int compileShader2 = compileShader(35632, fragmentCode);
                if (compileShader2 != 0) {
                    int glCreateProgram = GLES30.glCreateProgram();
                    checkGlError(StringDecoder.decryptString(new byte[0], 17));
                    // A zero program name is only logged; the steps below still run.
                    if (glCreateProgram == 0) {
                        Log.e(StringDecryptor.decryptString(new byte[0], 176), StringDecoder.decryptString(new byte[0], 254));
                    }
                    GLES30.glAttachShader(glCreateProgram, compileShader);
                    checkGlError(StringDecryptor.decryptString(new byte[0], 147));
                    GLES30.glAttachShader(glCreateProgram, compileShader2);
                    checkGlError(StringDecryptor.decryptString(new byte[0], 109));
                    GLES30.glLinkProgram(glCreateProgram);
                    int[] linked = new int[1];
                    // 35714 is GL_LINK_STATUS; only 1 (GL_TRUE) counts as linked.
                    GLES30.glGetProgramiv(glCreateProgram, 35714, linked, 0);
                    if (linked[0] != 1) {
                        Log.e(StringDecoder.decryptString(new byte[0], 92), StringDecryptor.decryptString(new byte[0], 95));
                        Log.e(StringDecoder.decryptString(new byte[0], 144), GLES30.glGetProgramInfoLog(glCreateProgram));
                        GLES30.glDeleteProgram(glCreateProgram);
                    } else {
                        program = glCreateProgram;
                    }
                    // A linked program keeps its executable, so both shaders are detached and
                    // deleted whatever the link result.
                    if (compileShader > 0) {
                        GLES30.glDetachShader(program, compileShader);
                        GLES30.glDeleteShader(compileShader);
                    }
                    if (compileShader2 > 0) {
                        GLES30.glDetachShader(program, compileShader2);
                        GLES30.glDeleteShader(compileShader2);
                    }
                }
            }
        }
        return program;
    }

    /**
     * Generates a texture name, decodes the asset, uploads level 0 with linear filtering and
     * clamped edges, and returns the name; it throws if no name was generated or the asset can't
     * be decoded.
     */
    public static int loadTexture(Context context, String asset) {
        int[] textures = new int[1];
        GLES30.glGenTextures(1, textures, 0);
        if (textures[0] != 0) {
            Bitmap bitmap = BitmapIo.loadBitmap(context, asset);
            if (bitmap == null) {
                // The unused texture name is deleted before throwing.
                GLES30.glDeleteTextures(1, textures, 0);
                throw new RuntimeException(StringDecryptor.decryptString(new byte[0], 192));
            }
            GLES30.glBindTexture(3553, textures[0]);
            GLES30.glTexParameterf(3553, 10240, 9729.0f);
            GLES30.glTexParameterf(3553, 10241, 9729.0f);
            GLES30.glTexParameterf(3553, 10242, 33071.0f);
            GLES30.glTexParameterf(3553, 10243, 33071.0f);
            // GLUtils.texImage2D takes format and type from the bitmap and copies the pixels into
            // GL, so the bitmap can be recycled right after.
            GLUtils.texImage2D(3553, 0, bitmap, 0);
            bitmap.recycle();
        }
        // Reached only when glGenTextures returned 0.
        if (textures[0] == 0) {
            throw new RuntimeException(StringDecryptor.decryptString(new byte[0], 192));
        }
        // The texture stays bound to GL_TEXTURE_2D on the active unit.
        return textures[0];
    }
}

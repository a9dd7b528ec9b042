/*
 * Renders one input texture through an OpenGL ES 3 shader program as a full-screen quad, drawn
 * either into an offscreen framebuffer texture the object owns (drawToTexture) or into whatever
 * framebuffer is currently bound, at the output size (drawIfReady). The constructor builds the
 * program and looks up its locations, and the ready flag gates all later GL work. setFrameSize
 * must allocate the framebuffer before drawToTexture renders; until then the input texture id is
 * passed straight back. Uniform changes are queued in runOnDraw and run on the next draw, right
 * after the program is made current.
 */
package app.filter.scale;

import android.content.Context;
import android.opengl.GLES30;
import android.text.TextUtils;

import java.nio.FloatBuffer;
import java.util.LinkedList;

import app.crypto.strings.StringDecoder;
import app.crypto.strings.StringDecryptor;
import app.gl.util.GlUtil;
import app.gl.util.QuadCoords;

/**
 * Base OpenGL ES 3 render effect on single texture.
 */
public class OpenGlFilter {
    /**
     * Guarded by synchronizing on the list itself; runOnDrawQueue fills it and runPendingTasks
     * empties it on the drawing thread.
     */
    public final LinkedList<Runnable> runOnDraw;
    public Context appContext;
    /**
     * True only when both shader sources were non-empty and a program was built.
     */
    public boolean ready;
    public String vertexShaderSource;
    public String fragmentShaderSource;
    public int coordsPerVertex;
    public int vertexCount;
    /**
     * Viewport size used by drawIfReady; frameWidth and frameHeight size the offscreen target
     * instead.
     */
    public int outputWidth;
    public int outputHeight;
    public int programId;
    public int positionLocation;
    public int texCoordLocation;
    public int textureLocation;
    public boolean enabled;
    /**
     * -1 marks that no framebuffer is allocated.
     */
    public int frameWidth;
    public int frameHeight;
    /**
     * One-element arrays, null until setFrameSize allocates and after releaseFramebuffer.
     */
    public int[] framebufferIds;
    public int[] textureIds;

    static {
        StringDecoder.decode(new byte[]{}, 160);
        StringDecoder.decode(new byte[]{}, 70);
    }

    public OpenGlFilter(final Context context) {
        this(context,
                StringDecryptor.decrypt(new byte[]{}, 184),
                StringDecryptor.decrypt(new byte[]{}, 173));
    }

    public OpenGlFilter(final Context context, final String vertexShader, final String fragmentShader) {
        getClass().getSimpleName();

        enabled = true;

        coordsPerVertex = 2;
        // Two floats per vertex, so a vertex table of 8 floats would give 4 vertices, one
        // triangle-strip quad.
        vertexCount = QuadCoords.VERTICES.length / 2;
        frameWidth = -1;
        frameHeight = -1;

        appContext = context;
        runOnDraw = new LinkedList<>();
        vertexShaderSource = vertexShader;
        fragmentShaderSource = fragmentShader;
        // Builds the program immediately, so a GL context must be current on the constructing
        // thread.
        initProgram();
    }

    public void initProgram() {
        // Without both sources the locations stay -1 and ready stays false, so drawing and
        // framebuffer setup do nothing.
        if (TextUtils.isEmpty(vertexShaderSource) || TextUtils.isEmpty(fragmentShaderSource)) {
            positionLocation = -1;
            texCoordLocation = -1;
            textureLocation = -1;
            ready = false;
        } else {
            programId = GlUtil.createProgram(vertexShaderSource, fragmentShaderSource);
            positionLocation = GLES30.glGetAttribLocation(programId,
                    StringDecoder.decode(new byte[]{}, 222));
            texCoordLocation = GLES30.glGetAttribLocation(programId,
                    StringDecoder.decode(new byte[]{}, 59));
            textureLocation = GLES30.glGetUniformLocation(programId,
                    StringDecryptor.decrypt(new byte[]{}, 28));
            ready = true;
        }
    }

    public int getTextureTarget() {
        return GLES30.GL_TEXTURE_2D;
    }

    public int drawToTexture(final int textureId, final FloatBuffer vertexBuffer, final FloatBuffer texBuffer) {
        // When any check fails, the input id is returned unchanged, letting a disabled filter pass
        // frames through.
        if (textureId != -1 && framebufferIds != null && ready && enabled) {
            prepareFramebuffer();
            drawVertices(textureId, vertexBuffer, texBuffer);
            return finishDrawing();
        }
        return textureId;
    }

    public void prepareFramebuffer() {
        // The viewport matches the attached texture, not the output size.
        GLES30.glViewport(0, 0, frameWidth, frameHeight);
        GLES30.glBindFramebuffer(GLES30.GL_FRAMEBUFFER, framebufferIds[0]);

        GLES30.glUseProgram(programId);
        // Queued glUniform calls act on the current program, so they must run after glUseProgram.
        runPendingTasks();
    }

    public int finishDrawing() {

        GLES30.glUseProgram(0);
        GLES30.glBindFramebuffer(GLES30.GL_FRAMEBUFFER, 0);
        // Returns the texture attached to the framebuffer, which now holds the result.
        return textureIds[0];
    }

    public void drawVertices(final int textureId, final FloatBuffer vertexBuffer, final FloatBuffer texBuffer) {
        // glVertexAttribPointer reads from the buffer's current position, so it is rewound first.
        vertexBuffer.position(0);
        GLES30.glVertexAttribPointer(positionLocation, coordsPerVertex,
                GLES30.GL_FLOAT, false, 0, vertexBuffer);
        GLES30.glEnableVertexAttribArray(positionLocation);
        texBuffer.position(0);
        GLES30.glVertexAttribPointer(texCoordLocation, 2,
                GLES30.GL_FLOAT, false, 0, texBuffer);
        GLES30.glEnableVertexAttribArray(texCoordLocation);
        GLES30.glActiveTexture(GLES30.GL_TEXTURE0);

        GLES30.glBindTexture(getTextureTarget(), textureId);
        // Points the sampler at unit 0, matching the glActiveTexture call above.
        GLES30.glUniform1i(textureLocation, 0);


        onPreDraw();
        drawArrays();
        onPostDraw();
        // Attribute arrays and the texture binding are reset so the next filter starts from a
        // clean state.
        GLES30.glDisableVertexAttribArray(positionLocation);
        GLES30.glDisableVertexAttribArray(texCoordLocation);
        GLES30.glBindTexture(getTextureTarget(), 0);
    }

    public void onPreDraw() {
    }

    public void onPostDraw() {
    }

    public void drawArrays() {
        GLES30.glDrawArrays(GLES30.GL_TRIANGLE_STRIP, 0, vertexCount);
    }

    public void setOutputSize(final int width, final int height) {
        outputWidth = width;
        outputHeight = height;
    }

    public void setFrameSize(final int width, final int height) {
        // Reallocates only when the size changes: 1280x720 twice keeps the framebuffer, then
        // 640x480 releases it and creates a new one.
        if (!isInitialized()) {
            return;
        }
        if (framebufferIds != null && (frameWidth != width || frameHeight != height)) {
            releaseFramebuffer();
        }
        if (framebufferIds == null) {
            frameWidth = width;
            frameHeight = height;
            framebufferIds = new int[1];
            textureIds = new int[1];
            GlUtil.createFramebufferTextures(framebufferIds, textureIds, width, height);
        }
    }

    public void onSizeChanged(final int width, final int height) {

    }

    public void destroy() {
        // The program is deleted before releaseFramebuffer, which needs ready to still be true or
        // it returns early.
        if (ready) {
            GLES30.glDeleteProgram(programId);
            programId = -1;
        }
        releaseFramebuffer();
    }

    public void releaseFramebuffer() {
        if (!ready) {
            return;
        }
        if (textureIds != null) {
            GLES30.glDeleteTextures(1, textureIds, 0);
            textureIds = null;
        }
        if (framebufferIds != null) {
            GLES30.glDeleteFramebuffers(1, framebufferIds, 0);
            framebufferIds = null;
        }
        // Resetting the sizes to -1 makes the next setFrameSize allocate again.
        frameHeight = -1;
        frameWidth = -1;
    }

    public void runPendingTasks() {
        synchronized (runOnDraw) {
            while (!runOnDraw.isEmpty()) {
                // Tasks run in the order they were queued, with the lock held.
                runOnDraw.removeFirst().run();
            }
        }
    }

    public boolean drawIfReady(final int textureId, final FloatBuffer vertexBuffer, final FloatBuffer texBuffer) {
        if (ready && textureId != -1 && enabled) {
            // Draws into the currently bound framebuffer, cleared first to opaque black; returns
            // whether anything was drawn.
            GLES30.glViewport(0, 0, outputWidth, outputHeight);
            GLES30.glClearColor(0f, 0f, 0f, 1f);
            GLES30.glClear(GLES30.GL_COLOR_BUFFER_BIT);
            GLES30.glUseProgram(programId);
            runPendingTasks();
            drawVertices(textureId, vertexBuffer, texBuffer);
            return true;
        }
        return false;
    }

    public boolean isInitialized() {
        return ready;
    }

    public void setUniformFloat(final int location, final float value) {
        // The value reaches the shader on the next draw, so this can be called off the drawing
        // thread.
        runOnDrawQueue(new Runnable() {
            @Override
            public void run() {
                GLES30.glUniform1f(location, value);
            }
        });
    }

    public void runOnDrawQueue(final Runnable runnable) {
        synchronized (runOnDraw) {
            runOnDraw.addLast(runnable);
        }
    }
}

package app.render.capture;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.opengl.GLES30;
import android.os.Looper;
import android.util.Log;
import android.view.Surface;

import java.lang.ref.WeakReference;

import app.crypto.strings.StringDecoder;
import app.crypto.strings.StringDecryptor;
import app.gl.util.GlUtil;
import app.render.surface.EglCore;
import app.render.surface.SurfaceSource;
import app.camera.callback.GlobalState;
import app.camera.callback.PictureCallback;

/**
 * Rendering thread. Encapsulates EGL and OpenGL ES 3 graphics.
 */
public class RenderThread extends Thread {

    // Final fields
    public final Object lock = new Object();
    public final GlRenderer glRenderer;
    public final float[] texMatrix = new float[16];

    // Render handler
    public RenderHandler handler;

    // Main frame data
    public WeakReference<SurfaceTexture> textureRef;
    public volatile boolean frameAvailable;

    // Global state
    public volatile boolean started;
    public int threadPriority = -4; // display priority
    public int oesTextureId = -1, outputTexture;

    // Render components
    public Looper looper;
    public EglCore eglCore;
    public SurfaceSource eglTarget;
    public FrameGrabber frameGrabber;
    public Context context;
    public GlobalState state;

    static {
        StringDecoder.decode(new byte[]{}, 120);
    }

    public RenderThread(Context context) {
        super(StringDecoder.decode(new byte[]{}, 0));
        this.context = context;
        state = GlobalState.getInstance();
        glRenderer = new GlRenderer();
        started = false;
    }

    /**
     * Submit picture to external listener
     */
    private void dispatchBitmap(Bitmap bitmap) {
        PictureCallback pendingCallback = state.pending;
        if(pendingCallback != null) {
            pendingCallback.onPictureTaken(bitmap);
        }
    }

    /**
     * Set output size
     */
    public void setOutputSize(int width, int height) {
        glRenderer.setOutputSize(width, height);
        if(frameGrabber != null)
            frameGrabber.setup(width, height);
    }


    /**
     * Store the texture to read frames from
     * @param surfaceTexture texture to capture frames to
     */
    private void handleTexture(SurfaceTexture surfaceTexture) {
        onFrameAvailable(surfaceTexture);
    }

    /**
     * Setup GLES and displays from texture
     */
    public void setupWithTexture(SurfaceTexture surfaceTexture) {
        final String TAG = StringDecoder.decode(new byte[]{}, 195);
        Log.d(TAG, StringDecoder.decode(new byte[]{}, 127));
        // create render surface
        eglCore = new EglCore(null, 1);
        eglTarget = new SurfaceSource(eglCore, surfaceTexture);
        eglTarget.makeCurrent();
        // update GL state
        GLES30.glDisable(GLES30. GL_DITHER);
        GLES30.glClearColor(0f, 0f, 0f, 0f);
        GLES30.glEnable(GLES30.GL_CULL_FACE);
        GLES30.glEnable(GLES30.GL_DEPTH_TEST);
        // setup filter renderer
        glRenderer.init(context);
    }

    /**
     * Get render handler for executing jobs on GLES thread
     * @return handler for this thread
     */
    public RenderHandler getHandler() {
        if(handler == null)
            handler = new RenderHandler(awaitLooper(), this);

        return handler;
    }

    /**
     * Capture a single frame
     */
    public void requestCapture() {
        synchronized (lock) {
            state.dirty = true;
        }
        scheduleDraw();
    }

    /**
     * Stop render thread looper
     * @return true if looper was notified
     */
    public final boolean quitLooper() {
        Looper looper = awaitLooper();
        if(looper != null) {
            looper.quitSafely();
            return true;
        } else
            return false;
    }

    /** Clear surface texture reference */
    public void clearTextureRef() {
        if(textureRef != null)
            textureRef.clear();
    }


    /**
     * Render frames to output
     */
    public void drawFrame() {
        if(eglTarget == null || textureRef == null)
            return;
        else if(textureRef.get() == null)
            return;
        // update input texture
        eglTarget.makeCurrent();
        float[] matrix = texMatrix;
        // latch latest frame
        synchronized (this) {
            SurfaceTexture surfaceTexture = textureRef.get();
            latchTexture(surfaceTexture);
            surfaceTexture.getTimestamp();
        }
        // update filters
        if(oesTextureId == -1)
            return;
        outputTexture = glRenderer.render(oesTextureId, matrix);
        // draw output
        eglTarget.swapBuffers();
        // check pending flags
        synchronized (lock) {
            if(state.dirty) {
                final GlRenderer renderer = glRenderer;
                // create output grabber for capture
                if(frameGrabber == null) {
                    frameGrabber = new FrameGrabber(
                            eglCore.getEglContext(),
                            this::dispatchBitmap
                    );
                    frameGrabber.setup(
                            renderer.getOutputWidth(),
                            renderer.getOutputHeight()
                    );
                }
                if(frameGrabber != null)
                    frameGrabber.capture(outputTexture);
                // reset dirty flags
                state.dirty = false;
            }
        }
    }

    /**
     * Update viewport size
     * @param width incoming view width
     * @param height incoming view height
     */
    public void setViewport(int width, int height) {
        glRenderer.setViewport(width, height);
    }
    /**
     * Clean up function for render resources. Should be called on GLES thread.
     */
    public void releaseResources() {
        final String TAG = StringDecryptor.decryptString(new byte[]{}, 21);
        Log.d(TAG, StringDecoder.decode(new byte[]{}, 216));
        // destroy frame grabber
        if(frameGrabber != null) {
            frameGrabber.release();
            frameGrabber = null;
        }
        // bind EGL target
        if(eglTarget != null)
            eglTarget.makeCurrent();
        // delete OES texture
        if(oesTextureId != -1) {
            GlUtil.deleteTexture(oesTextureId);
            oesTextureId = -1;
        }
        // release GLES components
        glRenderer.release();
        // drop texture reference
        if(textureRef != null)
            textureRef.clear();
        if(eglTarget != null) {
            eglTarget.release();
            eglTarget = null;
        }
        if(eglCore != null) {
            eglCore.release();
            eglCore = null;
        }
    }

    /**
     * Update frame size
     * @param width frame width
     * @param height frame height
     */
    public void requestResize(int width, int height) {
        final String TAG = StringDecoder.decode(new byte[]{}, 158);
        Log.d(TAG, StringDecryptor.decryptString(new byte[]{}, 255) + width +
                StringDecoder.decode(new byte[]{}, 149) + height);
        RenderHandler handler = getHandler();
        handler.sendMessage(
                handler.obtainMessage(
                        2, width, height
                )
        );
    }

    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        synchronized (RenderThread.this) {
            textureRef = new WeakReference<>(surfaceTexture);
            frameAvailable = true;
        }
    }

    /**
     * Submit texture to use for capture
     * @param surfaceTexture texture to capture frames to
     */
    public void submitTexture(SurfaceTexture surfaceTexture) {
        RenderHandler handler = getHandler();
        handler.sendMessage(
                handler.obtainMessage(
                        1,
                        surfaceTexture
                )
        );
    }

    /**
     * Post runnable to be executed on GL thread
     * @param r runnable to post
     */
    public void runOnRenderThread(Runnable r) {
        getHandler().enqueueTask(r);
    }

    /** Wait for looper to become available */
    public final Looper awaitLooper() {
        // don't perform operation on dead thread
        if(!isAlive())
            return null;
        // wait for Looper creation
        synchronized (RenderThread.this) {
            while (isAlive() && looper == null) {
                try {
                    RenderThread.this.wait();
                } catch (InterruptedException ignored) {
                    continue;
                }
            }
        }
        return looper;
    }

    public final void latchTexture(SurfaceTexture surfaceTexture) {
        // update texture
        if(frameAvailable) {
            if(oesTextureId != -1)
                GlUtil.deleteTexture(oesTextureId);
            oesTextureId = GlUtil.createExternalTexture();
            // reattach surface texture to GL context
            surfaceTexture.attachToGLContext(oesTextureId);
            frameAvailable = false;
        }
        surfaceTexture.updateTexImage();
        surfaceTexture.getTransformMatrix(texMatrix);
    }

    public void queueTexture(SurfaceTexture surfaceTexture) {
        runOnRenderThread(() -> handleTexture(surfaceTexture));
    }

    public void scheduleDraw() {
        getHandler().sendEmptyMessage(4);
    }

    public void requestRelease() {
        getHandler().sendMessage(
                getHandler().obtainMessage(
                        3
                )
        );
    }

    public void setSurface(Surface surface) {
        if(context == null)
            return;
        final String TAG = StringDecryptor.decryptString(new byte[]{}, 223);
        Log.d(TAG, StringDecryptor.decryptString(new byte[]{}, 134));
        // create render surface
        eglCore = new EglCore(null, 1);
        eglTarget = new SurfaceSource(eglCore, surface, false);
        eglTarget.makeCurrent();
        // update GL state
        GLES30.glDisable(GLES30.GL_DITHER);
        GLES30.glClearColor(0f, 0f, 0f, 0f);
        GLES30.glEnable(GLES30.GL_CULL_FACE);
        GLES30.glEnable(GLES30.GL_DEPTH_TEST);
        // setup filter renderer
        glRenderer.init(context);
    }

    /**
     * Quit render thread looper, if available
     */
    public void stopLooper() {
        synchronized (RenderThread.this) {
            quitLooper();
        }
    }

    /**
     * Start associated thread
     */
    public void startThread() {
        synchronized (RenderThread.this) {
            if(!started) {
                start();
                started = true;
            }
        }
    }

    /* BEGIN THREAD API */

    @Override
    public void run() {
        // prepare for render thread work
        Looper.prepare();
        synchronized (RenderThread.this) {
            looper = Looper.myLooper();
            notifyAll();
        }
        // set priority & service events
        android.os.Process.setThreadPriority(threadPriority);
        Looper.loop();
        // allocate pending tasks to current thread
        getHandler().runPendingTasks();
        getHandler().removeCallbacksAndMessages(null);
        // release local resources
        releaseResources();
        // reset flags
        started = false;
        Log.d(StringDecryptor.decryptString(new byte[]{}, 65), StringDecryptor.decryptString(new byte[]{}, 111));
    }
    /* END THREAD API */

}

/*
 * Draws a given GL texture into an offscreen EGL window surface backed by an ImageReader, then
 * turns each frame the reader receives into an ARGB Bitmap for a callback. The constructor creates
 * an EGL context shared with the caller's context, plus quad coordinate buffers. setup must run
 * before capture has anything to draw into: it builds the reader, the window surface on the
 * reader's Surface, and the OpenGlFilter sized to the output. capture makes the surface current,
 * draws, and swaps, which queues the frame to the reader so ImageListener can convert it.
 */
package app.render.capture;

import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.media.Image;
import android.media.ImageReader;
import android.opengl.EGLContext;

import java.nio.FloatBuffer;

import app.gl.util.GlUtil;
import app.gl.util.QuadCoords;
import app.filter.scale.OpenGlFilter;
import app.render.surface.EglCore;
import app.render.surface.SurfaceSource;

public class FrameGrabber {

    // Reads captured frames from the image reader and converts them to bitmaps
    public class ImageListener implements ImageReader.OnImageAvailableListener {
        @Override
        public void onImageAvailable(ImageReader imageReader) {
            // With no callback the method returns before acquiring, so the frame stays queued in
            // the reader.
            if(callback == null)
                return;
            // read image to buffer
            Image image = imageReader.acquireNextImage();
            Image.Plane[] planes = image.getPlanes();
            final int w = image.getWidth();
            final int h = image.getHeight();
            final int pixelStride = planes[0].getPixelStride();
            final int rowStride = planes[0].getRowStride();
            // Rows can be wider than their pixels: for w=100, pixelStride=4 and rowStride=416,
            // each row ends with 16 bytes of padding.
            final int rowPadding = rowStride - pixelStride * w;
            byte[] chunk = new byte[rowStride*h];
            planes[0].getBuffer().get(chunk);
            // convert RGBA bytes to ARGB pixels
            int[] colors = new int[w*h];
            // i walks the padded source, stepping pixelStride per pixel and rowPadding after each
            // row to land on the next row start; j indexes the dense w*h output.
            for(int row = 0, i = 0, j = 0; row < h; row++, i += rowPadding)
                for(int col = 0; col < w; col++, i += pixelStride, j++) {
                    // RGBA_8888 stores bytes as R,G,B,A, repacked here as 0xAARRGGBB; the &0xFF
                    // masks stop negative bytes from sign-extending over other channels.
                    colors[j] = ((chunk[i+3]&0xFF) << 24) |  // alpha from fourth byte
                            ((chunk[i]&0xFF) << 16) |
                            ((chunk[i+1]&0xFF) << 8) |
                            (chunk[i+2]&0xFF);
                }
            // create bitmap and dispatch
            Bitmap bitmap = Bitmap.createBitmap(colors, w, h, Bitmap.Config.ARGB_8888);
            // The reader holds at most one image, so closing it before the callback frees the slot
            // for the next frame.
            image.close();
            callback.onBitmap(bitmap);
        }
    }

    public EglCore eglCore;
    public OpenGlFilter imageRenderer;
    public ImageReader imageReader;
    public SurfaceSource eglSurface;
    public FloatBuffer vertexBuffer, texBuffer;
    public BitmapCallback callback;

    public interface BitmapCallback {
        void onBitmap(Bitmap bitmap);
    }


    public FrameGrabber(EGLContext sharedContext, BitmapCallback bitmapCallback) {
        callback = bitmapCallback;
        // create EGL context
        eglCore = new EglCore(sharedContext, 1);
        // create vertex coordinate buffer
        vertexBuffer = GlUtil.toFloatBuffer(QuadCoords.VERTEX_COORDS);
        texBuffer = GlUtil.toFloatBuffer(QuadCoords.TEX_COORDS);
    }

    public void release() {
        // Making this surface current first puts the filter's GL deletions on this grabber's
        // context.
        bindSurface();
        // destroy image reader
        if(imageReader != null) {
            imageReader.close();
            imageReader = null;
        }
        // destroy image renderer
        if(imageRenderer != null) {
            imageRenderer.destroy();
            imageRenderer = null;
        }
        // destroy EGL surface and context
        if(eglSurface != null) {
            eglSurface.release();
            eglSurface = null;
        }
        if(eglCore != null) {
            eglCore.release();
            eglCore = null;
        }
    }

    public void setup(int width, int height) {
        // create components
        if(imageReader == null) {
            imageReader = ImageReader.newInstance(
                    width, height, PixelFormat.RGBA_8888, 1
            );
            // A null handler delivers images on the looper of the thread calling setup.
            imageReader.setOnImageAvailableListener(new ImageListener(), null);
            // Reader and surface are built only once, so a later setup with a new size leaves them
            // at the first size.
            eglSurface = new SurfaceSource(eglCore, imageReader.getSurface(), true);
        }
        if(imageRenderer == null) {
            imageRenderer = new OpenGlFilter(null);
            imageRenderer.onSizeChanged(width, height);
            imageRenderer.setOutputSize(width, height);
        }
    }

    public final void bindSurface() {
        if(eglSurface != null)
            eglSurface.makeCurrent();
    }

    // swapping buffers hands the drawn frame to the image reader
    public final void unbindSurface() {
        if(eglSurface != null)
            eglSurface.swapBuffers();
    }

    public void capture(int textureID) {
        bindSurface();
        if(imageRenderer != null)
            imageRenderer.drawIfReady(textureID, vertexBuffer, texBuffer);
        unbindSurface();
    }

}

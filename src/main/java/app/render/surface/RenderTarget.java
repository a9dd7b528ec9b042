package app.render.surface;

import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLSurface;
import android.view.Surface;

/**
 * One EGL window surface of an {@link EglCore}: the place a render thread draws into.
 */
public class RenderTarget {

    public EglCore eglCore;
    public EGLSurface eglSurface = EGL14.EGL_NO_SURFACE;

    public RenderTarget(EglCore eglCore) {
        this.eglCore = eglCore;
    }

    public void setSurface(Surface surface) {
        createSurface(surface);
    }

    public void setSurfaceTexture(SurfaceTexture surfaceTexture) {
        createSurface(surfaceTexture);
    }

    private void createSurface(Object surface) {
        if (eglSurface != EGL14.EGL_NO_SURFACE) {
            throw new IllegalStateException("surface already created");
        }
        eglSurface = eglCore.createWindowSurface(surface);
    }

    public void makeCurrent() {
        eglCore.makeCurrent(eglSurface);
    }

    public boolean swapBuffers() {
        return eglCore.swapBuffers(eglSurface);
    }

    public void releaseTarget() {
        if (eglSurface != EGL14.EGL_NO_SURFACE) {
            eglCore.releaseSurface(eglSurface);
            eglSurface = EGL14.EGL_NO_SURFACE;
        }
    }
}

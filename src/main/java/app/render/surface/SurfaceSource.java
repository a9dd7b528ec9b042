/*
 * Wraps an Android Surface or SurfaceTexture as a RenderTarget on the given EglCore, and releases
 * both the target and, if owned, the Surface.
 */
package app.render.surface;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public class SurfaceSource extends RenderTarget {

    public Surface surface;
    public boolean ownsSurface;

    public SurfaceSource(EglCore eglCore, Surface surface, boolean ownsSurface) {
        super(eglCore);
        setSurface(surface);
        this.surface = surface;
        this.ownsSurface = ownsSurface;
    }

    public SurfaceSource(EglCore eglCore, SurfaceTexture surfaceTexture) {
        super(eglCore);
        setSurfaceTexture(surfaceTexture);
    }

    public void release() {
        releaseTarget();
        if (surface != null) {
            // Under the SurfaceTexture constructor, surface stays null, so only the target is
            // released.
            if (ownsSurface) {
                surface.release();
            }
            surface = null;
        }
    }

}

package app.gl.util;

/**
 * Coordinates of the full-screen quad the filters draw, as a triangle strip: clip-space corners
 * and the matching texture corners.
 */
public final class QuadCoords {

    public static final float[] VERTEX_COORDS = {
            -1f, -1f,
            1f, -1f,
            -1f, 1f,
            1f, 1f,
    };

    public static final float[] TEX_COORDS = {
            0f, 0f,
            1f, 0f,
            0f, 1f,
            1f, 1f,
    };

    /** The quad's vertices (two floats each). */
    public static final float[] VERTICES = VERTEX_COORDS;

    private QuadCoords() {
    }
}

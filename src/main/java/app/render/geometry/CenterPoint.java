package app.render.geometry;

public class CenterPoint {

    public float x;
    public float y;
    // preview zoom set from the capture screen's seek bar (0..1), and the last value applied
    public float zoom;
    public float lastZoom;

    public CenterPoint() {
        reset();
    }

    public void reset() {
        x = 0.5f;
        y = 0.5f;
    }

}

package app.render.geometry;

public class CenterPoint {

    public float x;
    public float y;

    public CenterPoint() {
        reset();
    }

    public void reset() {
        x = 0.5f;
        y = 0.5f;
    }

}

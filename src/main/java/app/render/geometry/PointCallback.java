/*
 * Callback that receives a CenterPoint after it has been updated.
 */
package app.render.geometry;

public interface PointCallback {

    void onPointUpdated(CenterPoint point);

}

package app.ui.camera.photo.callback.click;

import android.view.View;

/**
 * A binding that handles the clicks of its views, told apart by a source id.
 */
public interface ClickHandler {
    void handleClick(int sourceId, View view);
}

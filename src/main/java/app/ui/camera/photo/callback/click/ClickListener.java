package app.ui.camera.photo.callback.click;

import android.view.View;

/**
 * A view's click listener that hands the click to its binding with the view's source id.
 */
public final class ClickListener implements View.OnClickListener {

    private final ClickHandler handler;
    private final int sourceId;

    public ClickListener(ClickHandler handler, int sourceId) {
        this.handler = handler;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        handler.handleClick(sourceId, view);
    }
}

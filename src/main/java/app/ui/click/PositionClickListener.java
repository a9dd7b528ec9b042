package app.ui.click;

import android.view.View;

/**
 * A click listener that forwards each click to its {@link Callback2} with the number it was made
 * with, so that one binding can tell its views' clicks apart (the data binding compiler's
 * generated OnClickListener).
 */
public final class PositionClickListener implements View.OnClickListener {

  private final Callback2 listener;

  private final int viewId;

  public PositionClickListener(Callback2 listener, int viewId) {
    this.listener = listener;
    this.viewId = viewId;
  }

  @Override
  public void onClick(View view) {
    listener.onPositionClick(viewId, view);
  }
}

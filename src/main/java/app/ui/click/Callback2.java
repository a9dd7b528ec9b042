package app.ui.click;

import android.view.View;

/**
 * Receives the clicks that a {@link PositionClickListener} forwards, with the number the binding
 * gave that listener (as the data binding compiler's generated OnClickListener.Listener does).
 */
public interface Callback2 {

  void onPositionClick(int viewId, View view);
}

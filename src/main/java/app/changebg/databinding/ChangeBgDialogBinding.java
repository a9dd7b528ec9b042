/*
 * Abstract binding for a two-button dialog layout whose constructor stores the buttons and a
 * FrameLayout in final fields for callers to use.
 */
package app.changebg.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import androidx.databinding.ViewDataBinding;

public abstract class ChangeBgDialogBinding extends ViewDataBinding {

  public final AppCompatButton leftButton;

  public final AppCompatButton rightButton;

  /**
   * ShareResultBinding supplies leftButton, rightButton and frameContainer from its view slots 2,
   * 3 and 4.
   */
  public final FrameLayout frameContainer;

  public ChangeBgDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton leftButton, AppCompatButton rightButton, FrameLayout frameContainer,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.frameContainer = frameContainer;
  }
}

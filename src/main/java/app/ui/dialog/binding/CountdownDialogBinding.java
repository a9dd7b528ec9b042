/*
 * Abstract data-binding base for a countdown dialog layout. Its constructor receives the icon,
 * title, dialog-type, subtitle, confirm, cancel and countdown views, but keeps only the root
 * ConstraintLayout as a field.
 */
package app.ui.dialog.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mc.cpyr.lib_common.widgets.CountDownCloseView;

public abstract class CountdownDialogBinding extends androidx.databinding.ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public CountdownDialogBinding(Object cmp,
                                  View view,
                                  int id,
                                  AppCompatImageView iconView,
                                  AppCompatTextView title,
                                  AppCompatImageView dialogType,
                                  AppCompatTextView subTitle,
                                  AppCompatTextView confirmView,
                                  AppCompatTextView cancelView,
                                  CountDownCloseView countdownView,
                                  ConstraintLayout rootLayout) {
        // ViewDataBinding receives the binding component, the root view and, in id, the observed
        // local field count; rootLayout is assigned after that call returns.
        super(cmp, view, id);
        this.rootLayout = rootLayout;
    }


}

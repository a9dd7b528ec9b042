/*
 * Abstract data-binding base for the award dialog layout. It holds typed references to the frame,
 * icon, title, subtitle, countdown, confirm and close views, plus the root ConstraintLayout. The
 * views come in through the constructor, in the order the layout's binding class supplies them.
 * inflate reads the default binding component and passes it to inflateInternal. inflateInternal
 * hands the layout id LayoutIds.libcommon_dialog_award to ViewDataBinding.inflateInternal and
 * returns the resulting binding as this type.
 */
package app.ui.dialog.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mc.cpyr.lib_common.widgets.CountDownCloseView;

import app.ad.binding.switchmap.LayoutIds;

public abstract class AwardDialogBinding extends androidx.databinding.ViewDataBinding {

    public final FrameLayout frameRoot;

    public final AppCompatImageView iconView;
    public final AppCompatTextView titleView;
    public final CountDownCloseView countdownView;

    public final ConstraintLayout rootLayout;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView confirmView;
    public final AppCompatTextView closeView;

    public AwardDialogBinding(Object cmp,
                              View view,
                              int id,
                              FrameLayout frameRoot,
                              CardView cardView,
                              AppCompatImageView iconView,
                              AppCompatTextView titleView,
                              CountDownCloseView countdownView,
                              ConstraintLayout rootLayout,
                              AppCompatImageView dialogType,
                              AppCompatTextView subTitle,
                              AppCompatTextView confirmView,
                              AppCompatTextView closeView) {
        // ViewDataBinding receives the binding component, the root view and, in id, the count of
        // observed local fields.
        super(cmp, view, id);
        this.frameRoot = frameRoot;
        this.iconView = iconView;
        this.titleView = titleView;
        this.countdownView = countdownView;
        this.rootLayout = rootLayout;
        // The subtitle field is filled from the subTitle argument. Passing arguments in the wrong
        // order would put the wrong widget in a field of the same type without any error.
        this.subtitleView = subTitle;
        this.confirmView = confirmView;
        this.closeView = closeView;
    }

    @Deprecated
    public static AwardDialogBinding inflateInternal(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, LayoutIds.libcommon_dialog_award, root, attachToRoot, component);
    }

    public static AwardDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.getDefaultComponent returns null unless a default component has been
        // set, and that value is passed straight through.
        return inflateInternal(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


}

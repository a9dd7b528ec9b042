/*
 * Abstract binding base that keeps eight views of a layout and declares one variable, a
 * CashProgressLayout, whose setter subclasses supply. The constructor forwards the component, root
 * and field count to ViewDataBinding and stores each view argument in the field of the same
 * position.
 */
package app.ui.dialog.binding;

import android.view.View;

import androidx.annotation.Nullable;

import com.mc.cpyr.lib_common.widgets.CashProgressLayout;

public abstract class CashProgressBinding extends androidx.databinding.ViewDataBinding {

    public CashProgressBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatImageView content
        , androidx.appcompat.widget.AppCompatTextView title
        , androidx.appcompat.widget.AppCompatImageView subTitle
        , androidx.appcompat.widget.AppCompatTextView money
        , androidx.appcompat.widget.AppCompatImageView btn
        , android.widget.ProgressBar adView
        , android.widget.ProgressBar contentLayout
        , android.widget.TextView rootView
        ) {
        super(bindingComponent, root, localFieldCount);
        // Fields take arguments by position, not by parameter name: the second argument, title,
        // becomes titleText, and the fourth, money, becomes subtitleText.
        this.bgImage = content;
        this.titleText = title;
        this.iconImage = subTitle;
        this.subtitleText = money;
        this.goldIcon = btn;
        this.progressBar = adView;
        this.loadingBar = contentLayout;
        this.countText = rootView;
    }
    public final androidx.appcompat.widget.AppCompatImageView bgImage;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatImageView iconImage;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    public final androidx.appcompat.widget.AppCompatImageView goldIcon;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.ProgressBar loadingBar;
    public final android.widget.TextView countText;
    /**
     * This class never assigns it; it starts null.
     */
    public CashProgressLayout mCashProgress;

    public abstract void setCashProgress(@Nullable CashProgressLayout cashProgress);
}

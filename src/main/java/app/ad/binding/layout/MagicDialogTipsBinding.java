/*
 * Holds the cancel and confirm buttons and the message and title text views of the
 * magic_dialog_tips layout, and inflates that layout as this binding type. inflateDefault hands
 * the default component to the deprecated inflate. inflate calls ViewDataBinding.inflateInternal
 * with the layout resource and casts the returned binding to this abstract class.
 */
package app.ad.binding.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import app.ad.binding.LayoutResources;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class MagicDialogTipsBinding extends ViewDataBinding {
    public final AppCompatButton cancelBtn;
    public final AppCompatButton confirmBtn;
    public final AppCompatTextView message;
    public final AppCompatTextView title;
    /**
     * The argument order is cancel, confirm, message, title. Because the paired types match, a
     * swap compiles and binds the wrong view.
     */
    public MagicDialogTipsBinding(Object obj, View view, int i, AppCompatButton appCompatButton, AppCompatButton appCompatButton2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(obj, view, i);
        this.cancelBtn = appCompatButton;
        this.confirmBtn = appCompatButton2;
        this.message = appCompatTextView;
        this.title = appCompatTextView2;
    }

    @Deprecated
    public static MagicDialogTipsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        return (MagicDialogTipsBinding)ViewDataBinding.inflateInternal(layoutInflater, LayoutResources.magic_dialog_tips, viewGroup, attachToParent, obj);
    }

    public static MagicDialogTipsBinding inflateDefault(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        return MagicDialogTipsBinding.inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}

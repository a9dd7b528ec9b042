/*
 * Binding base for a wallpaper-setting dialog with cancel and OK buttons and a spinner loading
 * view. The three-argument inflate supplies the default binding component to the deprecated
 * overload. That overload inflates the dialog resource through ViewDataBinding.inflateInternal and
 * returns the generated binding for it. The constructor stores the spinner and both buttons in
 * final fields after forwarding the root to the base class.
 */
package app.ad.binding.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ad.binding.LayoutResources;

import com.github.ybq.android.spinkit.SpinKitView;

public abstract class WallpaperSettingWithBtnDialogBinding extends ViewDataBinding {

    public WallpaperSettingWithBtnDialogBinding(Object component, View root, int localFieldCount,
                                                TextView wallpaperAdOkText1, TextView wallpaperAdOkText2,
                                                Button wallpaperSettingCancel, ImageView wallpaperSettingImg,
                                                SpinKitView wallpaperSettingLoading, Button wallpaperSettingOk) {
        super(component, root, localFieldCount);
        // The fields are final, so these assignments must happen in the constructor after super.
        this.cancelButton = wallpaperSettingCancel;
        this.loadingView = wallpaperSettingLoading;
        this.okButton = wallpaperSettingOk;
    }

    public final SpinKitView loadingView;


    public final Button cancelButton;

    public final Button okButton;

    @Deprecated
    public static WallpaperSettingWithBtnDialogBinding inflate(LayoutInflater inflater,
                                                               ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true the dialog tree is added to root. With false, root only supplies
        // layout parameters and the tree stays detached.
        return ViewDataBinding.inflateInternal(inflater, LayoutResources.wallpaper_setting_with_btn_dialog,
                root, attachToRoot, component);
    }

    public static WallpaperSettingWithBtnDialogBinding inflate(LayoutInflater inflater,
                                                               ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

}

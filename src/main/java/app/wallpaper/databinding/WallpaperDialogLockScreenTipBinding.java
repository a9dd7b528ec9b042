/*
 * Abstract binding for the lock screen tip dialog layout, holding four text views for the cancel,
 * desktop, lock screen and both-targets choices. Its inflate overloads inflate
 * LayoutIds.wallpaper_dialog_lock_screen_tip via inflateInternal and cast the result.
 * WallpaperDialogLockScreenBinding is one subclass, and it fills the fields through the
 * constructor.
 */
package app.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import wallpaper.databinding.LayoutIds;
import androidx.databinding.ViewDataBinding;

public abstract class WallpaperDialogLockScreenTipBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView cancelText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView desktopText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView lockScreenAndDesktopText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView lockScreenText;
    /**
     * Parameters come in the order cancel, desktop, lock screen, lock screen and desktop, which is
     * not the field order. All four share a type, so a swapped argument still compiles and binds
     * the wrong view.
     */
    public WallpaperDialogLockScreenTipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView cancelText, androidx.appcompat.widget.AppCompatTextView desktopText
        , androidx.appcompat.widget.AppCompatTextView lockScreenText
        , androidx.appcompat.widget.AppCompatTextView lockScreenAndDesktopText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelText = cancelText;
        this.desktopText = desktopText;
        this.lockScreenText = lockScreenText;
        this.lockScreenAndDesktopText = lockScreenAndDesktopText;
    }
    @NonNull
    public static WallpaperDialogLockScreenTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component from DataBindingUtil.getDefaultComponent() when the caller supplies none.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WallpaperDialogLockScreenTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if the inflated binding is not of this type.
        return (WallpaperDialogLockScreenTipBinding) inflateInternal(inflater, LayoutIds.wallpaper_dialog_lock_screen_tip, root, attachToRoot, component);
    }
}

/*
 * Holds typed references to the views of the full native ad layout, including a Lottie animation
 * view, and inflates that layout through the data binding library. The concrete subclass looks up
 * the views and passes them to the constructor, which copies them into final fields that callers
 * can read.
 */
package app.ads.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import app.activity.tracker.LayoutIds;

import androidx.databinding.ViewDataBinding;

public abstract class FullNativeBinding extends ViewDataBinding {
  public final TextView adButton;

  public final ImageButton adClose;

  public final TextView adDescription;

  public final ImageView adIcon;

  public final ImageView adLogo;

  public final LottieAnimationView adLottie;

  public final TextView adTitle;

  public final FrameLayout adContainer;

  public final ConstraintLayout rootLayout;

  /**
   * containerLayout is accepted along with the other views, but no field stores it, so callers
   * reach layouts only through adContainer and rootLayout.
   */
  public FullNativeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adButton, ImageButton adClose, TextView adDescription, ImageView adIcon,
      ImageView adLogo, LottieAnimationView adLottie, TextView adTitle, FrameLayout adContainer,
      ConstraintLayout containerLayout, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adButton = adButton;
    this.adClose = adClose;
    this.adDescription = adDescription;
    this.adIcon = adIcon;
    this.adLogo = adLogo;
    this.adLottie = adLottie;
    this.adTitle = adTitle;
    this.adContainer = adContainer;
    this.rootLayout = rootLayout;
  }

  @Deprecated
  public static FullNativeBinding inflateWithComponent(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (FullNativeBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.api_full_native, root, attachToRoot,
        component);
  }

  public static FullNativeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component; the cast in inflateWithComponent depends on
    // the layout id mapping to this class.
    return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}

/*
 * Describes the main screen layout as an abstract binding with final references to a nested header
 * binding, a LinearLayout container, a TabLayout and a ViewPager2. It is built through two static
 * factories: inflate fills in the default data-binding component and hands off to inflateWithTag.
 * That method asks ViewDataBinding.inflateInternal to inflate LayoutIds.change_bg_activity_main
 * and casts the result.
 */
package app.changebg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.ad.binding.layout.CameraAdButtonBinding;
import app.changebg.binding.LayoutIds;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class ChangeBgActivityMainBinding extends ViewDataBinding {

  public final CameraAdButtonBinding headerBinding;

  public final LinearLayout container;

  public final TabLayout tabLayout;

  public final ViewPager2 viewPager;

  /**
   * Concrete subclasses pass in the views they found in the inflated tree; every field is final,
   * so the references are fixed here.
   */
  public ChangeBgActivityMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CameraAdButtonBinding headerBinding, LinearLayout container,
      TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBinding = headerBinding;
    this.container = container;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Deprecated
  public static ChangeBgActivityMainBinding inflateWithTag(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ((ChangeBgActivityMainBinding)ViewDataBinding.inflateInternal(inflater,LayoutIds.change_bg_activity_main, root, attachToRoot, component));
  }

  public static ChangeBgActivityMainBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflateWithTag(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}

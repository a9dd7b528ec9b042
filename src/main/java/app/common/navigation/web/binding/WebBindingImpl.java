/*
 * Binds the web layout to a WebViewManager. The progress LiveData sets the progress bar's value
 * and visibility, and the page-loaded LiveData shows the container only while the page is not
 * loaded. Each change is recorded as a bit in dirtyFlags: LiveData callbacks set bits 0 and 1,
 * setViewModel sets bit 2, and invalidateAll sets bit 3. executeBindings then takes and clears
 * those bits under the object's lock and updates only the views whose inputs changed. Both
 * LiveData sources are observed through updateLiveDataRegistration with local ids 0 and 1, which
 * onFieldChange uses to route their callbacks.
 */
package app.common.navigation.web.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.navigation.web.BR;
import app.common.navigation.IdRes;
import app.web.browser2.WebViewManager;
import app.core.ui.base.view.adapter.ViewBindingAdapters;
import app.core.ui.base.view.state.ObservableValue;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

public class WebBindingImpl extends WebBinding {

  // Views
  public static final SparseIntArray sViewsWithIds;

  // Included layouts
  public static final IncludedLayouts sIncludes = null;

  // bit 0: progress, bit 1: page loaded state, bit 2: view model, bit 3: full rebind
  public long dirtyFlags;

  public final FrameLayout progressContainer;

  public final ProgressBar progressBar;

  public WebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots; the next constructor reads indices 1 to 4, and it takes the root from the root
    // argument rather than from the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public WebBindingImpl(
      DataBindingComponent bindingComponent,
      View root,
      Object[] bindings) {
    // The local field count of 2 matches the two LiveData registrations in executeBindings;
    // indices 2, 4 and 3 must agree with the layout's tags and the sViewsWithIds entries.
    super(
        bindingComponent,
        root,
        2,
        (LinearLayout) bindings[2],
        (Button) bindings[4],
        (WebView) bindings[3]);

    // Starting with every bit set keeps hasPendingBindings true before the first pass;
    // invalidateAll then narrows the flags to the full-rebind bit.
    this.dirtyFlags = -1L;

    // mapBindings uses the tags only to find these views, so they are cleared once the views are
    // mapped.
    this.container.setTag(null);

    // The layout's root view is the FrameLayout, so the root itself is stored as the progress
    // container.
    this.progressContainer = (FrameLayout) root;

    this.progressContainer.setTag(null);

    this.progressBar = (ProgressBar) bindings[1];

    this.progressBar.setTag(null);

    // Links the root view to this binding so ViewDataBinding can look the binding up from the view
    // later.
    setRootTag(root);

    invalidateAll();
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  public void invalidateAll() {
    synchronized(this) {
      // Value 8 is bit 3, which is in both branch masks (13 and 14), so a full rebind refreshes
      // progress and container visibility together.
      dirtyFlags = 8L;
    }
    requestRebind();
  }

  /**
   * localFieldId is the id given to updateLiveDataRegistration: 0 for progress and 1 for the
   * page-loaded state; any other id returns false.
   */
  public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
    boolean handled;
    switch (localFieldId) {
      case 0:
        handled = onChangeViewModelProgress((LiveData)observable, fieldId);
        break;
      case 1:
        handled = onChangeViewModelVisible((LiveData)observable, fieldId);
        break;
      default:
        handled = false;
    }

    return handled;
  }

  public final boolean onChangeViewModelProgress(LiveData<ObservableValue<Integer>> progress, int fieldId) {
    boolean handled;
    if (fieldId == BR._all) {
      synchronized (this) {
        // Bit 0 (value 1) is in mask 13 only, so it refreshes the progress bar alone.
        this.dirtyFlags |= 1;
      }

      handled = true;
    } else {
      handled = false;
    }

    return handled;
  }

  public final boolean onChangeViewModelVisible(LiveData<ObservableValue<Boolean>> pageLoadedState, int fieldId) {
    boolean handled;
    if (fieldId == BR._all) {
      synchronized (this) {
        // Bit 1 (value 2) is in mask 14 only, so it updates the container visibility without
        // touching the progress bar.
        this.dirtyFlags |= 2;
      }

      handled = true;
    } else {
      handled = false;
    }

    return handled;
  }

  public void executeBindings() {
    long dirtyFlags;
    // The flags are read and zeroed under the lock, so a change that arrives during the pass sets
    // fresh bits for the next pass instead of being lost.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }

    WebViewManager viewModel = this.viewModel;

    boolean viewModelProgressVisible = false;
    int viewModelProgressProgress = 0;
    boolean viewModelPageLoadedStateIsLoadedNot = false;

    // Mask 15 covers all four bits; mask 13 (bits 0, 2, 3) selects the progress branch and mask 14
    // (bits 1, 2, 3) selects the page-loaded branch. For example, a progress change alone gives
    // flags 1, and 1 & 14 is 0, so only the progress branch runs.
    if ((dirtyFlags & 15L) != 0L) {
      if ((dirtyFlags & 13L) != 0L) {
        LiveData<ObservableValue<Integer>> viewModelProgress = null;
        if (viewModel != null) {
          viewModelProgress = viewModel.getProgress();
        }
        // Observes the current progress LiveData under local id 0, or drops the observation when
        // it is null, so later emissions reach onFieldChange.
        this.updateLiveDataRegistration(0, viewModelProgress);

        ObservableValue<Integer> progressValue = null;
        if (viewModelProgress != null) {
          progressValue = (ObservableValue<Integer>) viewModelProgress.getValue();
        }
        Integer viewModelProgressGetValue = null;
        boolean viewModelProgressIsHidden = false;
        if (progressValue != null) {
          viewModelProgressGetValue = (Integer) progressValue.getValue();
          viewModelProgressIsHidden = progressValue.isHidden();
        }
        // safeUnbox turns a null Integer into 0, and isHidden stays false when there is no value.
        // So a missing view model, LiveData or value shows the bar at 0.
        viewModelProgressProgress = ViewDataBinding.safeUnbox(viewModelProgressGetValue);
        viewModelProgressVisible = !viewModelProgressIsHidden;
      }

      if ((dirtyFlags & 14L) != 0L) {
        LiveData<ObservableValue<Boolean>> viewModelPageLoadedState = null;
        if (viewModel != null) {
          viewModelPageLoadedState = viewModel.getPageLoadedState();
        }
        // Same registration for the page-loaded LiveData under local id 1.
        this.updateLiveDataRegistration(1, viewModelPageLoadedState);

        ObservableValue<Boolean> pageLoadedState = null;
        if (viewModelPageLoadedState != null) {
          pageLoadedState = (ObservableValue<Boolean>) viewModelPageLoadedState.getValue();
        }
        viewModelPageLoadedStateIsLoadedNot = false;
        if (pageLoadedState != null) {
          viewModelPageLoadedStateIsLoadedNot = pageLoadedState.isLoaded();
        }
        // After the inversion the container is visible while the page is not loaded; a missing
        // view model, LiveData or value counts as not loaded and shows it.
        viewModelPageLoadedStateIsLoadedNot = !viewModelPageLoadedStateIsLoadedNot;
      }
    }

    // Uses the same mask as the branch that computed the value, so the container is set only when
    // its value was computed in this pass.
    if ((dirtyFlags & 14L) != 0L) {
      ViewBindingAdapters.setVisible(this.container, viewModelPageLoadedStateIsLoadedNot);
    }

    if ((dirtyFlags & 13L) != 0L) {
      this.progressBar.setProgress(viewModelProgressProgress);
      ViewBindingAdapters.setVisible(this.progressBar, viewModelProgressVisible);
    }
  }

  /**
   * Sets bit 2 so both branches read from the new view model, notifies BR.viewModel observers and
   * schedules a rebind; the views change only when executeBindings runs.
   */
  public void setViewModel(@Nullable WebViewManager viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      this.dirtyFlags |= 4L;
    }
    this.notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }


  static {
    // These views are found by id rather than by tag; the slot numbers must match the indices cast
    // in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(IdRes.webView, 3);
    sViewsWithIds.put(IdRes.retryBtn, 4);
  }


  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any other variable id returns false, so the caller knows this binding did not accept it.
    if (app.common.navigation.web.BR.viewModel == variableId) {
      setViewModel((WebViewManager) variable);
      return true;
    }
    return false;
  }

}

package app.databinding.layout;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import oo0OOOoo.o0O0Ooo0.o0O0O00_2;

public abstract class ProgressLayoutBinding extends o0O0O00_2 {

    /**
     * Views are passed by position: ad frame, loading frame, then progress bar. This matches
     * AdLoadingBinding's slots 1 to 3.
     */
    public ProgressLayoutBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout adLayout, FrameLayout loadingLayout, ProgressBar loadingPb) {

        super(bindingComponent, root, localFieldCount);
    }
}

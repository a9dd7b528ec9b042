/*
 * Holds typed references to a loading indicator's progress bar, text and icon views, which a
 * generated subclass passes in after mapping the inflated layout.
 */
package app.ad.binding.layout;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class AdLoadingBinding extends ViewDataBinding {

    /**
     * The root and component go to ViewDataBinding, and the three views are stored once and never
     * reassigned because the fields are final.
     */
    public AdLoadingBinding(Object component, View root, int localFieldCount,
                            ProgressBar adProgressBar, AppCompatTextView adText,
                            ImageView adIcon) {
        super(component, root, localFieldCount);
        this.loadingProgress = adProgressBar;
        this.loadingText = adText;
        this.loadingIcon = adIcon;
    }

    public final ProgressBar loadingProgress;


    public final AppCompatTextView loadingText;

    public final ImageView loadingIcon;

}

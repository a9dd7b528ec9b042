/*
 * Abstract binding base whose constructor forwards the component, root and field count to
 * ViewDataBinding.
 */
package app.ad.binding.layout;

import android.view.View;

public abstract class LottieBaseBinding extends androidx.databinding.ViewDataBinding {

    public LottieBaseBinding(Object bindingComponent, View root, int localFieldCount, com.airbnb.lottie.LottieAnimationView lottie) {
        super(bindingComponent, root, localFieldCount);
    }
}

package app.ad.binding.layout;

import android.view.View;

/**
 * Abstract class that forwards the component, root and local field count to super.
 */
public abstract class LottieBaseBinding extends oo0OOOoo.o0O0Ooo0.o0O0O00_2 {

    public LottieBaseBinding(Object bindingComponent, View root, int localFieldCount, com.airbnb.lottie.LottieAnimationView lottie) {
        super(bindingComponent, root, localFieldCount);
    }
}

package ad.sdk.splash.nativerender;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import ad.sdk.core.utils.view.ViewUtils;
import ad.sdk.splash.model.AdCache;
import ad.sdk.splash.model.AdContainer;

/**
 * The "model" message ad: the ad network renders it itself, so the view only holds the network's
 * view (the data's media view) across the width of the screen.
 */
public class ModelNativeAdView extends NativeAdBaseView {

    public ModelNativeAdView(Context context, RenderableNativeAd nativeAdData) {
        super(context, nativeAdData);
    }

    @Override
    public void initViews() {
    }

    @Override
    public void showAd(AdCache adParam, AdContainer adContainer) {
        View mediaView = nativeAdData.getMediaView();
        if (mediaView != null) {
            ViewUtils.removeFromParent(mediaView);
            addView(mediaView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        super.showAd(adParam, adContainer);
    }
}

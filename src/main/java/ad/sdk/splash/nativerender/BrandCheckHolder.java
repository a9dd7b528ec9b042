/*
 * Shows a native ad card in a given box: showAd sets frame layout params, runs the base showAd
 * with no container, then fills the card views that initViews inflated.
 */
package ad.sdk.splash.nativerender;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import ad.sdk.splash.model.AdCache;

/** The "new" message ad: a card in the box (width, height, x, y) it is shown with. */
public class BrandCheckHolder extends NativeAdBaseView {
    private CardViews views;

    public BrandCheckHolder(Context context, RenderableNativeAd nativeAdData) {
        super(context, nativeAdData);
    }

    @Override
    public void initViews() {
        views = new CardViews(this);
    }

    public void showAd(AdCache adParam, int width, int height, int x, int y) {
        // Sizes of zero or less fall back, so width 0 and height 300 give MATCH_PARENT by 300 px.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                width > 0 ? width : ViewGroup.LayoutParams.MATCH_PARENT,
                height > 0 ? height : ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = x;
        params.topMargin = y;
        setLayoutParams(params);
        showAd(adParam, null);
        // An image height of 0 keeps the layout's own image height.
        views.bind(this, nativeAdData, 0);
    }
}

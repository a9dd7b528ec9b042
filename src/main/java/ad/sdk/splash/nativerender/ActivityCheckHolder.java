package ad.sdk.splash.nativerender;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import ad.sdk.splash.model.AdCache;
import ad.sdk.splash.model.AdContainer;

/**
 * The message ad with a big main picture: a card placed at the x, y and width the ad's params
 * give, its picture 16:9 of that width.
 */
public class ActivityCheckHolder extends NativeAdBaseView {
    private CardViews views;

    public ActivityCheckHolder(Context context, RenderableNativeAd nativeAdData) {
        super(context, nativeAdData);
    }

    @Override
    public void initViews() {
        views = new CardViews(this);
    }

    @Override
    public void showAd(AdCache adParam, AdContainer adContainer) {
        this.adParam = adParam;
        int width = paramInt("width");
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                width > 0 ? width : ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = paramInt("x");
        params.topMargin = paramInt("y");
        setLayoutParams(params);
        super.showAd(adParam, adContainer);
        views.bind(this, nativeAdData, width > 0 ? width * 9 / 16 : 0);
    }
}

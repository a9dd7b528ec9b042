package ad.sdk.splash.nativerender;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import ad.sdk.splash.model.AdCache;
import ad.sdk.splash.model.AdContainer;

/**
 * The message ad with its action button at the bottom: a card placed at the x, y and width the
 * ad's params give. Style NATIVE_MAG_ALL_TYPE centres the button, NATIVE_MAG_ALL_NO_TYPE puts it
 * at the bottom right.
 */
public class GalleryBinding extends NativeAdBaseView {
    public static final int NATIVE_MAG_ALL_TYPE = 0;
    public static final int NATIVE_MAG_ALL_NO_TYPE = 1;

    private final int style;
    private CardViews views;

    public GalleryBinding(Context context, RenderableNativeAd nativeAdData) {
        this(context, NATIVE_MAG_ALL_TYPE, nativeAdData);
    }

    public GalleryBinding(Context context, int style, RenderableNativeAd nativeAdData) {
        super(context, nativeAdData);
        this.style = style;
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
        ((LinearLayout.LayoutParams) views.actionButton.getLayoutParams()).gravity =
                style == NATIVE_MAG_ALL_NO_TYPE ? Gravity.END : Gravity.CENTER_HORIZONTAL;
        super.showAd(adParam, adContainer);
        views.bind(this, nativeAdData, 0);
    }
}

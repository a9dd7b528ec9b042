package ad.sdk.splash.nativerender;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import app.nativead.NativeAdData;

/**
 * Native ad data that the SDK's own views render (the native render views): the data's fields
 * under the names those views read.
 */
public class RenderableNativeAd extends NativeAdData {

    /** The ad's main image (its big bitmap). */
    public Bitmap getImageBitmap() {
        return getBigBitmap();
    }

    /** The ad's source line. */
    public String getSource() {
        return getAdSource();
    }

    /** The label of the ad's action button. */
    public String getActionText() {
        return getButtonText();
    }

    /** Registers the clickable views of the rendered ad (see registerNativeAd). */
    public void registerView(ViewGroup parent, List<View> clickViews, ViewGroup.LayoutParams params) {
        registerNativeAd(parent, clickViews, params);
    }
}

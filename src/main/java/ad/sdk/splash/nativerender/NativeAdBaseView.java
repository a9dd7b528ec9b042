package ad.sdk.splash.nativerender;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.FrameLayout;

import java.util.HashMap;

import ad.sdk.core.utils.view.ViewUtils;
import ad.sdk.splash.model.AdAppContext;
import ad.sdk.splash.model.AdCache;
import ad.sdk.splash.model.AdContainer;
import app.nativead.NativeAdData;

/**
 * Base of the SDK's native render views: a frame that builds its views once (initViews), shows
 * its ad's data (showAd) in the given container or over the app, and on close takes itself off the
 * screen, closes its ad and tells its close listener.
 */
public abstract class NativeAdBaseView extends FrameLayout {

    /** Hears that the view was closed. */
    public interface OnCloseListener {
        void onClose();
    }

    protected Context mContext;
    protected RenderableNativeAd nativeAdData;
    protected AdCache adParam;
    /** The icon as loaded, before it was rounded for display. */
    protected Bitmap iconBitmap;
    private OnCloseListener onCloseListener;

    public NativeAdBaseView(Context context) {
        super(context);
        mContext = context;
        initViews();
    }

    public NativeAdBaseView(Context context, NativeAdData nativeAdData) {
        super(context);
        mContext = context;
        this.nativeAdData = (RenderableNativeAd) nativeAdData;
        initViews();
    }

    /** Builds the view's children. */
    public abstract void initViews();

    /** Shows the ad: in the container when one is given, else over the app. */
    public void showAd(AdCache adParam, AdContainer adContainer) {
        this.adParam = adParam;
        if (adContainer != null) {
            adContainer.addADView(this, "msg");
        } else {
            AdAppContext.getInstance().addADView(this, "msg");
        }
    }

    public void setOnCloseListener(OnCloseListener listener) {
        this.onCloseListener = listener;
    }

    /** Takes the view off the screen, closes its ad and tells the close listener. */
    public void closeAd() {
        ViewUtils.removeFromParent(this);
        if (adParam != null) {
            adParam.close();
        }
        if (onCloseListener != null) {
            onCloseListener.onClose();
        }
    }

    /** A number the ad's params hold under key (width, height, x, y), or 0. */
    protected int paramInt(String key) {
        HashMap<String, String> params = adParam != null ? adParam.getParams() : null;
        String value = params != null ? params.get(key) : null;
        try {
            return value != null ? Integer.parseInt(value) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}

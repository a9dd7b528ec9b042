/*
 * Renders a native ad as a fullscreen view and fills it from a NativeAdData. initViews inflates
 * the layout into this view and binds the child views, and showAd reads those fields, so initViews
 * must run first. showAd loads the icon asynchronously, falling back to the ad's image bitmap, and
 * sizes the big image and any media view to a 16:9 box at 90% of the screen width. It then fills
 * the texts and sizes the button. Last, it attaches the view to a container and registers it as
 * the ad's click target.
 */
package ad.nativerender;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import ad.sdk.lib.util.display.DensityUtils;
import ad.sdk.lib.util.helper.ScreenUtils2;
import ad.sdk.core.utils.image.ImageLoader;
import ad.sdk.res.core.R;
import ad.sdk.splash.model.AdAppContext;
import ad.sdk.splash.model.AdContainer;
import ad.sdk.splash.model.AdCache;
import ad.sdk.splash.nativerender.NativeAdBaseView;
import app.nativead.NativeAdData;

import java.util.ArrayList;
import java.util.List;

public class NativeFullscreenAdView extends NativeAdBaseView {
    private ImageView iconView;
    private ImageView bigImageView;
    private FrameLayout mediaContainer;
    private TextView titleView;
    private TextView descView;
    private TextView actionButton;
    private TextView sourceView;
    private ImageView logoView;
    private ImageView closeView;

    public NativeFullscreenAdView(Context context, NativeAdData nativeAdData) {
        super(context, nativeAdData);
    }

    // Scales the bitmap to width x height, rounds its corners and draws a white border when borderWidth > 0.
    private Bitmap makeRoundedBitmap(Bitmap bitmap, int width, int height, int cornerRadius, int borderWidth) {
        if (bitmap == null) {
            return null;
        }
        int bitmapHeight = bitmap.getHeight();
        // X and Y scales are computed separately, so the source is stretched to exactly width x
        // height without keeping its aspect ratio; e.g. a 200x100 bitmap into 100x100 gives scales
        // 0.5 and 1.0.
        float scaleX = (width * 1.0f) / bitmap.getWidth();
        Matrix matrix = new Matrix();
        matrix.setScale(scaleX, (height * 1.0f) / bitmapHeight);
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, which smooths the rounded edges.
        Paint paint = new Paint(1);
        BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        bitmapShader.setLocalMatrix(matrix);
        paint.setShader(bitmapShader);
        // The rect is inset by borderWidth on every side so the border stroke, which is centered
        // on the rect edge, stays inside the bitmap.
        RectF rectF = new RectF((float) borderWidth, (float) borderWidth, (float) (width - borderWidth), (float) (height - borderWidth));
        float radius = (float) cornerRadius;
        canvas.drawRoundRect(rectF, radius, radius, paint);
        if (borderWidth > 0) {
            Paint borderPaint = new Paint(1);
            // -1 is 0xFFFFFFFF, opaque white.
            borderPaint.setColor(-1);
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setStrokeWidth((float) borderWidth);
            canvas.drawRoundRect(rectF, radius, radius, borderPaint);
        }
        return result;
    }

    @Override
    public void initViews() {
        // Inflating with this as root makes the layout's views children of this view, so the
        // findViewById calls below find them.
        LayoutInflater.from(this.mContext).inflate(R.layout.native_all_msg_fullscreen, this);
        this.iconView = (ImageView) findViewById(R.id.img_icon);
        this.bigImageView = (ImageView) findViewById(R.id.img_big);
        this.mediaContainer = (FrameLayout) findViewById(R.id.fl_mediaViewContainer);
        this.titleView = (TextView) findViewById(R.id.tv_tittle);
        this.descView = (TextView) findViewById(R.id.tv_desc);
        this.sourceView = (TextView) findViewById(R.id.tv_source);
        this.actionButton = (TextView) findViewById(R.id.dialog_btn);
        this.logoView = (ImageView) findViewById(R.id.img_logo);
        this.closeView = (ImageView) findViewById(R.id.img_close);
    }

    @Override
    public void closeAd() {
        super.closeAd();
    }

    @Override
    public void showAd(AdCache adParam, AdContainer adContainer) {
        this.adParam = adParam;
        if (this.nativeAdData.getIconUrl() != null) {
            // The callback can arrive after showAd has returned, so the icon may appear later than
            // the rest of the ad.
            ImageLoader.getInstance().loadImage(getContext(), this.nativeAdData.getIconUrl(), new ImageLoader.ImageLoadCallback() {
                public void onLoadSuccess(String url, Bitmap bitmap) {
                    // The unrounded bitmap is kept in the base class field; only the view gets the
                    // rounded copy.
                    NativeFullscreenAdView.this.iconBitmap = bitmap;
                    // The target size comes from the icon's layout params, which must hold
                    // positive pixel sizes; Bitmap.createBitmap rejects the negative MATCH_PARENT
                    // and WRAP_CONTENT constants.
                    NativeFullscreenAdView.this.iconView.setImageBitmap(NativeFullscreenAdView.this.makeRoundedBitmap(bitmap, NativeFullscreenAdView.this.iconView.getLayoutParams().width, NativeFullscreenAdView.this.iconView.getLayoutParams().height, DensityUtils.dp2px(AdAppContext.getInstance().getApplication(), 10.0f), DensityUtils.dp2px(AdAppContext.getInstance().getApplication(), 1.0f)));
                }

                public void onLoadFail(String url, String message) {
                    // If the icon fails to load, the ad's main image is used instead; if that is
                    // also null, the icon stays unset.
                    if (NativeFullscreenAdView.this.nativeAdData.getImageBitmap() != null) {
                        NativeFullscreenAdView.this.iconView.setImageBitmap(NativeFullscreenAdView.this.makeRoundedBitmap(NativeFullscreenAdView.this.nativeAdData.getImageBitmap(), NativeFullscreenAdView.this.iconView.getLayoutParams().width, NativeFullscreenAdView.this.iconView.getLayoutParams().height, DensityUtils.dp2px(AdAppContext.getInstance().getApplication(), 10.0f), DensityUtils.dp2px(AdAppContext.getInstance().getApplication(), 1.0f)));
                    }
                }
            });
        } else {
            // With no icon URL, makeRoundedBitmap returns null for a null image bitmap, so the
            // icon is left empty.
            this.iconView.setImageBitmap(makeRoundedBitmap(this.nativeAdData.getImageBitmap(), this.iconView.getLayoutParams().width, this.iconView.getLayoutParams().height, DensityUtils.dp2px(AdAppContext.getInstance().getApplication(), 10.0f), DensityUtils.dp2px(AdAppContext.getInstance().getApplication(), 1.0f)));
        }
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.bigImageView.getLayoutParams();
        int screenWidth = ScreenUtils2.getInstance(AdAppContext.getInstance().getApplication()).getScreenWidth();
        // For a 1080 px screen: width 972, height 972*9/16 = 546 after integer division.
        int imageWidth = (screenWidth * 9) / 10;
        layoutParams.width = imageWidth;
        layoutParams.height = (imageWidth * 9) / 16;
        this.bigImageView.setLayoutParams(layoutParams);
        if (this.nativeAdData.getImageBitmap() != null) {
            this.bigImageView.setImageBitmap(makeRoundedBitmap(this.nativeAdData.getImageBitmap(), layoutParams.width, layoutParams.height, DensityUtils.dp2px(AdAppContext.getInstance().getApplication(), 5.0f), DensityUtils.dp2px(AdAppContext.getInstance().getApplication(), 1.0f)));
        }
        // Failures while attaching the media view are printed and ignored, so the rest of the ad
        // is still shown.
        try {
            View mediaView = this.nativeAdData.getMediaView();
            if (mediaView != null) {
                // A view can have only one parent, and addView throws IllegalStateException
                // otherwise, so it is detached first.
                if (mediaView.getParent() != null) {
                    ((ViewGroup) mediaView.getParent()).removeView(mediaView);
                }
                // The media view gets the same 16:9 size as the big image.
                FrameLayout.LayoutParams mediaParams = new FrameLayout.LayoutParams(layoutParams.width, layoutParams.height);
                mediaView.setBackgroundColor(AdAppContext.getInstance().getApplication().getResources().getColor(R.color.plaque_background));
                this.mediaContainer.addView(mediaView, mediaParams);
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        this.logoView.setImageBitmap(this.nativeAdData.getLogoBitmap());
        this.titleView.setText(this.nativeAdData.getTitle() != null ? this.nativeAdData.getTitle() : "");
        this.descView.setText(this.nativeAdData.getDesc() != null ? this.nativeAdData.getDesc() : "");
        // The source is hidden only when it is null; an empty string still leaves the view
        // visible.
        if (this.nativeAdData.getSource() != null) {
            this.sourceView.setText(this.nativeAdData.getSource());
        } else {
            this.sourceView.setVisibility(View.GONE);
        }
        // A null or empty action text falls back to a fixed default label.
        if (TextUtils.isEmpty(this.nativeAdData.getActionText())) {
            this.actionButton.setText("\u7acb\u5373\u4e0b\u8f7d");
        } else {
            this.actionButton.setText(this.nativeAdData.getActionText());
        }
        ViewGroup.LayoutParams buttonParams = this.actionButton.getLayoutParams();
        // The button takes 80% of the screen width, e.g. 864 px on a 1080 px screen.
        buttonParams.width = (screenWidth * 8) / 10;
        this.actionButton.setLayoutParams(buttonParams);
        this.closeView.setOnClickListener(new OnClickListener() {
            public void onClick(View view) {
                NativeFullscreenAdView.this.closeAd();
            }
        });
        // -1 is MATCH_PARENT, so the ad fills its parent in both directions.
        setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        // The view goes into the given container, or into the app-wide context when none is given,
        // in both cases with the tag "msg".
        if (adContainer != null) {
            adContainer.addADView(this, "msg");
        } else {
            AdAppContext.getInstance().addADView(this, "msg");
        }
        List<View> clickViews = new ArrayList<>();
        // Only the whole ad view is registered as a click target, so a tap anywhere on it counts
        // as a click.
        clickViews.add(this);
        this.nativeAdData.registerView(this, clickViews, getLayoutParams());
    }

    public NativeFullscreenAdView(Context context) {
        super(context);
    }
}

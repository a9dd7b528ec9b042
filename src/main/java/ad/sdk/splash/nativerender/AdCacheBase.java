/*
 * Shows native ad views for an AdCache and tracks them so a later open or close can find them.
 * openAdByType picks a view builder from the render type and sub-style. Each open method checks
 * that the data has something to show, clamps width and x from y against the screen height, and
 * writes the final geometry into the AdCache's params. It then shows the view and records it in
 * adMap. loadNativeData is separate: it starts an asynchronous load of the first image and writes
 * that bitmap's pixel size into params, or reports a failure on the AdCache.
 */
package ad.sdk.splash.nativerender;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.nativead.NativeAdData;

import app.sdk.core.common.context.AppContextHolder;
import ad.sdk.core.utils.image.ImageLoader;
import ad.sdk.core.utils.screen.ScreenInfo;
import ad.sdk.core.utils.screen.ScreenUtils2;
import ad.sdk.core.utils.view.ViewUtils;
import ad.sdk.res.main.R;
import ad.sdk.splash.model.AdAppContext;
import ad.sdk.splash.model.AdCache;
import ad.nativerender.NativeFullscreenAdView;

/**
 * Holds at most one shown view per AdCache in adMap. Opening again for the same AdCache detaches
 * the earlier view and replaces the entry. A view's close listener removes its entry.
 */
public class AdCacheBase {
    /**
     * Created lazily by getInstance with no synchronization; being public, it can also be replaced
     * from outside.
     */
    public static AdCacheBase instance;
    /**
     * Lookups depend on AdCache's equals and hashCode. Each open method puts the entry only after
     * showAd returns, so if showAd throws, nothing is recorded.
     */
    public HashMap<AdCache, NativeAdBaseView> adMap = new HashMap<>();
    private Map<AdCache, List<NativeAdData>> dataMap = new HashMap<>();

    /**
     * The first call creates the instance; every later call returns that same object.
     */
    public static AdCacheBase getInstance() {
        if (instance == null) {
            instance = new AdCacheBase();
        }
        return instance;
    }

    /**
     * Closes only the first key whose position name equals posId. HashMap order is unspecified, so
     * if several keys share that name, which one closes is not fixed. If closeAd runs the close
     * listener, the listener removes the entry from adMap, and continuing the keySet loop after
     * that would throw ConcurrentModificationException; the break leaves first. A null posId
     * matches nothing.
     */
    public void closeAdById(String posId) {
        for (AdCache adId : adMap.keySet()) {
            if (adId.getPositionName().equals(posId)) {
                adMap.get(adId).closeAd();
                break;
            }
        }
    }

    /**
     * The earlier view is detached before the content check, so a failed check still removes it
     * from its parent while its adMap entry stays. Content means a big bitmap, a non-empty image
     * list, a media view or an icon URL; the "model" render type alone is not enough here.
     */
    public final void openBottomButtonMsg(final NativeAdData nativeAd, int width, int height, int x, int y) {
        Log.i("AdNativeRend", "openMsgWithBottomButton:width=" + width + ",height=" + height + ",x=" + x + ",y=" + y);
        if (adMap.get(nativeAd.getADParam()) != null) {
            ViewUtils.removeFromParent(adMap.get(nativeAd.getADParam()));
        }

        if (nativeAd.getBigBitmap() != null || (nativeAd.getImageList() != null && nativeAd.getImageList().size() > 0) || nativeAd.getMediaView() != null || !TextUtils.isEmpty(nativeAd.getIconUrl())) {

            // The view is built before the y check, so when that check fails with -19 the view is
            // dropped unshown.
            GalleryBinding galleryBinding = new GalleryBinding(AdAppContext.getInstance().getContext(), (RenderableNativeAd) nativeAd);
            ScreenInfo screenInfo = ScreenUtils2.getScreenInfo(AdAppContext.getInstance().getContext());
            // Width is compared with the room left below y. Example: a 1080x2340 screen, y=2000
            // and width=600 give 2600>2340, so width becomes 340 and x=(1080-340)/2=370. Height is
            // left as passed. A y past the screen height fails and returns before params are
            // written or anything is shown.
            if (y + width > screenInfo.getHeight() && y <= screenInfo.getHeight()) {
                width = screenInfo.getHeight() - y;
                x = (screenInfo.getWidth() - width) / 2;
            } else if (y > screenInfo.getHeight()) {
                nativeAd.getADParam().failWithCode("-19", "y\u503c\u5927\u4e8e\u5c4f\u5e55\u9ad8", "", "");
                return;
            }

            Log.i("AdNativeRend", "openMsgWithBottomButton2:width=" + width + ",height=" + height + ",x=" + x + ",y=" + y + ",windowWith=" + screenInfo.getWidth() + ",windowHeight=" + screenInfo.getHeight());
            // Geometry goes into the AdCache's own params before showAd is called with that same
            // AdCache, overwriting any width and height that loadNativeData put there.
            HashMap<String, String> params = nativeAd.getADParam().getParams();
            params.put("width", String.valueOf(width));
            params.put("height", String.valueOf(height));
            params.put("x", String.valueOf(x));
            params.put("y", String.valueOf(y));
            // Records the GalleryBinding style used; the bottom-right variant writes
            // NATIVE_MAG_ALL_NO_TYPE instead.
            params.put("defStyleAttr", String.valueOf(GalleryBinding.NATIVE_MAG_ALL_TYPE));
            // Removing by the same AdCache key means a later open for that key after a close finds
            // no earlier view to detach.
            galleryBinding.setOnCloseListener(new NativeAdBaseView.OnCloseListener() {
                @Override
                public void onClose() {
                    adMap.remove(nativeAd.getADParam());
                }
            });
            galleryBinding.setId(R.id.dn_id_msg_Bottom);
            galleryBinding.showAd(nativeAd.getADParam(), null);
            adMap.put(nativeAd.getADParam(), galleryBinding);
        } else {
            // Reached when none of the four content sources is present; no view is created and the
            // failure carries an empty code.
            nativeAd.getADParam().failSelf("", "Bitmap is null");
        }
    }

    /**
     * A null adParam does nothing. Data is looked up from AdAppContext by this AdCache, and a
     * missing entry fails with -19.
     */
    public void loadNativeData(final AdCache adParam) {
        if (adParam != null) {
            final NativeAdData nativeAd = AdAppContext.getInstance().getAdData(adParam);
            if (nativeAd == null) {
                adParam.failWithCode("-19", "NativeData is null", "", "");
                return;
            }

            if (nativeAd.getImageList() != null && nativeAd.getImageList().size() > 0) {
                final ArrayList<Bitmap> bitmaps = new ArrayList<>();
                // Only the first URL is downloaded; the loop below just logs every URL.
                final String imageUrl = nativeAd.getImageList().get(0);
                for (String url : nativeAd.getImageList()) {
                    Log.i("AdNativeRend", "code:" + adParam.getCode() + " -- download image url = " + url);
                }
                // The callback can run after this method returns, so width and height may not yet
                // be in params when an open method runs.
                ImageLoader.getInstance().load(AdAppContext.getInstance().getApplication(), imageUrl, new ImageLoader.ImageLoadCallback() {
                    @Override
                    public void onLoadSuccess(String imageUrl, Bitmap bitmap) {
                        // Only the first successful load sets the big bitmap, and a bitmap that is
                        // already present is never replaced. The width and height written below
                        // are the bitmap's own pixel size, in the params of the data's own
                        // AdCache.
                        if (bitmap != null && nativeAd.getBigBitmap() == null) {
                            nativeAd.setBigBitmap(bitmap);
                            AdCache dataParam = nativeAd.getADParam();
                            if (dataParam != null) {
                                HashMap<String, String> paramsMap = dataParam.getParams();
                                if (paramsMap != null) {
                                    paramsMap.put("width", String.valueOf(bitmap.getWidth()));
                                    paramsMap.put("height", String.valueOf(bitmap.getHeight()));
                                    Log.i("AdNativeRend", "type = " + adParam.getType() + "-- openType = " + adParam.getOpenType());
                                    Log.i("AdNativeRend", "msg width = " + bitmap.getWidth() + "--msg height = " + bitmap.getHeight());
                                }
                            }
                        }
                    }

                    @Override
                    public void onLoadFail(String imageUrl, String errorMsg) {
                        // Failure is reported on the AdCache passed in, not on the data's own
                        // AdCache.
                        adParam.failLoad("-13", "Picture load failed. url=" + imageUrl + " -- msg=" + errorMsg, "", "");
                    }
                });
            } else {
                // With no image list, a bitmap that is already present has its size written at
                // once, in the data's own AdCache params.
                if (nativeAd.getBigBitmap() != null) {
                    AdCache dataParam = nativeAd.getADParam();
                    if (dataParam != null) {
                        HashMap<String, String> paramsMap = dataParam.getParams();
                        if (paramsMap != null) {
                            paramsMap.put("width", String.valueOf(nativeAd.getBigBitmap().getWidth()));
                            paramsMap.put("height", String.valueOf(nativeAd.getBigBitmap().getHeight()));
                        }
                    }
                } else {
                    // Icon, media view or "model" render type is accepted with no size written.
                    // Only when all three are absent does the passed AdCache fail with -19.
                    if (!TextUtils.isEmpty(nativeAd.getIconUrl()) || (nativeAd.getMediaView() != null) || TextUtils.equals(nativeAd.getRenderType(), "model")) {
                        // rendered from icon, media view or model; nothing to measure
                    } else {
                        adParam.failLoad("-19", "NativeAd load failed.", "", "");
                    }
                }
            }
        }
    }

    /**
     * Unlike the bottom-button, bottom-right and full-screen variants, this one accepts the
     * "model" render type as content.
     */
    public final void openNewMsg(final NativeAdData nativeAd, int width, int height, int x, int y) {
        Log.i("AdNativeRend", "openNewMsg:width=" + width + ",height=" + height + ",x=" + x + ",y=" + y);
        if (nativeAd.getBigBitmap() != null || (nativeAd.getImageList() != null && nativeAd.getImageList().size() > 0) || nativeAd.getMediaView() != null || nativeAd.getRenderType().equals("model") || !TextUtils.isEmpty(nativeAd.getIconUrl())) {
            // The earlier view for the same AdCache is detached only when the content check
            // passes. The variants that detach before the check drop the old view even on failure.
            if (adMap.get(nativeAd.getADParam()) != null) {
                ViewUtils.removeFromParent(adMap.get(nativeAd.getADParam()));
            }
            // Same clamp as openBottomButtonMsg: width becomes the height left below y and x
            // recenters it, while a y past the screen height fails with -19.
            ScreenInfo screenInfo = ScreenUtils2.getScreenInfo(AdAppContext.getInstance().getContext());
            if (y + width > screenInfo.getHeight() && y <= screenInfo.getHeight()) {
                width = screenInfo.getHeight() - y;
                x = (screenInfo.getWidth() - width) / 2;
            } else if (y > screenInfo.getHeight()) {
                nativeAd.getADParam().failWithCode("-19", "y\u503c\u5927\u4e8e\u5c4f\u5e55\u9ad8", "", "");
                return;
            }

            Log.i("AdNativeRend", "openMsgWithBottomButton2:width=" + width + ",height=" + height + ",x=" + x + ",y=" + y + ",windowWith=" + screenInfo.getWidth() + ",windowHeight=" + screenInfo.getHeight());
            HashMap<String, String> params = nativeAd.getADParam().getParams();
            params.put("width", String.valueOf(width));
            params.put("height", String.valueOf(height));
            params.put("x", String.valueOf(x));
            params.put("y", String.valueOf(y));
            // Built from the current activity of AppContextHolder rather than AdAppContext's
            // context. It gets no setId or defStyleAttr; the geometry is passed straight to showAd
            // as well as stored in params.
            final BrandCheckHolder brandHolder = new BrandCheckHolder(AppContextHolder.getInstance().getActivity(), (RenderableNativeAd) nativeAd);
            brandHolder.setOnCloseListener(new NativeAdBaseView.OnCloseListener() {
                @Override
                public void onClose() {
                    adMap.remove(nativeAd.getADParam());
                }
            });
            brandHolder.showAd(nativeAd.getADParam(), width, height, x, y);
            adMap.put(nativeAd.getADParam(), brandHolder);
            // Logged only after the view is recorded in adMap.
            Log.i("AdNativeRend", "openNewMsg success  id is " + nativeAd.getADParam().getId());
        } else {
            Log.i("AdNativeRend", "openNewMsg openFail " + nativeAd.getADParam().getParams().toString());
            nativeAd.getADParam().failSelf("", "Not bitmap");
        }

    }

    /**
     * A null nativeAd is ignored. The "model" render type goes to openModelMsg whatever the
     * sub-style; the others are routed by sub-style.
     */
    public void openAdByType(NativeAdData nativeAd, int width, int height, int x, int y) {
        if (nativeAd != null) {
            // A zero height becomes 16:9 of the width using integer division: width 720 gives 405,
            // and width 100 gives 900/16, which is 56.
            if (height == 0) {
                height = width * 9 / 16;
            }
            AdCache adParam = nativeAd.getADParam();
            HashMap<String, String> params = adParam.getParams();
            if (nativeAd.getRenderType().equals("model")) {
                openModelMsg(nativeAd, width, height, x, y);
            } else {
                int subStyle = adParam != null ? adParam.getSubStyleSafe() : 0;
                switch (subStyle) {
                    case 1://全屏
                        openFullScreenMsg(nativeAd, width, height, x, y);
                        break;
                    case 2://大图
                        openMainPictureMsg(nativeAd, width, height, x, y);
                        break;
                    case 3://右下角按钮
                        openBottomRightButtonMsg(nativeAd, width, height, x, y);
                        break;
                    case 4:
                    case 5:
                    case 6:
                        // Sub-styles 4, 5 and 6 share one layout.
                        openNewMsg(nativeAd, width, height, x, y);
                        break;
                    default:
                        // Any other sub-style, including the 0 used when there is no AdCache, gets
                        // the bottom-button layout.
                        openBottomButtonMsg(nativeAd, width, height, x, y);
                        break;
                }

            }
        }
    }

    /**
     * Same flow as openBottomButtonMsg, including detaching before the content check, but it uses
     * GalleryBinding's NATIVE_MAG_ALL_NO_TYPE style and a different view id.
     */
    public final void openBottomRightButtonMsg(final NativeAdData nativeAd, int width, int height, int x, int y) {
        Log.i("AdNativeRend", "openMsgWithBottomButton:width=" + width + ",height=" + height + ",x=" + x + ",y=" + y);
        if (adMap.get(nativeAd.getADParam()) != null) {
            ViewUtils.removeFromParent(adMap.get(nativeAd.getADParam()));
        }

        if (nativeAd.getBigBitmap() != null || (nativeAd.getImageList() != null && nativeAd.getImageList().size() > 0) || nativeAd.getMediaView() != null || !TextUtils.isEmpty(nativeAd.getIconUrl())) {
            GalleryBinding galleryBinding = new GalleryBinding(AdAppContext.getInstance().getContext(), GalleryBinding.NATIVE_MAG_ALL_NO_TYPE, (RenderableNativeAd) nativeAd);
            ScreenInfo screenInfo = ScreenUtils2.getScreenInfo(AdAppContext.getInstance().getContext());
            if (y + width > screenInfo.getHeight() && y <= screenInfo.getHeight()) {
                // The room below y is scaled by 4/3 and truncated. Example: screen 1080x2340,
                // y=2100 and width=600 give 240*4/3=320, so x=(1080-320)/2=380. With y=1000 the
                // width is 1786 and x=(1080-1786)/2=-353, so x goes negative once the scaled width
                // passes the screen width.
                width = (int) ((screenInfo.getHeight() - y) * (4 / 3.0f));
                x = (screenInfo.getWidth() - width) / 2;
            } else if (y > screenInfo.getHeight()) {
                nativeAd.getADParam().failWithCode("-19", "y\u503c\u5927\u4e8e\u5c4f\u5e55\u9ad8", "", "");
                return;
            }

            Log.i("AdNativeRend", "openMsgWithBottomButton2:width=" + width + ",height=" + height + ",x=" + x + ",y=" + y + ",windowWith=" + screenInfo.getWidth() + ",windowHeight=" + screenInfo.getHeight());
            HashMap<String, String> params = nativeAd.getADParam().getParams();
            params.put("width", String.valueOf(width));
            params.put("height", String.valueOf(height));
            params.put("x", String.valueOf(x));
            params.put("y", String.valueOf(y));
            params.put("defStyleAttr", String.valueOf(GalleryBinding.NATIVE_MAG_ALL_NO_TYPE));
            galleryBinding.setOnCloseListener(new NativeAdBaseView.OnCloseListener() {
                @Override
                public void onClose() {
                    adMap.remove(nativeAd.getADParam());
                }
            });
            galleryBinding.setId(R.id.dn_id_msg_RightBottom);
            galleryBinding.showAd(nativeAd.getADParam(), null);
            adMap.put(nativeAd.getADParam(), galleryBinding);
        } else {
            nativeAd.getADParam().failSelf("", "Bitmap is null");
        }
    }

    /**
     * The earlier view is detached only after the content check passes, as in openNewMsg, and
     * "model" counts as content.
     */
    public final void openMainPictureMsg(final NativeAdData nativeAd, int width, int height, int x, int y) {
        Log.i("AdNativeRend", "openNativeMsgWithMainPicture:width=" + width + ",height=" + height + ",x=" + x + ",y=" + y);
        if (nativeAd.getBigBitmap() != null || (nativeAd.getImageList() != null && nativeAd.getImageList().size() > 0) || nativeAd.getMediaView() != null || nativeAd.getRenderType().equals("model") || !TextUtils.isEmpty(nativeAd.getIconUrl())) {
            if (adMap.get(nativeAd.getADParam()) != null) {
                ViewUtils.removeFromParent(adMap.get(nativeAd.getADParam()));
            }
            ScreenInfo screenInfo = ScreenUtils2.getScreenInfo(AdAppContext.getInstance().getContext());
            if (y + width > screenInfo.getHeight() && y <= screenInfo.getHeight()) {
                // The room below y is scaled by 16/9 and truncated. Example: screen 1080x2340,
                // y=2070 and width=600 give 270*16/9=480, so x=(1080-480)/2=300.
                width = (int) ((screenInfo.getHeight() - y) * (16 / 9.0f));
                x = (screenInfo.getWidth() - width) / 2;
            } else if (y > screenInfo.getHeight()) {
                nativeAd.getADParam().failWithCode("-19", "y\u503c\u5927\u4e8e\u5c4f\u5e55\u9ad8", "", "");
                return;
            }

            Log.i("AdNativeRend", "openMsgWithBottomButton2:width=" + width + ",height=" + height + ",x=" + x + ",y=" + y + ",windowWith=" + screenInfo.getWidth() + ",windowHeight=" + screenInfo.getHeight());
            HashMap<String, String> params = nativeAd.getADParam().getParams();
            params.put("width", String.valueOf(width));
            params.put("height", String.valueOf(height));
            params.put("x", String.valueOf(x));
            params.put("y", String.valueOf(y));
            // No setId is called on this view, unlike the GalleryBinding and full-screen views.
            final ActivityCheckHolder activityHolder = new ActivityCheckHolder(AdAppContext.getInstance().getContext(), (RenderableNativeAd) nativeAd);
            activityHolder.setOnCloseListener(new NativeAdBaseView.OnCloseListener() {
                @Override
                public void onClose() {
                    adMap.remove(nativeAd.getADParam());
                }
            });
            // showAd gets only the AdCache, so this view can read its geometry only from the
            // params written above.
            activityHolder.showAd(nativeAd.getADParam(), null);
            adMap.put(nativeAd.getADParam(), activityHolder);
            Log.i("AdNativeRend", "openNativeMsgWithMainPicture success  id is " + nativeAd.getADParam().getId());
        } else {
            Log.i("AdNativeRend", "openNativeMsgWithMainPicture openFail " + nativeAd.getADParam().getParams().toString());
            nativeAd.getADParam().failSelf("", "Not bitmap");
        }
    }

    /**
     * The geometry arguments are only logged: no clamp runs and no params are written, so the
     * view's size is left to NativeFullscreenAdView.
     */
    public final void openFullScreenMsg(final NativeAdData nativeAd, int width, int height, int x, int y) {
        Log.i("AdNativeRend", "openMsgWithBottomButton:width=" + width + ",height=" + height + ",x=" + x + ",y=" + y);
        if (adMap.get(nativeAd.getADParam()) != null) {
            ViewUtils.removeFromParent(adMap.get(nativeAd.getADParam()));
        }

        // The same four content sources as the bottom-button variant; "model" alone fails with
        // "Bitmap is null".
        if (nativeAd.getBigBitmap() != null || (nativeAd.getImageList() != null && nativeAd.getImageList().size() > 0) || nativeAd.getMediaView() != null || !TextUtils.isEmpty(nativeAd.getIconUrl())) {
            NativeFullscreenAdView nativeFullscreenAdView = new NativeFullscreenAdView(AdAppContext.getInstance().getContext(), (RenderableNativeAd) nativeAd);
            nativeFullscreenAdView.setOnCloseListener(new NativeAdBaseView.OnCloseListener() {
                @Override
                public void onClose() {
                    adMap.remove(nativeAd.getADParam());
                }
            });
            nativeFullscreenAdView.setId(R.id.dn_id_msg_FullScreen);
            nativeFullscreenAdView.showAd(nativeAd.getADParam(), null);
            adMap.put(nativeAd.getADParam(), nativeFullscreenAdView);
        } else {
            nativeAd.getADParam().failSelf("", "Bitmap is null");
        }
    }

    /**
     * Accepts only the "model" render type and detaches the earlier view after that check. The
     * view is built with the Application rather than the context the other variants use.
     */
    @Deprecated
    public final void openModelMsg(final NativeAdData nativeAd, int width, int height, int x, int y) {
        Log.i("AdNativeRend", "openNativeMsgWithModel:width=" + width + ",height=" + height + ",x=" + x + ",y=" + y);
        if (nativeAd.getRenderType().equals("model")) {
            if (adMap.get(nativeAd.getADParam()) != null) {
                ViewUtils.removeFromParent(adMap.get(nativeAd.getADParam()));
            }

            ModelNativeAdView modelAdView = new ModelNativeAdView(AdAppContext.getInstance().getApplication(), (RenderableNativeAd) nativeAd);
            modelAdView.setOnCloseListener(new NativeAdBaseView.OnCloseListener() {
                @Override
                public void onClose() {
                    adMap.remove(nativeAd.getADParam());
                }
            });

            ScreenInfo screenInfo = ScreenUtils2.getScreenInfo(AdAppContext.getInstance().getContext());
            // Unlike the other clamps, nothing rejects a y past the screen height, so width can
            // reach zero or below; height is then set equal to width. For y=2000 on a 2340-high
            // screen with width 600, all three become 340 and x=370. These values are only logged;
            // showAd gets just the AdCache.
            if (y + width > screenInfo.getHeight()) {
                width = screenInfo.getHeight() - y;
                x = (screenInfo.getWidth() - width) / 2;
                height = width;
            }
            modelAdView.showAd(nativeAd.getADParam(), null);
            Log.i("AdNativeRend", "openNativeMsgWithModel2:width=" + width + ",height=" + height + ",x=" + x + ",y=" + y + ",windowWith=" + screenInfo.getWidth() + ",windowHeight=" + screenInfo.getHeight());
            adMap.put(nativeAd.getADParam(), modelAdView);
        } else {
            // The shown parameters are logged before the failure is reported on the AdCache.
            Log.i("AdNativeRend", "openNativeMsgWithModel openFail " + nativeAd.getADParam().getParams().toString());
            nativeAd.getADParam().failSelf("", "openNativeMsgWithModel open fail");
        }
    }
}

/*
 * Holds one native ad's display data (text, images, bitmaps, media view) in public fields that the
 * getters return as-is. The host app supplies listeners through the setters.
 * registerNativeAdWithLayout first notifies the attached AdCache and then hands the views to the
 * RegisterListener for click binding. destroy releases the bitmaps and drops the listeners.
 */
package app.nativead;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import ad.sdk.splash.model.AdCache;
import ad.sdk.common.base.util.WxLog;

/**
 * des：开发者接入信息流广告返回的 {@see NativeAdData} 实例的结构。
 */
public class NativeAdData {
    /**
     * Every field is public and set directly by whoever builds the instance. The getters add no
     * defaults or copying.
     */
    public String mTitle, mButtonText, mAdSource;
    public String mDesc;
    public String mIconUrl;
    public List<String> mImageList = new ArrayList<>();
    public DownloadListener2 mDownloadListener;
    public MediaListener mMediaListener;
    public RegisterListener mRegisterListener;
    public IconLoadListener mIconLoadSuccessListener;
    public Bitmap bigBitmap;
    public Bitmap mLogoBitmap;
    public View mediaView;
    public String renderType;
    public Object data;

    /**
     * Stays null when the no-arg constructor is used, and is set only by the two-argument
     * constructor.
     */
    public AdCache mADParam;

    public NativeAdData() {
    }

    /**
     * Only adParam is kept. The context argument is not stored.
     */
    public NativeAdData(Context context, AdCache adParam) {
        mADParam = adParam;
    }

    /**
     * 图片广告时调用获取图片的bitmap
     */
    public Bitmap getBigBitmap() {
        return bigBitmap;
    }

    /**
     * 获取广告logo
     */
    public Bitmap getLogoBitmap() {
        return mLogoBitmap;
    }

    /**
     * 图片广告时，需要调用 registerNativeAdWithLayout
     */
    public void registerNativeAdWithLayout(ViewGroup parent, List<View> views, FrameLayout.LayoutParams mLogoParams) {
        // Only an attached AdCache whose id is not -1 gets startLoad and onShow2 before
        // registering. The no-arg constructor leaves mADParam null, so that path skips both calls.
        if(mADParam != null && mADParam.getId() != -1){
            mADParam.startLoad();
            mADParam.onShow2();
        }
        // mRegisterListener must already be set, because it is called without a null check. After
        // destroy it is null, so registering then throws.
        mRegisterListener.registerAd(parent, views, mLogoParams);
    }

    /**
     * 将布局参数转为 FrameLayout.LayoutParams 后调用 registerNativeAdWithLayout
     */
    public void registerNativeAd(ViewGroup parent, List<View> views, ViewGroup.LayoutParams mLogoParams) {
        // The cast throws ClassCastException if the params are not FrameLayout.LayoutParams. A
        // null value passes through unchanged.
        registerNativeAdWithLayout(parent, views, (FrameLayout.LayoutParams) mLogoParams);
    }

    /**
     * 如果是视频类型，调用getMediaView() 返回一个 View 添加进自己的容器中
     */
    public View getMediaView() {
        return mediaView;
    }

    /**
     * 图片广告时，可以通过 getIconUrl() 返回的 Url 使用自己本地图片加载器加载。
     */
    public String getIconUrl() {
        return mIconUrl;
    }

    /**
     * 图片广告时，需要调用setBigBitmap 把获取图片的bitmap传递下去
     */
    public void setBigBitmap(Bitmap bitmap) {
        this.bigBitmap = bitmap;
    }

    /**
     * 获取广告的类型
     */
    public String getRenderType() {
        return renderType;
    }

    /**
     * 获取广告标题
     */
    public String getTitle() {
        return mTitle;
    }

    /**
     * 设置 NativeAd 下载回调
     */
    public void setDownloadListener(DownloadListener2 downloadListener) {
        mDownloadListener = downloadListener;
    }

    /**
     * 设置 NativeAd 视频回调
     */
    public void setMediaListener(MediaListener mediaListener) {
        mMediaListener = mediaListener;
    }

    /**
     * 获取广告来源
     */
    public String getAdSource() {
        return mAdSource;
    }

    public void destroy() {
        WxLog.i("ad-manager", "destory nativeData");
        // Only the big bitmap is recycled, and only if it is not already recycled. The logo bitmap
        // reference is just dropped.
        if (bigBitmap != null && !bigBitmap.isRecycled()) {
            bigBitmap.recycle();
        }
        bigBitmap = null;
        mLogoBitmap = null;
        if (data != null) {
            data = null;
        }
        // The image list is cleared and then set to null, so getImageList returns null after
        // destroy. The null check keeps a second destroy call from failing here.
        if (mImageList != null) {
            mImageList.clear();
            mImageList = null;
        }
        if (mIconLoadSuccessListener != null) {
            mIconLoadSuccessListener = null;
        }
        if (mRegisterListener != null) {
            mRegisterListener = null;
        }
        if (mDownloadListener != null) {
            mDownloadListener = null;
        }
        if (mMediaListener != null) {
            mMediaListener = null;
        }
        if (mADParam != null) {
            // mADParam keeps its reference and only has clearRefs called, so getADParam still
            // returns the same object after destroy.
            mADParam.clearRefs();
        }
        if (mediaView != null) {
            mediaView = null;
        }
    }

    /**
     * 设置加载图标的成功回调接口
     */
    public void setIconLoadSuccessListener(IconLoadListener iconLoadSuccessListener) {
        mIconLoadSuccessListener = iconLoadSuccessListener;
    }

    /**
     * 获取广告按钮文字，如"立即下载"
     */
    public String getButtonText() {
        return mButtonText;
    }

    public AdCache getADParam() {
        return mADParam;
    }

    /**
     * 获取广告描述
     */
    public String getDesc() {
        return mDesc;
    }

    /**
     * 如果是图片组类型，通过 getImageList() 返回图片 Url 数组
     */
    public List<String> getImageList() {
        return mImageList;
    }

    //注册广告的点击事件
    public interface RegisterListener {
        /**
         * @param parent     模板view
         * @param views      view集合
         * @param logoParams 渠道logo的布局参数
         */
        void registerAd(ViewGroup parent, List<View> views, FrameLayout.LayoutParams logoParams);
    }

    //下载回调
    public interface DownloadListener2 {
        /**
         * mDownloadListener is stored by setDownloadListener but never invoked inside this class.
         */
        void onDownloadProgress(int progressNum);

        void onDownloadStart();

        void onDownloadFinish();

        void onDownloadFailed(int errCode, String errMsg);
    }

    //视频广告回调
    public interface MediaListener {

        /**
         * mMediaListener is stored by setMediaListener but never invoked inside this class.
         */
        void onVideoLoad();

        void onVideoAdStartPlay();

        void onVideoAdPaused();
        /**
         * 视频广告的继续播放回调
         */
        void onVideoAdContinuePlay();

        /**
         * 视频广告的播放完成回调
         */
        void onVideoAdComplete();

        /**
         * 视频广告的播放出错回调
         */
        void onError(int code, String msg);

        /**
         * 视频广告的进度回调
         *
         * @param currentTime 当前播放时间
         * @param totalTime   视频总时长
         */
        void onProgressUpdate(long currentTime, long totalTime);

    }

    //图标加载成功回调
    public interface IconLoadListener {

    }
}

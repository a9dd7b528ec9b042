/*
 * Holds an age-detection image result that Gson fills from the JSON keys named in each
 * SerializedName. addParams flattens it into a string parameter map using the put helpers
 * inherited from HistoryItem.
 */
package app.face.result.model;

import java.util.HashMap;

import com.app.face.cloud.common.HistoryItem;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import app.crypto.strings.StringDecoder;
import app.crypto.strings.StringDecryptor;

public class AgeImageResult extends HistoryItem {
    /**
     * Unlike the other three fields, url has no setter in this class.
     */
    @SerializedName("Url")
    @Expose
    private String url;
    @SerializedName("RspImgType")
    @Expose
    private String imgType;
    @SerializedName("Image")
    @Expose
    private String image;
    @SerializedName("AgeInfos")
    @Expose
    private AgeInfo[] ageInfos;

    public AgeImageResult() {
    }

    /**
     * <p>设置
     *
     * @param ageInfos 年龄信息
     */
    public void setAgeInfos(AgeInfo[] ageInfos) {
        this.ageInfos = ageInfos;
    }

    /**
     * <p>设置
     *
     * @param image 图片
     */
    public void setImage(String image) {
        this.image = image;
    }

    /**
     * <p>设置
     *
     * @param imgType 图像类型
     */
    public void setImgType(String imgType) {
        this.imgType = imgType;
    }

    /**
     * <p>将字段写入参数表
     *
     * @param params 参数
     * @param prefix 键前缀
     */
    @Override
    public void addParams(HashMap<String, String> params, String prefix) {
        // Each key is the caller's prefix followed by a decoded constant, so one prefix groups all
        // four entries; the age array goes through putArray, while the strings use putValue.
        this.putArray(params, prefix + StringDecoder.decryptString(new byte[]{}, 118), this.ageInfos);
        this.putValue(params, prefix + StringDecoder.decryptString(new byte[]{}, 119), this.image);
        this.putValue(params, prefix + StringDecryptor.decryptString(new byte[]{}, 21), this.url);
        this.putValue(params, prefix + StringDecoder.decryptString(new byte[]{}, 12), this.imgType);
    }
}

/*
 * Holds a result image, its URL and a request id mapped from the JSON keys ResultImage, ResultUrl
 * and RequestId. Only the image has a getter, and addParams writes all three values into a
 * parameter map.
 */
package app.face.result.model;

import java.util.HashMap;

import com.app.face.cloud.common.HistoryItem;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import app.crypto.strings.StringDecoder;
import app.crypto.strings.StringDecryptor;

/**
 * <p>结果图像信息</p>
 * <p>用于保存结果图片信息</p>
*/
public class ResultImageInfo extends HistoryItem {
    @SerializedName("ResultImage")
    @Expose
    private String resultImage;
    @SerializedName("ResultUrl")
    @Expose
    private String resultUrl;
    @SerializedName("RequestId")
    @Expose
    private String requestId;

    public ResultImageInfo() {
    }

    /**
     * <p>获取结果图像
     * @return 结果图像
     */
    public String getResultImage() {
        return resultImage;
    }

    @Override
    public void addParams(HashMap<String, String> params, String prefix) {
        // All three entries share the caller's prefix, so results added with different prefixes
        // stay apart in one map.
        this.putValue(params, prefix + StringDecryptor.decryptString(new byte[]{}, 16), this.resultImage);
        this.putValue(params, prefix + StringDecoder.decryptString(new byte[]{}, 157), this.resultUrl);
        this.putValue(params, prefix + StringDecryptor.decryptString(new byte[]{}, 224), this.requestId);
    }
}

/*
 * A face's box, whose X, Y, Width and Height come from gson as nullable Longs. addParams writes
 * the four values into a flat string map, each under the prefix it is given.
 */
package app.face.result.model;

import java.util.HashMap;

import com.app.face.cloud.common.HistoryItem;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A face's box in the picture, as the face-effect API gives and takes it.
 */
public class FaceRect extends HistoryItem {

    @SerializedName("X")
    @Expose
    private Long x;

    @SerializedName("Y")
    @Expose
    private Long y;

    @SerializedName("Width")
    @Expose
    private Long width;

    @SerializedName("Height")
    @Expose
    private Long height;

    /**
     * AgeInfo passes its own prefix plus "FaceRect.", so the keys come out as that prefix followed
     * by X, Y, Width and Height. What a null value writes depends on putValue.
     */
    @Override
    public void addParams(HashMap<String, String> params, String prefix) {
        putValue(params, prefix + "X", x);
        putValue(params, prefix + "Y", y);
        putValue(params, prefix + "Width", width);
        putValue(params, prefix + "Height", height);
    }
}

package app.face.result.model;

import java.util.HashMap;

import com.app.face.cloud.common.HistoryItem;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The age to give one face of the picture (ageing / young-age effects).
 */
public class AgeInfo extends HistoryItem {

    @SerializedName("Age")
    @Expose
    private Long age;

    @SerializedName("FaceRect")
    @Expose
    private FaceRect faceRect;

    @Override
    public void addParams(HashMap<String, String> params, String prefix) {
        putValue(params, prefix + "Age", age);
        putObject(params, prefix + "FaceRect.", faceRect);
    }
}

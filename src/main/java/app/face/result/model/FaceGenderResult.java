/*
 * Carries a gender value and a face rectangle read from the JSON keys Gender and FaceRect, and
 * writes both into a parameter map under the given prefix.
 */
package app.face.result.model;

import java.util.HashMap;

import com.app.face.cloud.common.HistoryItem;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import app.crypto.strings.StringDecryptor;

public class FaceGenderResult extends HistoryItem {
    @SerializedName("Gender")
    @Expose
    private Long gender;
    @SerializedName("FaceRect")
    @Expose
    private FaceRect faceRect;

    public FaceGenderResult() {
    }

    public void setGender(Long gender) {
        this.gender = gender;
    }

    @Override
    public void addParams(HashMap<String, String> params, String prefix) {
        this.putValue(params, prefix + StringDecryptor.decryptString(new byte[]{}, 161), this.gender);
        // The rectangle is written with putObject rather than putValue because it is a nested
        // object, and it has no setter here.
        this.putObject(params, prefix + StringDecryptor.decryptString(new byte[]{}, 165), this.faceRect);
    }
}

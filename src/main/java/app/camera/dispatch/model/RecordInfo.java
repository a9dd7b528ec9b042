package app.camera.dispatch.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One picture of a background-change model list: its type ([title]), name ([summary]), model
 * and picture addresses, use count and like count texts, and the size it is shown at
 * ([rank] wide, [size] high).
 */
public class RecordInfo implements Parcelable {

    private final String title;
    private final String summary;
    private final String modelUrl;
    private final String category;
    private final String url;
    private final String token;
    private final int rank;
    private final int size;

    public RecordInfo(String title, String summary, String modelUrl, String category, String url,
                      String token, int rank, int size) {
        this.title = title;
        this.summary = summary;
        this.modelUrl = modelUrl;
        this.category = category;
        this.url = url;
        this.token = token;
        this.rank = rank;
        this.size = size;
    }

    protected RecordInfo(Parcel in) {
        this(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(),
                in.readString(), in.readInt(), in.readInt());
    }

    /** The model's type. */
    public String getTitle() {
        return title;
    }

    /** The model's name. */
    public String getSummary() {
        return summary;
    }

    public String getModelUrl() {
        return modelUrl;
    }

    /** The picture's address. */
    public String getCategory() {
        return category;
    }

    /** The use count, as shown. */
    public String getUrl() {
        return url;
    }

    /** The like count, as shown. */
    public String getToken() {
        return token;
    }

    /** The width the picture is shown at, in pixels. */
    public int getRank() {
        return rank;
    }

    /** The height the picture is shown at, in pixels. */
    public int getSize() {
        return size;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(summary);
        dest.writeString(modelUrl);
        dest.writeString(category);
        dest.writeString(url);
        dest.writeString(token);
        dest.writeInt(rank);
        dest.writeInt(size);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RecordInfo> CREATOR = new Creator<RecordInfo>() {
        @Override
        public RecordInfo createFromParcel(Parcel in) {
            return new RecordInfo(in);
        }

        @Override
        public RecordInfo[] newArray(int n) {
            return new RecordInfo[n];
        }
    };
}

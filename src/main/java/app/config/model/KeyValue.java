package app.config.model;

/**
 * A name and its id, as a news channel or an ad slot names itself: [first] is shown, [second] is sent.
 * Parcelable, so a news page can take its channel as an argument.
 */
public class KeyValue implements android.os.Parcelable {

    private final String first;
    private final String second;

    public KeyValue(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public String getFirst() {
        return first;
    }

    public String getSecond() {
        return second;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof KeyValue)) return false;
        KeyValue other = (KeyValue) o;
        return java.util.Objects.equals(first, other.first) && java.util.Objects.equals(second, other.second);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(first, second);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeString(first);
        dest.writeString(second);
    }

    public static final android.os.Parcelable.Creator<KeyValue> CREATOR = new android.os.Parcelable.Creator<KeyValue>() {
        @Override
        public KeyValue createFromParcel(android.os.Parcel in) {
            return new KeyValue(in.readString(), in.readString());
        }

        @Override
        public KeyValue[] newArray(int size) {
            return new KeyValue[size];
        }
    };

    @Override
    public String toString() {
        return "KeyValue(" + first + ", " + second + ")";
    }
}

package app.config.model;

/**
 * A name and its id, as a news channel or an ad slot names itself: [first] is shown, [second] is sent.
 */
public class KeyValue {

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
    public String toString() {
        return "KeyValue(" + first + ", " + second + ")";
    }
}

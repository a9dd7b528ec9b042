// Stand-in for the vimedia core SDK's HTTP response (not served by Maven Central).
package app.sdk.core.base.http;

public class AdTarget {

    private final int code;
    private final String body;

    public AdTarget(int code, String body) {
        this.code = code;
        this.body = body;
    }

    /** The HTTP status, or -1 when the request failed. */
    public int getCode() {
        return code;
    }

    public String getBody() {
        return body;
    }
}

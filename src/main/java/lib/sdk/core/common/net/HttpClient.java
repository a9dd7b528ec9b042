package lib.sdk.core.common.net;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

/**
 * A blocking HTTP client for the WeChat calls: {@link #get} fetches a URL on the calling thread
 * and gives its status and body (an empty body when the request fails).
 */
public final class HttpClient {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    public Response get(String url) {
        Request request = new Request.Builder().url(url).get().build();
        try (okhttp3.Response response = CLIENT.newCall(request).execute()) {
            ResponseBody body = response.body();
            return new Response(response.code(), body != null ? body.string() : "");
        } catch (IOException | RuntimeException e) {
            return new Response(-1, "");
        }
    }

    /** The outcome of one request. */
    public static final class Response {
        private final int code;
        private final String body;

        public Response(int code, String body) {
            this.code = code;
            this.body = body;
        }

        public int getCode() {
            return code;
        }

        public String getBody() {
            return body;
        }
    }
}

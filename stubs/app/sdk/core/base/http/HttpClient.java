// Stand-in for the vimedia core SDK's HTTP client (not served by Maven Central): a blocking
// GET over HttpURLConnection.
package app.sdk.core.base.http;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class HttpClient {

    /** GETs [url]; the reply's status and body, or code -1 and an empty body on failure. */
    public AdTarget get(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            int code = connection.getResponseCode();
            InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            if (in != null) {
                try (InputStream stream = in) {
                    byte[] buffer = new byte[4096];
                    int n;
                    while ((n = stream.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                }
            }
            return new AdTarget(code, out.toString(StandardCharsets.UTF_8));
        } catch (Exception e) {
            return new AdTarget(-1, "");
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}

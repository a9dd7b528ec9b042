// Stand-in for the vimedia core SDK's URL encoder (not served by Maven Central).
package app.sdk.core.base.utils;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public final class UrlEncoder {

    private UrlEncoder() {
    }

    /** [text] encoded for a URL query value (UTF-8); "" for null. */
    public static String encode(String text) {
        return text == null ? "" : URLEncoder.encode(text, StandardCharsets.UTF_8);
    }
}

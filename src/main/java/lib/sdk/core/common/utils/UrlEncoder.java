package lib.sdk.core.common.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/** Encodes a query value as UTF-8 for a URL. */
public final class UrlEncoder {

    private UrlEncoder() {
    }

    public static String encode(String value) {
        if (value == null) {
            return "";
        }
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }
}

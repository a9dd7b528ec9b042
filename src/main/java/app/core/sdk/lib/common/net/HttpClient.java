/*
 * Fetches the settings over HTTP and reports through a ResponseCallback. request parses the
 * decoded address and, when that fails, reports -1 before any network call. Otherwise it queues
 * the call on OkHttp. A failed transport, a non-success status or a body that does not parse goes
 * to onFailure, and a parsed SettingResponse goes to onSuccess.
 */
package app.core.sdk.lib.common.net;

import com.google.gson.Gson;

import java.io.IOException;

import app.core.sdk.lib.common.response.SettingResponse;
import app.crypto.strings.StringDecoder;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The common library's HTTP client: {@link #request} asks the settings server and hands the
 * parsed {@link SettingResponse} (or the failure) to the callback. The server's address is a
 * hidden string, so with the decoder stand-in the request fails at once (code -1).
 */
public final class HttpClient {

    /**
     * Eagerly built singleton, so every caller shares one OkHttpClient and its connection pool.
     */
    private static final HttpClient INSTANCE = new HttpClient();

    private final OkHttpClient client = new OkHttpClient();
    private final Gson gson = new Gson();

    private HttpClient() {
    }

    public static HttpClient getInstance() {
        return INSTANCE;
    }

    public void request(final ResponseCallback<SettingResponse> callback) {
        // HttpUrl.parse returns null for a string that is not an http or https URL, which the next
        // check handles.
        HttpUrl url = HttpUrl.parse(StringDecoder.decode(new byte[0], 0));
        if (url == null) {
            // -1 marks a failure with no HTTP status; the third argument is always null on every
            // failure path.
            callback.onFailure(-1, "no settings address", null);
            return;
        }
        // enqueue runs asynchronously, so the callback is invoked on an OkHttp worker thread, not
        // the caller's thread.
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // String.valueOf turns a null exception message into the text "null" instead of
                // passing null on.
                callback.onFailure(-1, String.valueOf(e.getMessage()), null);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // try-with-resources closes the body on every path, including the early returns
                // below.
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        callback.onFailure(response.code(), response.message(), null);
                        return;
                    }
                    SettingResponse parsed;
                    try {
                        parsed = gson.fromJson(body.string(), SettingResponse.class);
                    } catch (IOException | RuntimeException e) {
                        callback.onFailure(response.code(), String.valueOf(e.getMessage()), null);
                        return;
                    }
                    callback.onSuccess(parsed);
                }
            }
        });
    }
}

package ad.sdk.core.utils.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the vimedia ad SDK's image loader (not served by Maven Central): downloads an
 * image off the main thread and answers on the main thread.
 */
public final class ImageLoader {
    private static final ImageLoader INSTANCE = new ImageLoader();

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());

    /** Hears the result of one load. */
    public interface ImageLoadCallback {
        void onLoadSuccess(String url, Bitmap bitmap);

        void onLoadFail(String url, String message);
    }

    private ImageLoader() {
    }

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    /** Downloads the image at [url]; the callback hears the bitmap or why it failed. */
    public void load(Context context, final String url, final ImageLoadCallback callback) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                String error = null;
                try (InputStream in = new URL(url).openStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                    if (bitmap == null) {
                        error = "not an image";
                    }
                } catch (Exception e) {
                    error = String.valueOf(e.getMessage());
                }
                final Bitmap result = bitmap;
                final String message = error;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (result != null) {
                            callback.onLoadSuccess(url, result);
                        } else {
                            callback.onLoadFail(url, message);
                        }
                    }
                });
            }
        });
    }

    /** As [load]. */
    public void loadImage(Context context, String url, ImageLoadCallback callback) {
        load(context, url, callback);
    }
}

package lib.sdk.core.common.utils;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/** Makes the small thumbnail a WeChat share message carries. */
public final class ImageUtil {

    private static final int THUMB_SIZE = 150;

    private ImageUtil() {
    }

    /** A copy of [bitmap] scaled to fit within the thumbnail size, keeping its aspect. */
    public static Bitmap createThumbnail(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float scale = Math.min(1f, (float) THUMB_SIZE / Math.max(width, height));
        int w = Math.max(1, Math.round(width * scale));
        int h = Math.max(1, Math.round(height * scale));
        return Bitmap.createScaledBitmap(bitmap, w, h, true);
    }

    /** The bitmap as PNG bytes; recycles it afterwards when [recycle] is set. */
    public static byte[] toByteArray(Bitmap bitmap, boolean recycle) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        if (recycle) {
            bitmap.recycle();
        }
        return out.toByteArray();
    }
}

/*
 * Reads a bitmap out of the app's assets and writes a bitmap to a file as a JPEG; loading returns
 * null when the asset can't be opened, and saving consumes the bitmap it is given. Class load
 * first runs a fixed set of string table lookups whose results are dropped.
 */
package app.gl.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.crypto.strings.StringDecoder;
import app.crypto.strings.StringDecryptor;

import java.io.BufferedOutputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class BitmapIo {
    // String table lookups run at class load; the results are not kept.
    static {
        StringDecoder.decryptString(new byte[0], 86);
        StringDecoder.decryptString(new byte[0], 151);
        StringDecoder.decryptString(new byte[0], 39);
        StringDecryptor.decryptString(new byte[0], 32);
        StringDecoder.decryptString(new byte[0], 27);
        StringDecoder.decryptString(new byte[0], 184);
        StringDecryptor.decryptString(new byte[0], 89);
        StringDecoder.decryptString(new byte[0], 32);
        StringDecoder.decryptString(new byte[0], 125);
        StringDecoder.decryptString(new byte[0], 224);
        StringDecoder.decryptString(new byte[0], 43);
        StringDecoder.decryptString(new byte[0], 27);
        StringDecryptor.decryptString(new byte[0], 153);
        StringDecryptor.decryptString(new byte[0], 187);
        StringDecryptor.decryptString(new byte[0], 63);
        StringDecryptor.decryptString(new byte[0], 79);
        StringDecryptor.decryptString(new byte[0], 246);
        StringDecryptor.decryptString(new byte[0], 124);
        StringDecoder.decryptString(new byte[0], 11);
        StringDecryptor.decryptString(new byte[0], 80);
        StringDecryptor.decryptString(new byte[0], 200);
    }

    /**
     * Opens the named asset through the context's AssetManager and decodes it; an IOException is
     * printed and yields null, so callers must check the result, as GlUtil.loadTexture does by
     * throwing.
     */
    public static Bitmap loadBitmap(Context context, String asset) {
        AssetManager assetManager = context.getResources().getAssets();
        Bitmap bitmap = null;
        try {
            InputStream inputStream = assetManager.open(asset);
            bitmap = BitmapFactory.decodeStream(inputStream);
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /** Writes the bitmap as a JPEG at full quality and recycles it. */
    public static void saveBitmap(String filePath, Bitmap bitmap) {
        // A null bitmap returns at once and creates no file.
        if (bitmap == null) {
            return;
        }
        BufferedOutputStream bufferedOutputStream = null;
        try {
            // FileOutputStream creates or truncates the file; if it can't be opened the exception
            // is printed, nothing is written and the bitmap is not recycled.
            bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(filePath));
            // Quality 100 is the top of the 0 to 100 scale.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bufferedOutputStream);
            // Recycling frees the pixel memory whether or not compress succeeded, so the caller
            // must not use the bitmap after a save that opened its file.
            bitmap.recycle();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            // Closing flushes the buffered bytes into the file; an IOException on close is
            // ignored.
            if (bufferedOutputStream != null) {
                try {
                    bufferedOutputStream.close();
                } catch (IOException unused) {
                }
            }
        }
    }
}

/*
 * Writes four bundled drawable images as PNG files into a given directory and publishes their
 * paths as TextKey entries through LiveData. refreshModels calls listModelPaths and posts the
 * result with postValue, so it can run off the main thread. listModelPaths does disk writes for
 * any file not yet present. ensureModelFile skips files that already exist, so each image is
 * written at most once per directory.
 */
package app.browse

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import app.common.base.AdCacheBase
import app.common.log.Logger
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.media.adapter.TextKey
import app.photo.binding.R
import java.io.File
import java.io.FileOutputStream
import java.util.Objects
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class PhotoModelCache : AdCacheBase() {
    fun refreshModels(photoPath: String) {
        models.postValue(listModelPaths(photoPath))
    }

    fun listModelPaths(photoPath: String): List<TextKey> {
        val res = ArrayList<TextKey>()
        // Each file name comes from a string decoder and is paired with one drawable resource; the
        // returned list keeps this fixed order.
        val model1 = File(photoPath, StringDecoder.decryptString(byteArrayOf(), 208))
        ensureModelFile(model1, R.drawable.photo_model_nan1)
        val model2 = File(photoPath, StringDecryptor.decryptString(byteArrayOf(), 65))
        ensureModelFile(model2, R.drawable.photo_model_nv1)
        val model3 = File(photoPath, StringDecryptor.decryptString(byteArrayOf(), 50))
        ensureModelFile(model3, R.drawable.photo_model_nv2)
        val model4 = File(photoPath, StringDecoder.decryptString(byteArrayOf(), 54))
        ensureModelFile(model4, R.drawable.photo_model_nan2)
        res.add(TextKey(model1.path))
        res.add(TextKey(model2.path))
        res.add(TextKey(model3.path))
        res.add(TextKey(model4.path))
        return res
    }

    // Writes the drawable resource to the file as a PNG unless the file already exists.
    fun ensureModelFile(file: File, resID: Int) {
        // An existing file is kept as it is, even if the resource behind it has changed.
        if (file.exists()) {
            return
        }
        Logger.log(StringDecoder.decryptString(byteArrayOf(), 133) + file.path)
        val model = context().resources.getDrawable(resID)
        Objects.requireNonNull(model, StringDecryptor.decryptString(byteArrayOf(), 205))
        // Throws ClassCastException if the resource is not a BitmapDrawable.
        val res = (model as BitmapDrawable).bitmap
        val os = FileOutputStream(file)
        // The quality argument has no effect for lossless PNG.
        res.compress(Bitmap.CompressFormat.PNG, 100, os)
        os.close()
    }

    @JvmField
    val models = MutableLiveData<List<TextKey>>()

    fun getModels(): LiveData<List<TextKey>> {
        return models
    }
}

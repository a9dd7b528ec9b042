/*
 * Fetches remote config text and caches text per URL in disk files. getTTConfig downloads through
 * a lazily built FileApi on the IO dispatcher and gives an empty string on any exception.
 * readHistory and writeHistory use a cache-dir file named from a hash of the URL. One shared
 * instance comes from the companion.
 */
package app.news.hot.baidu

import android.content.Context
import app.core.util.AppContext
import app.core.util.FileStore
import app.core.util.FileUtil
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.network2.ApiClient
import app.network2.FileApi
import app.news.config.source.NewsConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class NewsConfigImpl : NewsConfig {
    /**
     * Created on first access, which happens inside getTTConfig.
     */
    private val api: FileApi by lazy {
        ApiClient.createService(StringDecryptor.decrypt(byteArrayOf(), 250), FileApi::class.java);
    }

    /**
     * 配置 文件下载
     */
    suspend fun getTTConfig(url: String): String {
        return withContext(Dispatchers.IO) {
            try {
                val response = api.downloadFile(url)
                // A failure while waiting or reading the body lands in the catch and yields an
                // empty string.
                val content = response.await().string()
                content
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        }
    }

    suspend fun readHistory(url: String): String {
        return withContext(Dispatchers.IO) {
            val file = getCacheFile(url)
            // A null from readText becomes an empty string, so callers never see null.
            FileStore.readText(file.path).orEmpty()
        }
    }

    suspend fun writeHistory(url: String, string: String?): Boolean {
        return withContext(Dispatchers.IO) {
            // Null or empty text is never written: false is returned and any cached file stays as
            // it was.
            if (!string.isNullOrEmpty()) {
                val file = getCacheFile(url)
                FileStore.writeText(file.path, string)
            } else {
                false
            }
        }
    }

    private fun getCacheFile(url: String): File {
        val name: String = FileUtil.hashToHex(url)
        val dir: File = getConfigDir(AppContext.context)
        return File(dir, name)
    }

    private fun getConfigDir(context: Context): File {
        return File(
            FileUtil.getDiskCacheDir(context), StringDecoder.decrypt(
                byteArrayOf(), 178
            )
        )
    }

    companion object {

        /**
         * lazy is synchronized by default, so concurrent first callers all get one instance.
         */
        private val FACTORY = lazy { NewsConfigImpl() }

        @get:JvmName("instanceValue") val instance: NewsConfigImpl
            get() = FACTORY.value

        fun getInstance(): NewsConfigImpl = instance

        val default: NewsConfigImpl
            get() = instance

        init {
            // Called for its side effects only; the result is discarded.
            StringDecoder.decrypt(byteArrayOf(), 241)
        }
    }
}

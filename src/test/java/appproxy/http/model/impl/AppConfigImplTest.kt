/*
 * Writes a config through AppConfigImpl and reads it back through RemoteConfig. It calls getConfig
 * directly, decodes an AppConfigSigner signature, and runs an OkHttp client set up by
 * ApiServiceProvider against a canned non-JSON answer while an AnalyticsSink counts reports. The
 * @After hook clears AppConfigManager.config so one test's config is not seen by the next.
 */
package appproxy.http.model.impl

import api.EventDispatcher
import app.api.config.AppConfigSigner
import app.common.navigation.AnalyticsSink
import app.config.model2.AppConfigManager
import app.net.model.ApiResponse
import app.remote.config.AdEvent
import app.remote.config.RemoteConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.ByteString.Companion.decodeBase64
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The remote config's own source: AppConfigImpl keeps and reads the config, signs its requests with AppConfigSigner, and its client reads answers through JsonResponseInterceptor. */
@RunWith(RobolectricTestRunner::class)
class AppConfigImplTest {

    @After
    fun forget() {
        AppConfigManager.config = null
    }

    @Test
    fun aKeptConfigIsPublishedWithoutAskingTheServer() {
        // This kept answer has code 0 and params mapping "k" to the string "7".
        // RemoteConfig.getInt must turn that into the int 7.
        val kept: ApiResponse<AdEvent> = Gson().fromJson(
            """{"code":0,"data":{"params":{"k":"7"}}}""", object : TypeToken<ApiResponse<AdEvent>>() {}.type)
        assertTrue(AppConfigManager.source is AppConfigImpl)
        runBlocking { AppConfigImpl().writeConfig(kept) }
        // requestConfig(false) must publish the config written just above; only then can getInt
        // return 7 instead of its default 0.
        runBlocking { AppConfigManager.configFlow.requestConfig(false) }
        assertEquals(7, RemoteConfig.getInt("k", 0))
    }

    @Test
    fun theServerRequestStopsAtTheHiddenAddress() {
        val answer = runBlocking { AppConfigImpl().getConfig() }
        assertNull(answer.data)
        assertFalse(answer.hasSuccessStatus())
    }

    @Test
    fun theSignerSortsByKeyAndSkipsEmptyValues() {
        val signed = AppConfigSigner.signRequestSimple(mutableListOf("b" to "2", "c" to "", "a" to "1"))
        // The signature is Base64 of a plain key=value string, so decoding it lets the test check
        // order and content.
        val plain = signed.decodeBase64()!!.utf8()
        // indexOf returns -1 when text is missing, so this range check also fails if "a=1" is
        // absent or comes after "b=2".
        assertTrue(plain.indexOf("a=1") in 0 until plain.indexOf("b=2"))
        assertFalse(plain.contains("c="))
    }

    @Test
    fun anAnswerThatIsNoJsonPassesUnchangedAndIsReportedOnceInFiveSeconds() {
        val reported = mutableListOf<String>()
        EventDispatcher.addListener(object : AnalyticsSink {
            override fun trackView(name: String) {}
            override fun trackEvent(name: String, params: Map<String, String>) {
                reported += params.values.filter { it == "JSONException" }
            }
        })
        val builder = OkHttpClient.Builder()
        ApiServiceProvider.ClientBuilderConfigurer.accept(builder)
        // This interceptor is added after the configured ones and answers every call itself with
        // 200 and a plain-text body, so no network is reached.
        val client = builder.addInterceptor { chain ->
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("not json".toResponseBody("text/plain".toMediaType())).build()
        }.build()
        // Two calls in quick succession give two parse failures, yet exactly one JSONException
        // report is expected.
        repeat(2) {
            client.newCall(Request.Builder().url("http://127.0.0.1/config").build()).execute().use {
                assertEquals("not json", it.body!!.string())
            }
        }
        assertEquals(listOf("JSONException"), reported)
    }
}

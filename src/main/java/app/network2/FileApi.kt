/*
 * Retrofit GET to a full URL given by the caller, returning the raw body as a Deferred.
 */
package app.network2

import kotlinx.coroutines.Deferred

import okhttp3.ResponseBody

import retrofit2.http.GET
import retrofit2.http.Url

interface FileApi {
    @GET
    fun downloadFile(@Url url: String): Deferred<ResponseBody>
}

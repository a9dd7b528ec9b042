/*
 * Gson envelope pairing a success code with a typed result.
 */
package app.hotspot.api

import com.google.gson.annotations.SerializedName

class ApiResponse<T> {
    @SerializedName("success")
    private val successCode = 0
    @SerializedName("result")
    var result: T? = null
}

/*
 * Gson envelope pairing a status code and message with an optional payload of type T.
 */
package com.tool.calendar.data.entity

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class Response<T>(
    @SerializedName("code")
    private val code: Int = 0,

    @SerializedName("message")
    private val message: String? = null,

    @SerializedName("data")
    val data: T? = null
) : Serializable {
    /**
     * Only code 200 counts as success.
     */
    fun isSuccess(): Boolean {
        return code == 200
    }

    fun hasData(): Boolean {
        return data != null
    }
}

/*
 * Holds three on/off flags and two integer codes, with a toString that places a label from the
 * shared DecoderHolder decoder before each field's value.
 */
package com.dn.dg.data

import androidx.annotation.Keep
import app.strings.holder.DecoderHolder

@Keep
data class SafeCtrParams(
    val startD: Boolean = false,
    val startLR: Boolean = false,
    val exitApp: Boolean = true,
    val checkStatus: Int,
    val danger: Int
) {
    /**
     * Builds the text in declaration order, with six decode calls for five fields: one label
     * before each value and one more after the last.
     */
    override fun toString(): String {
        val decoder = DecoderHolder.decoder
        return StringBuilder().apply {
            append(decoder.decode(byteArrayOf()))
            append(startD)
            append(decoder.decode(byteArrayOf()))
            append(startLR)
            append(decoder.decode(byteArrayOf()))
            append(exitApp)
            append(decoder.decode(byteArrayOf()))
            append(checkStatus)
            append(decoder.decode(byteArrayOf()))
            append(danger)
            append(decoder.decode(byteArrayOf()))
        }.toString()
    }
}

/*
 * Holds one tracking event for Gson, whose SerializedName annotations map the JSON fields atCtr,
 * atTime, reportCtr and actType onto the properties. The two counter flags compare the stored
 * strings with fixed decoded constants. equals and hashCode cover all four fields, so two events
 * with the same values count as the same key in hash-based collections.
 */
package app.remote.config

import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import com.google.gson.annotations.SerializedName

class TrackingEvent(@field:SerializedName("atCtr") val atCounter: String? = null, @field:SerializedName("atTime") val time: Long = 0, @field:SerializedName("reportCtr") val reportCounter: String? = StringDecoder.decode(byteArrayOf(), 236), @field:SerializedName("actType") val actionType: String = StringDecryptor.decode(byteArrayOf(), 37)) {

    /**
     * Any text that toInt cannot parse, such as "abc" or "", yields 0, so 0 is both a real action
     * type and the fallback.
     */
    val actionTypeAsInt: Int
        get() {
            var type = 0
            try {
                type = actionType.toInt()
            } catch (ignored: Exception) {
            }

            return type
        }

    /**
     * This is an exact string comparison against a decoded constant, so any other value, including
     * a different case, gives false.
     */
    val hasReportCounter: Boolean
        get() = reportCounter == StringDecryptor.decode(byteArrayOf(), 132)

    val hasAtCounter: Boolean
        get() = atCounter == StringDecoder.decode(byteArrayOf(), 80)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is TrackingEvent) return false

        return (atCounter == other.atCounter
                && time == other.time
                && reportCounter == other.reportCounter
                && actionType == other.actionType)
    }

    override fun hashCode(): Int {
        // This uses the usual 31-multiplier combination, and a null counter adds 0, which agrees
        // with equals treating two nulls as equal.
        var result = if (atCounter != null) atCounter.hashCode() else 0
        result = 31 * result + java.lang.Long.valueOf(time).hashCode()
        result = 31 * result + (if (reportCounter != null) reportCounter.hashCode() else 0)
        result = 31 * result + actionType.hashCode()
        return result
    }

    override fun toString(): String {
        return (StringDecryptor.decode(byteArrayOf(), 83) + atCounter
                + StringDecryptor.decode(byteArrayOf(), 40) + time
                + StringDecoder.decode(byteArrayOf(), 174) + reportCounter
                + StringDecryptor.decode(byteArrayOf(), 68) + actionType
                + StringDecoder.decode(byteArrayOf(), 171))
    }
}

/*
 * Implements AdEventListener by turning each click, successful or failed open and status change
 * into one log line through DefaultNameSource.log, each kind under its own tag. describeAd formats
 * the ad's identifying fields, statusName turns a status code into a label with the number in
 * brackets, and buildDetail adds load-error fields only for failed statuses. onStatusChanged joins
 * all three with single spaces. onNativeLoaded logs nothing. A shared instance is created on first
 * access through instanceLazy.
 */
package ads.nativeview.cache

import app.ads.cache.DefaultNameSource
import ad.sdk.splash.model.AdCache as AdParam
import ad.sdk.splash.model.AdTarget as LoadError
import adsdk.api.ad.model.ResultCode
import adsdk.api.ad.model.AdEvents.AdEventListener
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor

// 事件统计：记录广告的点击和开启结果，以及状态变化
class AdEventReporter : AdEventListener {

    override fun onClicked (adParam: AdParam?) {
        val description = describeAd(adParam)
        DefaultNameSource.log(StringDecoder.decode(byteArrayOf(), 120), StringDecoder.decode(byteArrayOf(), 1) + description)
    }
    override fun onNativeLoaded(adParam: AdParam?) { }
    /**
     * Any result code other than SUCCESS, including null, takes the failure branch; a null
     * loadError makes text null, which the concatenation writes out as "null".
     */
    override fun onOpenResult(adParam: AdParam?, resultCode: ResultCode?, loadError: LoadError?) {
        if (resultCode == ResultCode.SUCCESS) {
            val description = describeAd(adParam)
            DefaultNameSource.log(StringDecoder.decode(byteArrayOf(), 8), StringDecoder.decode(byteArrayOf(), 56) + description)
        } else {
            val description = describeAd(adParam)
            val text = if (loadError == null) null else loadError.toText()
            DefaultNameSource.log(StringDecoder.decode(byteArrayOf(), 230), StringDecryptor.decryptString(byteArrayOf(), 24) + description + StringDecoder.decode(byteArrayOf(), 85) + text)
        }
    }

    override fun onStatusChanged(adParam: AdParam?, status: Int) {
        val description = describeAd(adParam)
        val statusName = statusName(status)
        val detail = buildDetail(adParam, status)
        DefaultNameSource.log(StringDecoder.decode(byteArrayOf(), 16), StringDecryptor.decryptString(byteArrayOf(), 113) + description + " " + statusName + " " + detail)
    }

    /**
     * A null adParam yields a fixed placeholder; otherwise position name, type, strategy name,
     * agent, id and ecpm are joined in that order, each preceded by its own separator.
     */
    fun describeAd(adParam: AdParam?): String {
        if (adParam == null) {
            return StringDecoder.decode(byteArrayOf(), 77)
        } else {
            return (StringDecryptor.decryptString(byteArrayOf(), 184) + adParam.positionName + StringDecoder.decode(byteArrayOf(), 204) +
                adParam.type + StringDecoder.decode(byteArrayOf(), 205) + adParam.strategyName + StringDecoder.decode(byteArrayOf(), 187) +
                adParam.agent + StringDecoder.decode(byteArrayOf(), 191) + adParam.id + StringDecoder.decode(byteArrayOf(), 66) + adParam.ecpm)
        }
    }

    /**
     * The status is checked against eight AdParam constants in turn and the first match supplies
     * the label. A status matching none of them gets an empty label, so for example 7 yields just
     * "[7]" when 7 is not one of those constants.
     */
    fun statusName(status: Int): String {
        val code = if (status == AdParam.STATUS_LOADED) StringDecoder.decode(byteArrayOf(), 20) else
            if (status == AdParam.STATUS_FAILED) StringDecryptor.decryptString(byteArrayOf(), 192) else
                if (status == AdParam.STATUS_PREPARED) StringDecryptor.decryptString(byteArrayOf(), 35) else
                    if (status == AdParam.STATUS_REQUESTED) StringDecryptor.decryptString(byteArrayOf(), 130) else
                        if (status == AdParam.STATUS_LOADING_DONE) StringDecoder.decode(byteArrayOf(), 13) else
                            if (status == AdParam.STATUS_CLICKED) StringDecryptor.decryptString(byteArrayOf(), 240) else
                                if (status == AdParam.STATUS_SHOWING) StringDecryptor.decryptString(byteArrayOf(), 27) else
                                    if (status == AdParam.STATUS_CLOSED) StringDecryptor.decryptString(byteArrayOf(), 124) else ""
        return code + "[" + status + "]"
    }

    fun buildDetail(adParam: AdParam?, status: Int): String {
        // For every other status the detail is empty, and the log line then ends with a trailing
        // space.
        if (status != AdParam.STATUS_FAILED)
            return ""

        // A missing adParam and a missing loadError both give an empty detail.
        val loadError = if (adParam == null) null else adParam.loadError
        if (loadError == null)
            return ""

        val builder = StringBuilder()
        builder.append(StringDecoder.decode(byteArrayOf(), 185))
        val message = loadError.message
        // Message, detail and source are each appended only when non-null and non-empty, each
        // wrapped in its own opening and closing pieces.
        if (message != null && message.length != 0) {
            builder.append(StringDecoder.decode(byteArrayOf(), 247))
            builder.append(loadError.message)
            builder.append(StringDecryptor.decryptString(byteArrayOf(), 49))
        }

        val detail = loadError.detail
        if (detail != null && detail.length != 0) {
            builder.append(StringDecryptor.decryptString(byteArrayOf(), 33))
            builder.append(loadError.detail)
            builder.append(StringDecryptor.decryptString(byteArrayOf(), 247))
        }

        val source = loadError.source
        if (source != null && source.length != 0) {
            builder.append(StringDecoder.decode(byteArrayOf(), 121))
            builder.append(loadError.source)
            builder.append(StringDecoder.decode(byteArrayOf(), 220))
        }

        val code = loadError.code
        // The code has an opening piece but no closing piece of its own; the closing piece
        // appended next always ends the block. If every field is empty, only the opening and
        // closing pieces remain.
        if (code != null && code.length != 0) {
            builder.append(StringDecoder.decode(byteArrayOf(), 201))
            builder.append(loadError.code)
        }
        builder.append(StringDecoder.decode(byteArrayOf(), 213))
        return builder.toString()
    }

    companion object {
        @JvmField
        val instanceLazy: Lazy<AdEventReporter> = lazy { AdEventReporter() }
    }
}

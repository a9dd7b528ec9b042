/*
 * Signs request parameter lists: pairs are sorted by key, joined into a query string, followed by
 * a separator and the app key, hashed with MD5, and the hex digest is appended as a new pair. The
 * whole list is then joined again and Base64-encoded as the result. buildCommonParams builds a
 * mutable base list from AppProxy app info and a current timestamp. Both signing methods sort and
 * append to the list they receive.
 */
package app.api.config

import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import api.AppProxy
import okio.ByteString.Companion.encodeUtf8

/**
 * 请求参数签名工具。
 *
 * 负责构建公共参数和对请求参数进行签名（防篡改校验）。
 * 签名流程：
 * 1. 按 key 字母序排序。
 * 2. 拼接 queryString + 分隔串 + appKey。
 * 3. 对拼接结果计算摘要，得到签名。
 * 4. 将签名追加到参数列表。
 * 5. 对追加后的整个参数列表重新编码，得到最终结果。
 */
object AppConfigSigner {

    /** Pair 按 key 的字典序比较器，null 排在最后。 */
    @JvmField
    val KEY_COMPARATOR = Comparator<Pair<String, String>?> { first, second ->
        when {
            // Two nulls compare equal, and a lone null sorts after any pair, so nulls gather at
            // the end.
            first == null && second == null -> 0
            first == null -> 1
            second == null -> -1
            else -> first.first.compareTo(second.first)
        }
    }

    /**
     * 签名请求参数。
     *
     * @param encrypt 决定追加参数取哪一个值。
     * @param params 参数列表（会被排序并追加签名等参数）。
     * @return 对追加后的参数列表编码得到的字符串。
     */
    fun signRequest(encrypt: Boolean, params: MutableList<Pair<String, String>>): String {
        // 1. 按 key 字典序排序参数。
        // 2. 拼接 queryString + appKey，计算摘要得到签名。
        // 3. 将签名添加到参数列表，对整个列表重新编码得到最终结果。
        val sortedParams = params
        // sortedParams is the caller's own list, so this reorders it in place. sortWith is stable,
        // so pairs with duplicate keys keep their original relative order.
        sortedParams.sortWith(KEY_COMPARATOR)
        val appKey = AppProxy.getAppInfo().appKey
        // buildQueryString drops pairs with an empty key or value, so those pairs do not affect
        // the digest.
        val queryString = buildQueryString(sortedParams) + StringDecryptor.decryptString(byteArrayOf(), 32) + appKey
        // The MD5 of the UTF-8 bytes is rendered as 32 lowercase hex characters.
        val signature = queryString.encodeUtf8().md5().hex()
        // The signature pair is added after sorting, so it stays last and is not part of the
        // digest.
        sortedParams.add(Pair(StringDecryptor.decryptString(byteArrayOf(), 96), signature))
        // The value of this second pair depends on encrypt; like the signature, it is outside the
        // digest.
        sortedParams.add(Pair(StringDecryptor.decryptString(byteArrayOf(), 39), if (encrypt) StringDecryptor.decryptString(byteArrayOf(), 3) else StringDecryptor.decryptString(byteArrayOf(), 82)))
        // The re-joined list includes both appended pairs; the Base64 of this string is returned,
        // not the bare digest.
        val signature2 = buildQueryString(sortedParams).encodeUtf8()
        return signature2.base64()
    }

    /**
     * 将参数列表拼接为 query 字符串，跳过 key 或 value 为空的参数。
     *
     * @param params 参数列表。
     * @return 以 "key=value" 形式拼接后的字符串。
     */
    fun buildQueryString(params: List<Pair<String, String>>) = params
        .filter { it.first.isNotEmpty() && it.second.isNotEmpty() }
        .joinToString(StringDecoder.decode(byteArrayOf(), 228)) { "${it.first}=${it.second}" }

    /**
     * 构建公共业务参数。
     *
     * 包含 token、SDK 版本、appId、projectId、时间戳、
     * channel、deviceId、oaid、lsn 等基础信息。
     *
     * @return 公共参数列表。
     */
    fun buildCommonParams(): MutableList<Pair<String, String>> {
        // proxy is the same AppProxy object; it is used only for proxyHolder.
        val proxy = AppProxy
        val info = AppProxy.getAppInfo()
        // The timestamp is read on every call, so each list differs. Empty fields stay in the list
        // but are dropped when joined.
        return mutableListOf(
            StringDecoder.decode(byteArrayOf(), 194) to info.token,
            StringDecoder.decode(byteArrayOf(), 78) to info.sdkVersion,
            StringDecoder.decode(byteArrayOf(), 150) to info.appId,
            StringDecoder.decode(byteArrayOf(), 223) to info.projectId,
            StringDecryptor.decryptString(byteArrayOf(), 40) to StringDecryptor.decryptString(byteArrayOf(), 21),
            StringDecryptor.decryptString(byteArrayOf(), 221) to System.currentTimeMillis().toString(),
            StringDecoder.decode(byteArrayOf(), 97) to info.channel,
            StringDecryptor.decryptString(byteArrayOf(), 100) to info.deviceId,
            StringDecoder.decode(byteArrayOf(), 236) to info.oaid,
            StringDecoder.decode(byteArrayOf(), 183) to info.lsn,
            StringDecryptor.decryptString(byteArrayOf(), 152) to proxy.proxyHolder
        )
    }

    /**
     * 简单签名。
     *
     * 只追加签名参数，不追加其他参数。
     *
     * @param params 参数列表（会被排序并追加签名参数）。
     * @return 对追加后的参数列表编码得到的字符串。
     */
    fun signRequestSimple(params: MutableList<Pair<String, String>>): String {
        // This follows the same flow as signRequest but appends only the signature pair, again
        // mutating the caller's list.
        val sortedParams = params
        sortedParams.sortWith(KEY_COMPARATOR)
        val queryString = buildQueryString(sortedParams) + StringDecoder.decode(byteArrayOf(), 134) + AppProxy.getAppInfo().appKey
        val signature = queryString.encodeUtf8().md5().hex()
        sortedParams.add(Pair(StringDecoder.decode(byteArrayOf(), 209), signature))
        val signature2 = buildQueryString(sortedParams).encodeUtf8()
        return signature2.base64()
    }
}

package app.common.navigation

import com.alibaba.android.arouter.exception.HandlerException
import com.alibaba.android.arouter.launcher.ARouter
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor

public object RouteNavigator {

    init {
        // the decoded values are not used
        StringDecryptor.decryptString(byteArrayOf(), 105)
        StringDecoder.decode(byteArrayOf(), 26)
        StringDecoder.decode(byteArrayOf(), 9)
        StringDecoder.decode(byteArrayOf(), 25)
        StringDecryptor.decryptString(byteArrayOf(), 153)
        StringDecryptor.decryptString(byteArrayOf(), 15)
        StringDecoder.decode(byteArrayOf(), 42)
        StringDecryptor.decryptString(byteArrayOf(), 60)
        StringDecryptor.decryptString(byteArrayOf(), 179)
        StringDecoder.decode(byteArrayOf(), 240)
        StringDecoder.decode(byteArrayOf(), 245)
        StringDecoder.decode(byteArrayOf(), 41)
        StringDecryptor.decryptString(byteArrayOf(), 10)
        StringDecoder.decode(byteArrayOf(), 32)
        StringDecryptor.decryptString(byteArrayOf(), 169)
        StringDecoder.decode(byteArrayOf(), 35)
        StringDecryptor.decryptString(byteArrayOf(), 139)
        StringDecryptor.decryptString(byteArrayOf(), 234)
        StringDecoder.decode(byteArrayOf(), 135)
    }

    /**
     * Navigates to the route given by [uri] and returns the result as [T],
     * or null if it is not a [T] (or the path is no route path, as a hidden one is here).
     */
    public inline fun <reified T> navigate(
        uri: String,
    ): T? {
        return try { ARouter.getInstance()
            .build(uri)
            .navigation() as? T } catch (e: HandlerException) { null }

    }

    /** The service (an ARouter provider) at the route [path], or null if there is none. */
    public fun findService(path: String): Any? = navigate<Any>(path)
}

/*
 * Decides whether the screen has a cutout by taking a boolean resource as the default and letting
 * a string, read through reflection, override it. getStatusBarHeight uses that result as a gate
 * before it looks up a dimension. Every resource, class, method and value name is produced at
 * runtime by the two string helpers.
 */
package app.databinding.core.mapping

import android.content.Context
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor

object ScreenHelper {

    /**
     * 先读取资源中的布尔配置；再通过反射读取属性值，命中已知值时以其为准
     */
    fun hasNotch(context: Context): Boolean {
        // 1. 读取资源中的布尔配置
        val resources = context.resources
        // getIdentifier returns 0 when the name, type and package do not match, and the check
        // below turns that into false instead of throwing a resource exception.
        val resId = resources.getIdentifier(
            StringDecryptor.decryptString(byteArrayOf(), 29),
            StringDecoder.decryptString(byteArrayOf(), 220),
            StringDecryptor.decryptString(byteArrayOf(), 82)
        )

        val hasCutoutFromResource = if (resId > 0) resources.getBoolean(resId) else false

        // 2. 通过反射调用静态方法读取属性值；出错或未命中时沿用资源配置
        val hasCutout = try {
            val clazz = Class.forName(
                StringDecryptor.decryptString(byteArrayOf(), 41)
            )
            val get = clazz.getMethod(
                StringDecoder.decryptString(byteArrayOf(), 102),
                String::class.java
            )
            // The Class object is passed as the receiver. A null result is thrown inside the try
            // and a non-String fails the cast, so both fall back to the resource value. Only the
            // two decoded strings override that value.
            when ((get.invoke(
                clazz, StringDecoder.decryptString(byteArrayOf(), 233)
            ) ?: throw NullPointerException(
                StringDecoder.decryptString(byteArrayOf(), 209)
            )) as String) {
                StringDecoder.decryptString(byteArrayOf(), 198) -> false
                StringDecryptor.decryptString(byteArrayOf(), 166) -> true
                else -> hasCutoutFromResource
            }
        } catch (e: Exception) {
            hasCutoutFromResource
        }

        return hasCutout
    }

    /**
     * 仅当 hasNotch 为真时按资源名查找尺寸并返回像素值，否则返回 0
     */
    fun getStatusBarHeight(context: Context): Int {
        // Both hasNotch and the dimension lookup then read resources through the application
        // context, not the caller's.
        val context = context.applicationContext
        return if (hasNotch(context)) {
            val resources = context.resources
            val resId = resources.getIdentifier(
                StringDecryptor.decryptString(byteArrayOf(), 173),
                StringDecryptor.decryptString(byteArrayOf(), 73),
                StringDecoder.decryptString(byteArrayOf(), 246)
            )
            // Returns 0 both when no cutout is reported and when the dimension name is not found,
            // so callers cannot tell these cases apart.
            if (resId > 0) resources.getDimensionPixelSize(resId) else 0
        } else 0
    }
}

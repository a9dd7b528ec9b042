/*
 * Four integer getters for width, height and left and top margins.
 */
package app.sdk.common.info

interface IntConfig {
    fun getWidth(): Int
    fun getHeight(): Int
    fun getMarginLeft(): Int
    fun getMarginTop(): Int
}

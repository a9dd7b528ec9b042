/*
 * Contract for delivering a single boolean result to its implementer.
 */
package device.info

interface BooleanCallback {
    fun onResult(result: Boolean)
}

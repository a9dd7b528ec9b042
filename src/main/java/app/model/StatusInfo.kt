/*
 * Holds a success flag and a message that may be null.
 */
package app.model

data class StatusInfo(
    val success: Boolean,
    val message: String?,
)

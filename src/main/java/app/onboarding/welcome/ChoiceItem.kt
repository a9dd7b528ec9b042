/*
 * Holds the icon, texts and permission code shown in one row.
 */
package app.onboarding.welcome

internal data class ChoiceItem(
    val icon: Int,
    val title: String,
    val description: String,
    val permissionCode: String
)

package app.onboarding.welcome

internal data class ChoiceItem(
    val id: Int,
    val title: String,
    val subtitle: String,
    val link: String
)

package app.ui.countdown

/**
 * Kind of a reward prompt: [ACTIVE] shows the reward dialog, [INACTIVE] the countdown dialog
 * (PromptController); [START], [CENTER] and [END] place it.
 */
enum class MarginType {
    START,
    CENTER,
    END,
    ACTIVE,
    INACTIVE,
}

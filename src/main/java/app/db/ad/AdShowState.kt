package app.db.ad

/** What became of a full-screen ad that a step asked for. */
enum class AdShowState {
    SHOWN,
    CLOSED,
    FAILED,
}

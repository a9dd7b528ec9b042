package app.core.media.capture.session.model.status

/** State of a photo capture: taken, discarded, still being taken, or not started. */
enum class TakenStatus {
    TAKEN,
    DISCARDED,
    IN_PROGRESS,
    PENDING,
}

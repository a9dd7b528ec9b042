/*
 * Typed animation notifications that drivers post through the events LiveData. Each subclass fixes
 * its three flags at construction: only StartEvent reports isStart, only UpdateEvent reports
 * isUpdate and only EndEvent reports isEnd, while ResetEvent and IdleEvent report all three as
 * false.
 */
package animation.animators

import android.animation.Animator

/**
 * Only UpdateEvent sets name, and only StartEvent and EndEvent set animator; the other subclasses
 * leave both null.
 */
sealed class AnimationEvent(
    val name: String? = null,
    val animator: Animator? = null
) {
    abstract val isUpdate: Boolean
    abstract val isEnd: Boolean
    abstract val isStart: Boolean

    class StartEvent(animator: Animator?) : AnimationEvent(animator = animator) {
        private val started = true
        private var ended = false
        private var updated = false

        override val isUpdate: Boolean
            get() = updated
        override val isEnd: Boolean
            get() = ended
        override val isStart: Boolean
            get() = started
    }

    /**
     * In ValueAnimatorDriver, name carries the current animated value already formatted as a label
     * rather than the raw float.
     */
    class UpdateEvent(name: String) : AnimationEvent(name) {
        private val updated = true
        private var started = false
        private var ended = false

        override val isUpdate: Boolean
            get() = updated
        override val isEnd: Boolean
            get() = ended
        override val isStart: Boolean
            get() = started
    }

    /**
     * ResetEvent and IdleEvent have identical flags and fields, so consumers can only tell them
     * apart by type, for example with an is check.
     */
    class ResetEvent : AnimationEvent() {
        private var updated = false
        private var started = false
        private var ended = false

        override val isUpdate: Boolean
            get() = updated
        override val isEnd: Boolean
            get() = ended
        override val isStart: Boolean
            get() = started
    }

    class EndEvent(animator: Animator?) : AnimationEvent(animator = animator) {
        private val ended = true
        private var started = false
        private var updated = false

        override val isUpdate: Boolean
            get() = updated
        override val isEnd: Boolean
            get() = ended
        override val isStart: Boolean
            get() = started
    }

    class IdleEvent : AnimationEvent() {
        private var updated = false
        private var started = false
        private var ended = false

        override val isUpdate: Boolean
            get() = updated
        override val isEnd: Boolean
            get() = ended
        override val isStart: Boolean
            get() = started
    }
}

package app.services

import java.util.concurrent.ConcurrentHashMap

/** Extra arguments handed to a screen's fragment, kept under the fragment's tag. */
object ServiceRegistry {

    private val extraArgs = ConcurrentHashMap<String, MutableMap<String, String>>()

    /** Adds [args] to the extra arguments kept for [tag]. */
    fun putExtraArgs(tag: String, args: Map<String, String>) {
        extraArgs.getOrPut(tag) { ConcurrentHashMap() }.putAll(args)
    }
}

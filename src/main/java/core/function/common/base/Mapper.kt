package core.function.common.base

/** A callback that takes a report of two values (a message and its kind). */
interface Mapper<A, B> {
    fun report(first: A, second: B)
}

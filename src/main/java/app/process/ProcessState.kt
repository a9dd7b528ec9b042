package app.process

/**
 * Whether the app may close its activities and end its process when the user leaves it.
 */
object ProcessState {

    @Volatile
    var allowClose: Boolean = false

    @Volatile
    var closable: Boolean = false

    fun isAllowClose(): Boolean = allowClose

    fun isClosable(): Boolean = closable
}

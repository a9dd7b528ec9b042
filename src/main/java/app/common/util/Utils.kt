package app.common.util

/** Marks that the saved reward data changed since it was last read. */
class Utils private constructor() {

    @Volatile
    private var changed: Boolean = false

    fun setChanged(changed: Boolean) {
        this.changed = changed
    }

    companion object {
        private val utils by lazy { Utils() }

        @JvmStatic
        fun getInstance(): Utils = utils
    }
}

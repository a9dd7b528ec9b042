/*
 * Consumer of Int that discards every value passed to accept.
 */
package app.background.edit

import app.db.function.Consumer

object NoopIntConsumer : Consumer<Int> {
    override fun accept(value: Int) {
        // 忽略整型结果
    }
}

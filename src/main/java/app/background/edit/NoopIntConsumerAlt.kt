package app.background.edit

import app.db.function.Consumer as AdEvent

object NoopIntConsumerAlt : AdEvent<Int> {
    override fun accept(value: Int) {
        // 忽略整型结果
    }
}

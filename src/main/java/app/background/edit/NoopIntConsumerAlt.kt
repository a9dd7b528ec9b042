package app.background.edit

import event.core.stream.callback.AdEvent

object NoopIntConsumerAlt : AdEvent<Int> {
    override fun accept(value: Int) {
        // 忽略整型结果
    }
}

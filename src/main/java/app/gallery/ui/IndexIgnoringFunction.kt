package app.gallery.ui

import kotlin.jvm.internal.Lambda

// IndexIgnoringFunction - 忽略索引的函数实现类
// 功能：忽略传入的索引参数，不执行任何实际操作（空操作函数）
object IndexIgnoringFunction : Lambda<Unit>(1), Function1<Int, Unit> {
    // 实现Function1.invoke操作符，接收Int参数，无返回值
    // 参数：index - 传入的索引值（将被忽略）
    // 返回值：Unit - 不执行任何操作
    override fun invoke(index: Int) {
        // 参数 index: 将被acceptIndex方法接收但被忽略
        acceptIndex(index)
    }

    // acceptIndex接收索引但被忽略（空实现）
    // 参数：index - 接收的索引值（但被忽略）
    fun acceptIndex(index: Int) {
    }
}

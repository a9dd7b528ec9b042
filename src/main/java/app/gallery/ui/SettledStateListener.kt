/*
 * Runs a stored callback whenever a TreeNode value arrives whose type is DialogAction SUCCESS or
 * ERROR, and ignores every other action; it can be passed anywhere a Consumer of
 * TypedValue2<TreeNode> is expected.
 */
package app.gallery.ui

import app.db.function.Consumer
import app.core.ui.view.page.TypedValue2
import app.core.ui.view.page.dialog.model.DialogAction
import app.core.ui.view.page.dialog.model.TreeNode

// SettledStateListener - 状态监听器
// 功能：监听状态变化，当状态为指定的两种之一时执行回调
class SettledStateListener<T>(
    // 状态满足条件时执行的回调函数的引用
    private val supplier: () -> Unit
) : Consumer<TypedValue2<TreeNode>> {  // 实现Consumer接口，处理TypedValue2<TreeNode>类型的值

    /**
     * 接受并处理状态变更的值
     * @param value TypedValue2<TreeNode>类型的值，包含TreeNode数据和状态
     */
    override fun accept(
        value: TypedValue2<TreeNode>
    ) {
        // 获取状态的枚举值
        val action = value.type

        // Both SUCCESS and ERROR count as settled, so the callback runs whether the action ended
        // well or badly.
        when (action) {
            // Any other DialogAction value leaves the callback uncalled.
            DialogAction.SUCCESS, DialogAction.ERROR -> {
                // 调用回调函数，执行后续操作
                supplier.invoke()
            }

            else -> { /* 其他状态不处理 */ }
        }
    }
}

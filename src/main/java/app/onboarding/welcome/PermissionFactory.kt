/*
 * Maps a permission code to a ChoiceItem whose icon, title and description come from application
 * resources. The code is compared in turn against three decoded strings, and the first match picks
 * the resources. Any other code yields an item with icon 0 and empty texts. The given code is
 * always copied into the result unchanged.
 */
package app.onboarding.welcome

import app.core.util.AppContext
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.databinding.AdCacheManager
import app.databinding.AdEvent

/**
 * 权限工厂 - 创建动态权限项
 *
 * 【预期】返回带图标/文字的 [ChoiceItem]
 */
internal object PermissionFactory {

    /**
     * Titles and descriptions are resolved through the application context fetched on each call,
     * so they follow that context's current locale.
     */
    fun createItem(permissionCode: String): ChoiceItem {
        val context = AppContext.application()

        when (permissionCode) {
            // The when branches are checked from top to bottom, so a string is decoded only when
            // every earlier branch failed to match. If two decoded strings were equal, the earlier
            // branch would win.
            StringDecryptor.decryptString(byteArrayOf(), 148) -> {
                return ChoiceItem(
                    icon = AdEvent.open__icon_map,
                    title = context.getString(AdCacheManager.open_perm_name_weizhi),
                    description = context.getString(AdCacheManager.open_perm_desc_weizhi),
                    permissionCode = permissionCode
                )
            }
            StringDecoder.decode(byteArrayOf(), 218) -> {
                return ChoiceItem(
                    icon = AdEvent.open__icon_cunchu,
                    title = context.getString(AdCacheManager.open_perm_name_cunchu),
                    description = context.getString(AdCacheManager.open_perm_desc_cunchu),
                    permissionCode = permissionCode
                )
            }
            StringDecryptor.decryptString(byteArrayOf(), 64) -> {
                return ChoiceItem(
                    icon = AdEvent.open__icon_sheb,
                    title = context.getString(AdCacheManager.open_perm_name_shebei),
                    description = context.getString(AdCacheManager.open_perm_desc_shebei),
                    permissionCode = permissionCode
                )
            }
            // 未知权限: 返回无图标、无文字的空项
            else -> return ChoiceItem(
                icon = 0,
                title = "",
                description = "",
                permissionCode = permissionCode
            )
        }
    }
}

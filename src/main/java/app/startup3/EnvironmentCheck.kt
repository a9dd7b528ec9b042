/*
 * Flags a hooked or suspicious runtime as a filter over typed values, logging the verdict with
 * each value's key.
 */
package app.startup3

import api.AppProxy
import app.core.ui.view.page.dialog.model.TypedValue2
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.db.function.Function
import app.remote.config.EventConfig
import app.common.log.Logger

/**
 * True only when both proxy checks report true and the remote value is 0.
 */
class EnvironmentCheck : Function<TypedValue2, Boolean> {
    override fun apply(t: TypedValue2): Boolean {
        // Short-circuits: the remote config value is read only when both proxy checks pass, and a
        // missing key falls back to 0, which counts as a match.
        val isCheatEnv = AppProxy.isHooked() && AppProxy.isSuspicious() &&
                EventConfig.instance.getInt(StringDecryptor.decrypt(byteArrayOf(), 38), 0) == 0
        Logger.debug(StringDecoder.decrypt(byteArrayOf(), 140) +
                isCheatEnv +
                StringDecryptor.decrypt(byteArrayOf(), 50) +
                t.key() +
                StringDecryptor.decrypt(byteArrayOf(), 104) +
                AppProxy.isSuspicious())
        return isCheatEnv
    }

    companion object {
        val instance = EnvironmentCheck()
    }
}

/*
 * Maps a config entry's label to a Dispatcher implementation. Callers wrap the entry, a title, an
 * optional label and a pinned flag in Request2. createHandler then compares the entry's label
 * against two keys from ResourceKeys.keyHolder and a series of decoded strings, and returns the
 * handler of the first match, built from that same request. Request2.toModel turns the same data
 * into LocaleBundle screen arguments. One branch also writes closeText on the shared entry before
 * it returns.
 */
package app.dispatch.handlers

import app.ads.config.GalleryBinding
import app.ads.config.LocaleBundle
import app.deeplink.ResourceKeys
import app.handler.response.cache.CachingResponseHandler
import app.net.session.config.ConfigSessionHandler
import app.core.feature.content.screen.dispatch.handlers.detail.DetailHandler
import ads.plaque.fragment.RequestInterceptor
import ads.plaque.fragment.SessionOpener
import app.route.launch.RouteRegistry as RegistrationHandler
import app.route.launch.RouteLauncher
import app.launch.params.RouterSessionHandler
import app.net.session.handler.SessionHandler
import app.handler.response.stub.DisabledResponseHandler
import app.handler.response.stub.FallbackResponseHandler
import app.core.feature.content.screen.dispatch.handlers.stub.SessionManagerHandler
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor

object HandlerFactory {

    /**
     * The label and pinned fields default to an empty string and false, so a request can be built
     * from just an entry and a title.
     */
    data class Request2(
        val session: GalleryBinding.ConfigEntry,
        val title: String,
        val label: String = "",
        val pinned: Boolean = false,
    ) {
        /** Whether the entry's screen is pinned. */
        val isPinned: Boolean
            get() = pinned

        /** Builds the screen arguments; an entry without tags gives an empty list. */
        fun toModel(): LocaleBundle {
            val tags = session.tags ?: emptyList()
            // Two different labels go into the bundle: the entry's own label second, and the
            // request's label last.
            return LocaleBundle(title, session.label, tags, label)
        }
    }

    /** Picks the dispatcher for the entry's label, or null when no label matches. */
    fun createHandler(request: Request2): Dispatcher? {
        val session = request.session
        val label = session.label
        // The holder is read once per call, and both its keys are compared against the same label.
        val h = ResourceKeys.keyHolder
        // Branch conditions are evaluated top to bottom until one equals the label, so every
        // decode call above the matching branch runs on each lookup, and the earliest equal value
        // decides the handler.
        return when (label) {
            // A label equal to the primary key always gets this handler, even if a later decoded
            // value is equal too.
            h.primaryKey -> RegistrationHandler(request)

            StringDecryptor.decryptString(byteArrayOf(), 13) -> RouterSessionHandler(request)
            StringDecoder.decode(byteArrayOf(), 152) -> RouterSessionHandler(request)

            StringDecryptor.decryptString(byteArrayOf(), 105) -> DetailHandler(request)

            StringDecryptor.decryptString(byteArrayOf(), 167) -> ConfigSessionHandler(request)

            // Any of these four decoded labels leads to the same RequestInterceptor.
            StringDecoder.decode(byteArrayOf(), 218),
            StringDecryptor.decryptString(byteArrayOf(), 176),
            StringDecryptor.decryptString(byteArrayOf(), 179),
            StringDecoder.decode(byteArrayOf(), 139) -> RequestInterceptor(request)

            h.secondaryKey -> SessionHandler(request)

            StringDecoder.decode(byteArrayOf(), 194) -> RouteLauncher(request)
            // Unlike the other branches, this one changes the entry itself, so the caller's
            // ConfigEntry keeps the new closeText after the call.
            StringDecoder.decode(byteArrayOf(), 192) -> {
                session.closeText = StringDecryptor.decryptString(byteArrayOf(), 181)
                RouteLauncher(request)
            }
            StringDecoder.decode(byteArrayOf(), 74) -> RouterSessionHandler(request)

            StringDecoder.decode(byteArrayOf(), 140) -> RouterSessionHandler(request)

            StringDecryptor.decryptString(byteArrayOf(), 142) -> RouterSessionHandler(request)
            StringDecryptor.decryptString(byteArrayOf(), 188) -> RouterSessionHandler(request)
            StringDecryptor.decryptString(byteArrayOf(), 178) -> RouterSessionHandler(request)

            StringDecoder.decode(byteArrayOf(), 31) -> SessionOpener(request)

            StringDecryptor.decryptString(byteArrayOf(), 64) -> RouterSessionHandler(request)
            StringDecryptor.decryptString(byteArrayOf(), 159) -> RouterSessionHandler(request)
            StringDecryptor.decryptString(byteArrayOf(), 159) -> RouterSessionHandler(request)

            // Each remaining branch maps its label to one handler type.
            StringDecoder.decode(byteArrayOf(), 55) -> FallbackResponseHandler(request)

            StringDecoder.decode(byteArrayOf(), 28) -> DisabledResponseHandler(request)

            StringDecryptor.decryptString(byteArrayOf(), 223) -> SessionManagerHandler(request)

            StringDecryptor.decryptString(byteArrayOf(), 147) -> CachingResponseHandler(request)

            else -> null
        }
    }
}

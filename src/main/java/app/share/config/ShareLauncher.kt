/*
 * Builds a PreferenceValueReader from a decoded string, with the given name, empty by default, as
 * defaultValue.
 */
package app.share.config

import app.crypto.strings.StringDecoder

class ShareLauncher(
    context: android.content.Context,
    name: String = "",
) : PreferenceValueReader(
        context,
        StringDecoder.decodeString(byteArrayOf(), 180),
        defaultValue = name,
    )

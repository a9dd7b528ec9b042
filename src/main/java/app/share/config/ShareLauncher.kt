package app.share.config

import app.crypto.strings.StringDecoder

class ShareLauncher(
    context: android.content.Context,
    name: String = "",
) : AdCache(
        context,
        StringDecoder.decodeString(byteArrayOf(), 180),
        serviceHid = name,
    )

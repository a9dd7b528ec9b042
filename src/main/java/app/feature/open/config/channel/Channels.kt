package app.feature.open.config.channel

import app.crypto.strings.StringDecoder

/**
 * The ten publishing channels the about page names. [id] is the channel code a build carries in its
 * manifest meta-data (what CrashReporter.getChannelId() reads); the codes are hidden strings, read
 * through the decoder stand-in (which gives the empty string).
 */
private fun channelCode(): String = StringDecoder.decode(byteArrayOf(), 0)

object FirstChannel {
    fun id(): String = channelCode()
}

object SecondChannel {
    fun id(): String = channelCode()
}

object ThirdChannel {
    fun id(): String = channelCode()
}

object FourthChannel {
    fun id(): String = channelCode()
}

object FifthChannel {
    fun id(): String = channelCode()
}

object SixthChannel {
    fun id(): String = channelCode()
}

object SeventhChannel {
    fun id(): String = channelCode()
}

object EighthChannel {
    fun id(): String = channelCode()
}

object NinthChannel {
    fun id(): String = channelCode()
}

object TenthChannel {
    fun id(): String = channelCode()
}

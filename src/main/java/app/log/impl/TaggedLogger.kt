/*
 * Gives subclasses level methods that join message and extra with a comma. They send the result,
 * under the overridable tag, to the shared DefaultLogger.
 */
package app.log.impl

import app.crypto.strings.StringDecryptor

open class TaggedLogger() {
  companion object {
    /** Logs a line of [source] under [tag]. */
    fun log(source: AdCacheBase, msg: String, tag: String) = source.log(tag, msg)
  }

  /**
   * Subclasses can override this so their lines carry their own tag.
   */
  open val tag: String = StringDecryptor.decrypt(byteArrayOf(), 58)

  // Priority levels passed on: 6 error, 5 warn, 3 debug, 4 info.
  open fun error(message: String, extra: String, th: Throwable? = null) {
    // For example, error("load failed", "id=3") prints "load failed,id=3" at priority 6.
    DefaultLogger.shared.println(6, tag, "$message,$extra", th)
  }

  open fun warn(message: String, extra: String, th: Throwable? = null) {
    DefaultLogger.shared.println(5, tag, "$message,$extra", th)
  }

  open fun debug(message: String, extra: String, th: Throwable? = null) {
    DefaultLogger.shared.println(3, tag, "$message,$extra", th)
  }

  open fun info(message: String, extra: String, th: Throwable? = null) {
    DefaultLogger.shared.println(4, tag, "$message,$extra", th)
  }
}

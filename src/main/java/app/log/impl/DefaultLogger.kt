/*
 * Forwards log lines to the LogPrinter last planted, unless logging was switched off. One lazily
 * built instance is shared, reached through instance or shared.
 */
package app.log.impl

import app.crypto.strings.StringDecryptor
import app.activity.tracker.manager.ValueHolder

class DefaultLogger() : ValueHolder<LogPrinter>(), LogPrinter {
  private var enabled = true
  
  override fun println(priority: Int, tag: String, message: String, th: Throwable?) {
    if (!enabled) return
    // Until plant is called, value is null and the line is silently dropped.
    value?.println(priority, tag, message, th)
  }

  /** Sends the log lines to [printer] from now on. */
  fun plant(printer: LogPrinter) {
    value = printer
  }

  fun setEnabled(enabled: Boolean) {
    this.enabled = enabled
  }
  
  companion object InstanceAccessor {
    val instance: DefaultLogger by lazy {
      DefaultLogger()
    }
    val shared: DefaultLogger get () {
      return instance
    }

    init {
      StringDecryptor.decrypt(byteArrayOf(), 187)
    }
  }
}

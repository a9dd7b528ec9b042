/*
 * Sink for each log line, with its priority, tag and optional throwable.
 */
package app.log.impl

interface LogPrinter {
  fun println(priority: Int, tag: String, message: String, th: Throwable?)

  companion object PrinterHolder
}

package app.log.core

import app.db.function.Category
import common.result.core.sink.ResultSink

abstract class LogFilter() {
  abstract fun isLoggable(category: Category): Boolean
  abstract fun isLoggableProvider(event: ResultSink<Category>): Boolean
}

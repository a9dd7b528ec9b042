/*
 * Abstract contract whose subclasses decide whether a Category, or a Consumer of Category, may be
 * logged.
 */
package app.log.core

import app.db.function.Category
import io.reactivex.rxjava3.functions.Consumer

abstract class LogFilter() {
  abstract fun isLoggable(category: Category): Boolean
  abstract fun isLoggableProvider(event: Consumer<Category>): Boolean
}

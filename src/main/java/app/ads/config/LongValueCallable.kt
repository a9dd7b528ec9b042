/*
 * Wraps a fixed Long as a Callable whose call returns it.
 */
package app.ads.config

import java.util.concurrent.Callable

internal class LongDefault(@JvmField val value: Long) : Callable<Long> {
  override fun call(): Long? = value
}

/*
 * Wraps a fixed Int as a Callable whose call returns it.
 */
package app.ads.config

import java.util.concurrent.Callable

internal class IntDefault(@JvmField val value: Int) : Callable<Int> {
  override fun call(): Int? = value
}

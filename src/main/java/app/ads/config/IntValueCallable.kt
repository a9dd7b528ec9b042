package app.ads.config

import java.util.concurrent.Callable

internal class IntValueCallable<V>(@JvmField val value: Int) : Callable<Int> {
  override fun call(): Int? = value
}

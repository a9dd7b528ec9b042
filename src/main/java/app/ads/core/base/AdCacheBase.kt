package app.ads.core.base

/**
 * Base of a facade that forwards to a backing implementation [T]: [cache] is that
 * implementation, or null while none has been set (callers then report a failure).
 */
abstract class AdCacheBase<T : Any> {
    @Volatile
    var cache: T? = null
}

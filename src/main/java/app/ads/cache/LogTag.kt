package app.ads.cache

import app.log.impl.AdCacheBase

/** The log sources of the ad cache. */
object LogTag {
    val AD_CACHE: AdCacheBase = DefaultNameSource
}

package app.ads.common.constants

import app.ads.cache.DefaultNameSource
import app.log.impl.AdCacheBase

/** The log sources of the ad layer. */
object LogCategory {
    val AD: AdCacheBase = DefaultNameSource
}

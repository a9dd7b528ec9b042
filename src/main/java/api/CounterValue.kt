package api

import app.sdk.common.info.BaseMarker

/**
 * The value [CacheRouter] keeps for one channel type of the app info (its width, height and
 * margin slots hold the SDK's channel types): the identity settings it was made with.
 */
class CounterValue(val settings: BaseMarker)

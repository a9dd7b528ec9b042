package api

import app.sdk.common.info.IntConfig

// The four channel types of an IntConfig (the app info gives them through getWidth, getHeight,
// getMarginLeft and getMarginTop) as properties, as CacheRouter reads them.

val IntConfig.marginLeft: Int
    get() = getMarginLeft()

val IntConfig.marginTop: Int
    get() = getMarginTop()

val IntConfig.height: Int
    get() = getHeight()

val IntConfig.width: Int
    get() = getWidth()

package app.sdk.config.options

/** How a banner ad is loaded: [autoShow] shows it in its container as soon as it is ready. */
class LoadOptions(val autoShow: Boolean = true)

package app.log.impl

/** Logs a line of this source, as its member [AdCacheBase.log] does. */
fun AdCacheBase.log(message: String, operation: String) = debug(message, operation)

/** Logs a state change of this source, at info level. */
fun AdCacheBase.status(message: String, operation: String) = info(message, operation)

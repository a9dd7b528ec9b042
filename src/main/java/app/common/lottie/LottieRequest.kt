package app.common.lottie

/** A Lottie animation to fetch: its address, and the key its composition is cached under. */
data class LottieRequest(val url: String, val cacheKey: String)

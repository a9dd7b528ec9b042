package com.tracking.sdk.core

/**
 * Stands in for the statistics SDK's app config (com.tracking.sdk, not served on Maven Central).
 * Only what the change-background editor reads is kept: the flag the SDK's server sets for the
 * app, which no server sets here, so it is empty.
 */
class AppConfig private constructor() {

    /** The flag the SDK's server gives the app; empty when it gave none. */
    fun flag(): String = ""

    companion object {
        val instance: AppConfig by lazy { AppConfig() }
    }
}

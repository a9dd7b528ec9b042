package com.log.core.config

/**
 * The log configuration sent along with requests: a set of named parameters that the app's log
 * setup fills in.
 */
object LogConfigProvider {

    private val config = LogConfig()

    fun config(): LogConfig = config

    class LogConfig {
        private val values = LinkedHashMap<String, String>()

        fun put(key: String, value: String) {
            synchronized(values) { values[key] = value }
        }

        fun params(): Map<String, String> = synchronized(values) { LinkedHashMap(values) }
    }
}

package com.core.base.lib.page.service

import java.util.concurrent.ConcurrentHashMap

/**
 * One process-wide store of objects handed from one screen to the next under a key
 * (e.g. the fragment a container page shows, under "Contain:Fragment").
 */
class ServiceRegistry private constructor() {

    private val values = ConcurrentHashMap<String, Any>()

    fun get(key: String): Any? = values[key]

    fun put(key: String, value: Any?) {
        if (value == null) values.remove(key) else values[key] = value
    }

    /** Hands [value] on under [key] ([put]). */
    fun report(key: String, value: Any?) = put(key, value)

    companion object {
        private val INSTANCE = ServiceRegistry()

        @JvmStatic
        fun instance(): ServiceRegistry = INSTANCE

        @JvmStatic
        fun getInstance(): ServiceRegistry = INSTANCE
    }
}

package com.app.core.util.taskqueue

import app.crypto.strings.StringDecryptor
import java.util.concurrent.ConcurrentLinkedQueue

class TaskQueue<T> {

    @JvmField
    val queue = ConcurrentLinkedQueue<T>()

    companion object {
        init {
            // Runs the string decryptor once on class load; the result is not used.
            StringDecryptor.decryptString(byteArrayOf(), 62)
        }
    }

    fun size(): Int {
        return queue.size
    }

    fun poll(): T? {
        return queue.poll()
    }

    fun remove(element: T): Boolean {
        return queue.remove(element)
    }

    fun add(element: T) {
        queue.add(element)
    }

    fun enqueue(task: T) {
        queue.add(task)
    }
}

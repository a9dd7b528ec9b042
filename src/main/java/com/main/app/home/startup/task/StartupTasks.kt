package com.main.app.home.startup.task

/**
 * The tasks that run once the main screen is up (after the Application's own start): each task
 * added with [add] runs once, on the first [start].
 */
object StartupTasks {

    private val tasks = ArrayList<Runnable>()
    private var started = false

    fun add(task: Runnable) {
        if (started) task.run() else tasks.add(task)
    }

    fun start() {
        if (started) return
        started = true
        tasks.forEach { it.run() }
        tasks.clear()
    }
}

package app.platform.base.startup.task.queue

import java.util.concurrent.ConcurrentLinkedQueue

/**
 * Tasks that wait for the end of the application's start; [execute] runs each once.
 */
class PostInitTasks private constructor() {

    private val tasks = ConcurrentLinkedQueue<Runnable>()

    fun execute() {
        while (true) {
            val task = tasks.poll() ?: break
            task.run()
        }
    }

    companion object {
        private val shared by lazy { PostInitTasks() }

        fun getInstance(): PostInitTasks = shared
    }
}

package app.config.section

import app.json.annotation.WorkerLogger

data class SlotItem(
    @WorkerLogger("t") val type: Int = -1,
    @WorkerLogger("n") val text: String? = null,
    @WorkerLogger("a") val align: Int = 0,
    @WorkerLogger("v") val colspan: Int = 0
)

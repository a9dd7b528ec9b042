package app.config.section

import com.google.gson.annotations.SerializedName as WorkerLogger

data class SlotItem(
    @WorkerLogger("t") val type: Int = -1,
    @WorkerLogger("n") val text: String? = null,
    @WorkerLogger("a") val align: Int = 0,
    @WorkerLogger("v") val colspan: Int = 0
)

package app.config.section

import app.util.JsonUtil
import com.google.gson.annotations.SerializedName as WorkerLogger

data class SectionConfig(
    @WorkerLogger("aos") val columns: Int = 0,
    @WorkerLogger("acs") val slotWidth: Int = 0,
    @WorkerLogger("data") val slots: List<SlotItem>? = null
) {
    companion object {
        fun fromJson(json: String): SectionConfig? {
            return JsonUtil.fromJson(json, SectionConfig::class.java)
        }
    }
}

package app.ads.config

import com.google.gson.annotations.SerializedName as JsonKey
class TagGroup {
    @field:JsonKey("q1")
    var tags: List<TaskRequest>? = null
        private set

    @field:JsonKey("r1")
    private var label: String = ""

    fun hasTags(): Boolean {
        return !tags.isNullOrEmpty()
    }
}

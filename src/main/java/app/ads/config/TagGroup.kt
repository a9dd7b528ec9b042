/*
 * Holds a nullable tag list and a label read from JSON fields "q1" and "r1".
 */
package app.ads.config

import com.google.gson.annotations.SerializedName
class TagGroup {
    @field:SerializedName("q1")
    var tags: List<TaskRequest>? = null
        private set

    @field:SerializedName("r1")
    private var label: String = ""

    /**
     * False for both a null and an empty list.
     */
    fun hasTags(): Boolean {
        return !tags.isNullOrEmpty()
    }
}

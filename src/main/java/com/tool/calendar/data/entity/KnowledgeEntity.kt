/*
 * Gson-mapped payload holding an optional list of tip strings, null when absent.
 */
package com.tool.calendar.data.entity

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class KnowledgeEntity(
    @SerializedName("tips")
    val tips: List<String>? = null
) : BaseEntity(), Serializable

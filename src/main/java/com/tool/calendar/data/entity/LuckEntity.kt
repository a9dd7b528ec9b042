/*
 * Gson-mapped fortune record in which every field is a nullable string keyed by its JSON name, so
 * a field missing from the response stays null. It is Serializable, so the record can be passed or
 * stored whole, and hasDate gives a quick presence check.
 */
package com.tool.calendar.data.entity

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class LuckEntity(
    @SerializedName("date")
    val date: String? = null,

    /**
     * 全部运势
     */
    @SerializedName("all")
    val all: String? = null,

    /**
     * 感情
     */
    @SerializedName("love")
    val love: String? = null,

    /**
     * 综合概括解读
     */
    @SerializedName("summary")
    val summary: String? = null,

    /**
     * 幸运数字
     */
    @SerializedName("number")
    val number: String? = null,

    /**
     * 幸运颜色
     */
    @SerializedName("color")
    val color: String? = null,

    /**
     * 金钱
     */
    @SerializedName("money")
    val money: String? = null,

    /**
     * 工作
     */
    @SerializedName("work")
    val work: String? = null,

    /**
     * 名称
     */
    @SerializedName("name")
    val name: String? = null,

    /**
     * 生活健康
     */
    @SerializedName("health")
    val health: String? = null,

    @SerializedName("QFriend")
    val QFriend: String? = null,

    @SerializedName("rangTime")
    val rangTime: String? = null
) : BaseEntity(), Serializable {

    /**
     * Tests the date field alone; other fields may still be null when this returns true.
     */
    fun hasDate(): Boolean = date != null

}

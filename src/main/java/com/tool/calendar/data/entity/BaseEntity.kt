package com.tool.calendar.data.entity

import java.io.Serializable

/** Common base of the calendar's JSON entities (LuckEntity, KnowledgeEntity). */
open class BaseEntity : Serializable

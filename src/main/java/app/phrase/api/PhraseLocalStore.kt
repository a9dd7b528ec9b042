package app.phrase.api

import app.config.model3.PageInfo
import app.config.model3.PageStats

/** The idiom puzzle's saved progress: the day's rounds ([PageInfo]) and the player's record ([PageStats]). */
interface PhraseLocalStore {

    fun loadStats(): PageInfo

    fun loadSettings(): PageStats
}

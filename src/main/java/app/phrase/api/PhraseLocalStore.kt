package app.phrase.api

import app.config.model3.PageInfo
import app.config.model3.PageStats

/** The idiom puzzle's saved progress: the day's rounds ([PageInfo]) and the player's record ([PageStats]). */
interface PhraseLocalStore {

    fun loadStats(): PageInfo

    fun loadSettings(): PageStats

    /** Starts a new day's rounds when the saved ones are from an earlier day. */
    fun prepare()

    fun saveStats(info: PageInfo)

    fun saveRecord(stats: PageStats)
}

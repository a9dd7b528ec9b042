package app.base.common.core.data.json.gson

import com.google.gson.Gson

/**
 * One shared Gson for the app's JSON.
 */
class GsonHolder private constructor() {

    private val gson = Gson()

    fun getGson(): Gson = gson

    companion object {
        private val holder by lazy { GsonHolder() }

        @JvmStatic
        fun getInstance(): GsonHolder = holder
    }
}

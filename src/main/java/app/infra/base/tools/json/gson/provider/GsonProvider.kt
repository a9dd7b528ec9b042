package app.infra.base.tools.json.gson.provider

import com.google.gson.Gson

/** One shared [Gson] for the app's JSON stores. */
class GsonProvider private constructor() {

    private val gson: Gson by lazy { Gson() }

    fun gson(): Gson = gson

    companion object {
        private val provider by lazy { GsonProvider() }

        @JvmStatic
        fun instance(): GsonProvider = provider
    }
}

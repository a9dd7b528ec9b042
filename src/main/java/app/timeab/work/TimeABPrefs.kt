package app.timeab.work

import com.tencent.mmkv.MMKV

/** The developer console's A/B check box: whether it is ticked, kept in the app's key-value store. */
object TimeABPrefs {

    private val KEY: String = TimeABPrefs::class.java.name

    private val store: MMKV
        get() = MMKV.defaultMMKV()

    fun getChecked(): Boolean = store.decodeBool(KEY, false)

    fun setChecked(checked: Boolean) {
        store.encode(KEY, checked)
    }
}

package app.camera.dispatch.log

import api.AppProxy
import app.base.common.core.data.json.gson.GsonHolder
import app.base.common.core.storage.kv.KeyValueStore
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import com.google.gson.reflect.TypeToken
import oo0OOOoo.oO0OO0O0.oOO00O0.oOOO000_2

object PermissionRequester {

    init {
        StringDecryptor.decrypt(byteArrayOf(), 9)
    }

    fun requestPermissions(
        activity: oOOO000_2,
        mainPermissions: Array<String>,
        optionalPermissions: Array<String>? = null,
        onResult: (Boolean) -> Unit
    ) {
        val permissionsToRequest = buildPermissionList(mainPermissions, optionalPermissions)

        oooooOO0.oo0OooO.oOO0O0o0.oo000oO0(activity)
            .o0O0O00(*permissionsToRequest.toTypedArray())
            .o0OOoOo0(PermissionResultCallback(onResult))
    }

    private fun buildPermissionList(
        mainPermissions: Array<String>,
        optionalPermissions: Array<String>?
    ): ArrayList<String> {
        val permissions = arrayListOf(*mainPermissions)

        if (optionalPermissions != null && AppProxy.isEnabled()) {
            val savedPermissions = loadSavedList()
            optionalPermissions.forEach { permission ->
                if (!savedPermissions.contains(permission)) {
                    permissions.add(permission)
                }
            }
        }

        return permissions
    }

    private fun loadSavedList(): ArrayList<String> {
        val savedData = KeyValueStore.instance.getString(
            StringDecoder.decode(byteArrayOf(), 40)
        )
        if (savedData.isEmpty()) return ArrayList()

        val type = object : TypeToken<ArrayList<String>>() {}.type
        return runCatching {
            GsonHolder.getInstance()
                .getGson()
                .fromJson<ArrayList<String>>(savedData, type)
        }.getOrNull() ?: ArrayList()
    }

    private class PermissionResultCallback(
        private val onResult: (Boolean) -> Unit
    ) : o0O0Ooo0.oOO0O0o0.oOO0O0o0.O00OO.oOOO000_2<Boolean> {
        override fun OooOO0O(result: Boolean) {
            onResult(result)
        }
    }
}

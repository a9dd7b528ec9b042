/*
 * Requests runtime permissions through RxPermissions for a fragment's host activity and passes one
 * combined result to a callback. The main permissions are always requested. When an app-wide check
 * passes, each optional permission that is not in a JSON list stored in the key-value store is
 * requested too. A missing or malformed stored list counts as empty.
 */
package app.camera.dispatch.log

import api.AppProxy
import app.base.common.core.data.json.gson.GsonHolder
import app.base.common.core.storage.kv.KeyValueStore
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import com.google.gson.reflect.TypeToken
import androidx.fragment.app.Fragment
import com.tbruyelle.rxpermissions3.RxPermissions

object PermissionRequester {

    init {
        StringDecryptor.decrypt(byteArrayOf(), 9)
    }

    fun requestPermissions(
        activity: Fragment,
        mainPermissions: Array<String>,
        optionalPermissions: Array<String>? = null,
        onResult: (Boolean) -> Unit
    ) {
        val permissionsToRequest = buildPermissionList(mainPermissions, optionalPermissions)

        // requireActivity throws if the fragment is not attached. RxPermissions emits true only
        // when every requested permission is granted.
        RxPermissions(activity.requireActivity())
            .request(*permissionsToRequest.toTypedArray())
            .subscribe(PermissionResultCallback(onResult))
    }

    private fun buildPermissionList(
        mainPermissions: Array<String>,
        optionalPermissions: Array<String>?
    ): ArrayList<String> {
        val permissions = arrayListOf(*mainPermissions)

        // If the optional list is null or AppProxy.isEnabled() is false, only the main permissions
        // are requested.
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
        // A parse failure or a null result falls back to an empty list, so every optional
        // permission is then requested.
        return runCatching {
            GsonHolder.getInstance()
                .getGson()
                .fromJson<ArrayList<String>>(savedData, type)
        }.getOrNull() ?: ArrayList()
    }

    /**
     * Adapts the Kotlin lambda to RxJava's Consumer so that subscribe forwards the granted flag
     * unchanged.
     */
    private class PermissionResultCallback(
        private val onResult: (Boolean) -> Unit
    ) : io.reactivex.rxjava3.functions.Consumer<Boolean> {
        override fun accept(result: Boolean) {
            onResult(result)
        }
    }
}

/*
 * Launches WebAdActivity and reports success as a Boolean. The init method does nothing, so
 * openH5Draw needs no setup call first and keeps no state between calls.
 */
package app.databinding.core

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.sdk.common.service.h5.OpenH5DrawProvider
import app.webad.WebAdActivity
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * H5 页面 Provider：通过 ARouter 暴露给组件层调用。
 * 传入非 Activity 的 Context 时会附加 NEW_TASK
 */
@Route(path = "/h5/play")
class H5DrawProvider : OpenH5DrawProvider {

    override fun init(context: Context) = Unit

    override fun openH5Draw(context: Context): Boolean {
        val intent = Intent(context, WebAdActivity::class.java).apply {
            // 若没有 Activity，补 NEW_TASK
            if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // Any exception thrown by startActivity is caught here and turned into false, so a failed
        // launch never reaches the caller.
        return try {
            context.startActivity(intent)
            true
        } catch (_: Exception) {
            false
        }
    }

    class Holder
}

/*
 * ARouter provider whose openH5Draw takes a Context and returns a Boolean.
 */
package app.sdk.common.service.h5

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

interface OpenH5DrawProvider : IProvider {
    fun openH5Draw(context: Context): Boolean
}

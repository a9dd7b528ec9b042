/*
 * Resolves an Android Context to the Activity behind it, looking through at most one
 * ContextWrapper layer, and hands that Activity out as a LifecycleOwner only when it is a
 * FragmentActivity.
 */
package ads.activity

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner

object ContextHelper {
     fun getActivity(context: Context): Activity? {
        // Activity is checked first because an Activity is itself a ContextWrapper.
        return when (context) {
            is Activity -> context
            is ContextWrapper -> {
                // Only one level is unwrapped, so a wrapper around another wrapper yields null.
                val baseContext = context.baseContext
                if (baseContext is Activity) {
                    baseContext
                } else {
                    null
                }
            }
            else -> null
        }
    }

     fun getFragmentActivity(context: Context): LifecycleOwner? {
        val activity = getActivity(context)
        return if (activity is FragmentActivity) activity as LifecycleOwner else null
    }
}

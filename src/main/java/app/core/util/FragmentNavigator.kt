package app.core.util

import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.log.impl.AdLogger.TaggedLogger
import oo0OOOoo.oO0OO0O0.oOO00O0.o0O0O00_2
import androidx.fragment.app.Fragment

object FragmentNavigator {
    init {
        StringDecryptor.decryptString(byteArrayOf(), 34)
    }

    fun addFragment(
        fragmentManager: o0O0O00_2,
        fragment: Fragment,
        containerId: Int,
        fragmentTag: String = ""
    ) {
        TaggedLogger.log(
            AppFolderName.instance,
            StringDecoder.decode(byteArrayOf(), 131),
            StringDecryptor.decryptString(byteArrayOf(), 183) + fragment + StringDecoder.decode(
                byteArrayOf(),
                232
            ) + containerId
        )
        showFragment(fragmentManager, fragment, containerId, fragmentTag, 0, 0)
    }

    fun showFragment(
        fragmentManager: o0O0O00_2,
        fragment: Fragment,
        containerId: Int,
        fragmentTag: String,
        enterAnim: Int,
        exitAnim: Int
    ) {
        TaggedLogger.log(
            AppFolderName.instance,
            StringDecoder.decode(byteArrayOf(), 118),
            StringDecoder.decode(
                byteArrayOf(),
                238
            ) + fragment + StringDecryptor.decryptString(
                byteArrayOf(),
                193
            ) + containerId
        )
        val beginTransaction = fragmentManager.oO00000o()
        if (fragment.isAdded) {
            beginTransaction.oooo0O0(fragment)
        } else if (fragmentTag.isEmpty()) {
            beginTransaction.ooO0OO0O(containerId, fragment)
        } else {
            beginTransaction.o0o000O(containerId, fragment, fragmentTag)
        }
        if (enterAnim != 0 && exitAnim != 0) {
            beginTransaction.o000O(enterAnim, exitAnim)
        }
        beginTransaction.oO00000o()
    }

    fun removeFragment(fragmentManager: o0O0O00_2, fragment: Fragment) {
        TaggedLogger.log(
            AppFolderName.instance,
            StringDecoder.decode(byteArrayOf(), 173),
            StringDecoder.decode(byteArrayOf(), 249) + fragment
        )
        val beginTransaction = fragmentManager.oO00000o()
        if (fragment.isAdded) {
            beginTransaction.o0ooOoOO(fragment)
            beginTransaction.oO00000o()
        }
    }
}

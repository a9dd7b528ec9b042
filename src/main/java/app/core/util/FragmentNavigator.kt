/*
 * Wraps FragmentManager transactions that add, show, remove or replace fragments in a container,
 * and logs each add, show and remove call through TaggedLogger with decoded text. addFragment
 * hands off to showFragment with no animations. Every commit uses commitAllowingStateLoss, so
 * these calls may run after the activity has saved its state, but such a change can be lost when
 * that state is restored.
 */
package app.core.util

import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.log.impl.AdLogger.TaggedLogger
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.Fragment

object FragmentNavigator {
    init {
        StringDecryptor.decryptString(byteArrayOf(), 34)
    }

    fun addFragment(
        fragmentManager: FragmentManager,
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
        // Passing 0 for both animations skips setCustomAnimations.
        showFragment(fragmentManager, fragment, containerId, fragmentTag, 0, 0)
    }

    fun showFragment(
        fragmentManager: FragmentManager,
        fragment: Fragment,
        containerId: Int,
        fragmentTag: String = "",
        enterAnim: Int = 0,
        exitAnim: Int = 0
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
        val beginTransaction = fragmentManager.beginTransaction()
        // Animations apply only when both ids are non-zero; a single id on its own is ignored.
        if (enterAnim != 0 && exitAnim != 0) {
            beginTransaction.setCustomAnimations(enterAnim, exitAnim)
        }
        // A fragment that is already added is only shown, so repeated calls never add it twice. An
        // empty tag adds it without a tag.
        if (fragment.isAdded) {
            beginTransaction.show(fragment)
        } else if (fragmentTag.isEmpty()) {
            beginTransaction.add(containerId, fragment)
        } else {
            beginTransaction.add(containerId, fragment, fragmentTag)
        }
        beginTransaction.commitAllowingStateLoss()
    }

    fun removeFragment(fragmentManager: FragmentManager, fragment: Fragment) {
        TaggedLogger.log(
            AppFolderName.instance,
            StringDecoder.decode(byteArrayOf(), 173),
            StringDecoder.decode(byteArrayOf(), 249) + fragment
        )
        val beginTransaction = fragmentManager.beginTransaction()
        // If the fragment is not added, the transaction is dropped without a commit.
        if (fragment.isAdded) {
            beginTransaction.remove(fragment)
            beginTransaction.commitAllowingStateLoss()
        }
    }

    /** Puts [fragment] in place of whatever the container [containerId] holds. */
    fun replace(fragmentManager: FragmentManager, fragment: Fragment, containerId: Int) {
        fragmentManager.beginTransaction().replace(containerId, fragment).commitAllowingStateLoss()
    }
}

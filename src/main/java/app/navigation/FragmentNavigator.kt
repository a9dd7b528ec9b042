/*
 * Adds or reveals a fragment in a container through one committed FragmentManager transaction, and
 * logs the fragment and container id first. showFragment and show log once more, then call
 * commitFragment with both animation ids set to 0, so no custom animations are set on that path.
 * commitFragment picks show or add from the fragment's isAdded state and from the tag.
 */
package app.navigation

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor

object FragmentNavigator {
    val instance: FragmentNavigator
        get() = this

    // The decoded value is not used.
    init {
        StringDecryptor.decryptString(byteArrayOf(), 0x33)
    }

    fun showFragment(
        fragmentManager: FragmentManager,
        fragment: Fragment,
        containerId: Int,
        tag: String = ""
    ) {
        Log.i(
            StringDecryptor.decryptString(byteArrayOf(), 0xc),
            "${StringDecryptor.decryptString(byteArrayOf(), 0x64)}$fragment${StringDecryptor.decryptString(byteArrayOf(), 0x5a)}$containerId"
        )
        commitFragment(fragmentManager, fragment, containerId, tag, 0, 0)
    }

    fun show(fragmentManager: FragmentManager, fragment: Fragment, containerId: Int, tag: String = "") =
        showFragment(fragmentManager, fragment, containerId, tag)

    // An already added fragment is reused; otherwise it is placed in the container,
    // with the tag when one is given. Animations apply only when both ids are set.
    fun commitFragment(
        fragmentManager: FragmentManager,
        fragment: Fragment,
        containerId: Int,
        tag: String,
        openAnimRes: Int,
        backAnimRes: Int
    ) {
        Log.i(
            StringDecryptor.decryptString(byteArrayOf(), 0xf1),
            "${StringDecoder.decode(byteArrayOf(), 0xcb)}$fragment${StringDecoder.decode(byteArrayOf(), 0x87)}$containerId"
        )
        val transaction = fragmentManager.beginTransaction()
        // A fragment that is already added is only shown. containerId and tag are ignored for it,
        // and it is never added twice.
        if (fragment.isAdded) {
            transaction.show(fragment)
        } else if (tag.isEmpty()) {
            transaction.add(containerId, fragment)
        } else {
            transaction.add(containerId, fragment, tag)
        }
        if (openAnimRes != 0 && backAnimRes != 0) transaction.setCustomAnimations(openAnimRes, backAnimRes)
        // commit() schedules the transaction rather than running it at once, so the fragment may
        // not be attached yet when this method returns.
        transaction.commit()
    }
}

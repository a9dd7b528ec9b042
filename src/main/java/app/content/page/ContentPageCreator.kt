/*
 * Declares a factory whose create method returns a Fragment.
 */
package app.content.page

import androidx.fragment.app.Fragment

interface ContentPageCreator {

    fun create(): Fragment

}

/*
 * Identity function returning its string argument unchanged as a CharSequence.
 */
package app.console.ui

internal object StringNonNullCheck : (String) -> CharSequence {
    override fun invoke(it: String): CharSequence {
        return it
    }
}

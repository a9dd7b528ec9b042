/*
 * Identity transform returning the string unchanged; ItemFormatter uses it in joinToString.
 */
package app.console.ui

internal object NonNullStringCheck : (String) -> CharSequence {
    override fun invoke(it: String): CharSequence {
        return it
    }
}

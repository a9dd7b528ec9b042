/*
 * Wraps a name so equality and hashing follow that string.
 */
package app.core.ui.view.page

data class NameKey(val name: String)

/*
 * Declares two ways to set a tab badge: a numeric count or a shown/hidden flag.
 */
package app.ui.tabs.badge

interface BadgeSetter {
  fun setBadge(number: Int)
  fun setBadge(isShow: Boolean)
}

/*
 * Concrete view model adding nothing to ApiViewModel's launch helper.
 */
package app.base3

class AppViewModel: ApiViewModel()

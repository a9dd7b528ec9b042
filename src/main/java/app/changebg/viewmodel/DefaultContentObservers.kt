/*
 * Declares a view model adding nothing beyond BaseViewModel.
 */
package app.changebg.viewmodel

import app.base4.BaseViewModel

class DefaultContentObservers : BaseViewModel()

/*
 * Activity-shared view model for the news host, adding nothing to ApiViewModel.
 */
package app.news.nav.fragment

import app.base3.ApiViewModel

class NewsViewModel : ApiViewModel() {
}

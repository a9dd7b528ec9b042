/*
 * Declares an ARouter service that initialises a news SDK with app credentials and a channel,
 * wraps fragments for inset handling, and builds a NewsLoader for one category.
 */
package app.content.news

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.template.IProvider

interface NewsProvider : IProvider {

    fun initSdk(context: Context, appId: String, appKey: String, channel: String, enableLog: Boolean)

    fun wrapInsetCompatFragment(fragment: Fragment): Fragment

    fun getNews(
        categoryId: String,
        categoryCode: String,
        categoryName: String,
        imageSize: String,
        endpoint: String,
        sdkKey: String
    ): NewsLoader
}

/*
 * Declares an ARouter service that maps a ContentRef, given a Context, to a ContentPageCreator.
 */
package app.content.page

import android.content.Context
import app.content.ContentRef
import com.alibaba.android.arouter.facade.template.IProvider

interface ContentPageProvider : IProvider {

    fun getContentPage(context: Context, ref: ContentRef): ContentPageCreator
}

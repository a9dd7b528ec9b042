// Stand-in for the parts of Anko (org.jetbrains.anko, not served by Maven Central) the app uses:
// dip(Int) converts dp to pixels with the context's DisplayMetrics, backgroundResource sets a
// view's background drawable by resource id.
package org.jetbrains.anko

import android.content.Context
import android.view.View

fun Context.dip(value: Int): Int = (value * resources.displayMetrics.density).toInt()

var View.backgroundResource: Int
    get() = throw UnsupportedOperationException("backgroundResource has no getter")
    set(value) = setBackgroundResource(value)

package app.lib.ui.base.widget.adapter

import app.base.lib.android.ui.adapter.BaseBindingAdapter
import app.base.lib.android.ui.adapter.BindingViewHolder

/** The list adapter and row holder of app.base.lib.android.ui.adapter, under the names the consent sheet uses. */
typealias AdEvent<VH, T> = BaseBindingAdapter<T, VH>

typealias AdCacheBase<T, B> = BindingViewHolder<T, B>

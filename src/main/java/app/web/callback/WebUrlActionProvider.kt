package app.web.callback

import com.alibaba.android.arouter.facade.template.IProvider

/** A routed provider that acts on a web page's URL (`doThings(url)`). */
interface WebUrlActionProvider : IProvider {
    fun doThings(arg: Any)
}

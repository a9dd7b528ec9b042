/*
 * Hosts a web page built from two routed fragments, a toolbar and a web view, inside a layout set
 * in setup. onCreate reads route parameters that were placed in ServiceRegistry under a decoded
 * key. It closes the activity when they are absent, and otherwise registers them again under a
 * second key before attaching both fragments. Activity results are forwarded to the WebViewManager
 * view model so file-chooser requests from the page can complete.
 */
package pipe.web

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import app.core.ui.base.common.host.EmbedHostActivity
import androidx.fragment.app.Fragment
import com.core.base.lib.page.service.ServiceRegistry
import com.alibaba.android.arouter.launcher.ARouter
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.common.navigation.IdRes
import app.common.navigation.LayoutIds
import app.web.browser2.Navigator
import app.web.browser2.WebViewManager
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/pipe/page/web")
class PipeWebActivity : EmbedHostActivity() {
  /**
   * Created on first access and scoped to this activity, so the same WebViewManager survives
   * configuration changes; NewInstanceFactory needs a no-argument constructor.
   */
  val viewModel: WebViewManager by lazy {
    ViewModelProvider(
      this,
      ViewModelProvider.NewInstanceFactory()
    ).get(WebViewManager::class.java)
  }

  val toolbarContainerId = IdRes.toolbarContainer
  val webContainerId = IdRes.webContainer

  var url: String? = null
  var title: String? = null
  var subtitle: String? = null
  var tag: String? = null
  var showToolbar: Boolean = false

  override fun setup() {
    setContentView(LayoutIds.pi__activity_toolbar_web)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    ServiceRegistry.instance()
    val key = StringDecryptor.decryptString(byteArrayOf(), 160)
    val params = ServiceRegistry.instance().get(key) as? Navigator.RouteParams
    // Without route parameters there is nothing to show, so the activity finishes and returns
    // before any fragment transaction is made.
    if (params == null) {
      finish()
      return
    }
    params.applyTo(this)
    // Registers the same params object under a second decoded key, so lookups by that key get
    // exactly what this activity received.
    ServiceRegistry.instance().put(StringDecoder.decode(byteArrayOf(), 250), params)

    val fragmentToolbarWebView =
      ARouter.getInstance()
        .build(StringDecryptor.decryptString(byteArrayOf(), 3))
        .navigation()
        as Fragment
    val fragmentWebView =
      ARouter.getInstance()
        .build(StringDecryptor.decryptString(byteArrayOf(), 140))
        .navigation()
        as Fragment

    // The toolbar and web fragments go into separate containers, each in its own transaction,
    // committed in this order.
    showFragment(fragmentToolbarWebView, toolbarContainerId)
    showFragment(fragmentWebView, webContainerId)
  }

  /**
   * Uses commit rather than commitAllowingStateLoss, so calling this after the activity state is
   * saved throws IllegalStateException.
   */
  fun showFragment(fragment: Fragment, containerId: Int) {
    supportFragmentManager.beginTransaction().apply {
      replace(containerId, fragment)
      setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
      commit()
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Passes every result to the view model, which decides from requestCode whether it answers a
    // file-chooser request.
    viewModel.onFileChooserResult(requestCode, resultCode, data)
  }
}

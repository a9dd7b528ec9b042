/*
 * Hosts a single fragment inside an activity. createFragment first asks the ServiceRegistry for a
 * Fragment under FRAGMENT_META_KEY and, failing that, builds one by reflection from the class name
 * in this activity's manifest meta-data under the same key. onApplySystemInsets runs that lookup
 * and reports whether it succeeded, and onCreate later commits the stored fragment into
 * providerContainerId(). Toolbar navigation and the system back press both go through handleBack
 * to handleBackPress.
 */
package app.container2

import android.content.ComponentName
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import com.alibaba.android.arouter.facade.annotation.Route
import app.logging.Logger
import com.core.base.lib.page.R
import app.core.ui.base.common.host.EmbedHostActivity
import com.core.base.lib.page.service.ServiceRegistry

/**
 * 带 Fragment 的页面
 */
@Route(path = "/base/page/container")
open class ContainerActivity : EmbedHostActivity() {

    @JvmField
    var fragment: Fragment? = null
    @JvmField
    var containerId: Int = android.R.id.content

    fun providerContainerId(): Int {
        return containerId
    }

    fun providerFragment(): Fragment? {
        return fragment
    }

    fun createFragment() {
        ServiceRegistry.instance()
        // A registry entry that is not a Fragment becomes null through the safe cast and falls
        // through to the manifest lookup.
        fragment = ServiceRegistry.instance().get(FRAGMENT_META_KEY) as? Fragment
        if (fragment != null) {
            return
        }

        val timeUsage = System.currentTimeMillis()
        // Any failure here leaves activityInfo null, so no class name is found and fragment stays
        // null.
        val activityInfo: ActivityInfo? = try {
            val packageManager = packageManager
            val componentName = ComponentName(this, this::class.java)
            packageManager.getActivityInfo(componentName, PackageManager.GET_META_DATA)
        } catch (e: Exception) {
            null
        }
        // The fragment class name is read from the activity's manifest meta-data
        val className = activityInfo?.metaData?.getString(FRAGMENT_META_KEY)
        if (!className.isNullOrEmpty()) {
            // Needs a public no-argument constructor; a missing class, a missing constructor or a
            // non-Fragment class all leave fragment null.
            fragment = try {
                val clazz = Class.forName(className)
                val constructor = clazz.getConstructor()
                constructor.newInstance() as? Fragment
            } catch (e: Exception) {
                null
            }
        }

        Logger.tag("timeUsage").d("[CreateFragment] cost: ${System.currentTimeMillis() - timeUsage}")
    }

    override fun onApplySystemInsets(): Boolean {
        createFragment()
        return fragment != null
    }

    override fun setupStatusBar() {
    }

    /** Paints the window's background; the base keeps the theme's. */
    open fun setTransparentBackground(): Boolean = false

    override fun setupWindow() {
        setTransparentBackground()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<Toolbar>(R.id.action_bar)?.setNavigationOnClickListener {
            handleBack(this)
        }
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBack(this@ContainerActivity)
            }
        })

        if (!needsSystemInsets()) {
            applySystemBars()
        } else {
            // Tagging with the class name and using replace swaps out whatever is in the container
            // instead of stacking on it; a null fragment commits nothing.
            fragment?.let {
                supportFragmentManager.commit {
                    replace(providerContainerId(), it, it.javaClass.name)
                }
            }
        }
    }

    open fun handleBackPress() {
        // With one back-stack entry, the first back press pops it and only the next one finishes
        // the activity.
        when {
            supportFragmentManager.backStackEntryCount > 0 -> supportFragmentManager.popBackStack()
            else -> finish()
        }
    }

    companion object {
        const val FRAGMENT_META_KEY = "Contain:Fragment"

        @JvmStatic
        fun handleBack(host: ContainerActivity) {
            host.handleBackPress()
        }
    }
}

/*
 * Activity that shows a HotNewsFragment for a location name carried in its intent.
 * Launcher.startActivity stores the location as an extra; initData reads it, logs it and swaps the
 * fragment into the content view, and onNewIntent reruns initData so a reused activity shows the
 * new location.
 */
package app.launcher

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.news.hot.HotNewsFragment
import app.base3.BaseActivity
import app.core.util.FragmentNavigator
import app.network.gateway.DefaultLabel
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor

class LauncherActivity : BaseActivity() {

    companion object Launcher {
        init {
            // 类加载时调用一次字符串解码
            StringDecoder.decode(byteArrayOf(), 3)
        }

        fun startActivity(context: Context, location: String) {
            val intent = Intent(context, LauncherActivity::class.java)
            // An Application context has no task to join, so NEW_TASK is required to start the
            // activity from it.
            if (context is Application) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra(StringDecryptor.decrypt(byteArrayOf(), 244), location)
            context.startActivity(intent)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // A missing intent or extra yields an empty location rather than null.
        val locationName = intent?.getStringExtra(StringDecoder.decode(byteArrayOf(), 27)).orEmpty()
        DefaultLabel.log(
            StringDecoder.decode(byteArrayOf(), 48),
            StringDecryptor.decrypt(byteArrayOf(), 21) + locationName
        )

        supportFragmentManager
            .let { manager ->
                FragmentNavigator
                    .replace(manager, HotNewsFragment.newInstance(StringDecryptor.decrypt(byteArrayOf(), 50), locationName), android.R.id.content)
            }
    }

    override fun getLoadingDialog() {
    }

    override fun initView() {
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent must come before initData, which reads the extra through intent.
        setIntent(intent)
        initData(savedInstanceState = null)
    }

    override fun hideLoading() {
    }
}

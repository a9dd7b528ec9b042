/*
 * Hosts one fragment, fetched through ARouter by a decrypted route path, as the whole screen
 * content after tinting the status bar.
 */
package phrase.ui

import androidx.core.content.ContextCompat
import app.core.ui.base.common.host.EmbedHostActivity
import app.crypto.strings.StringDecryptor
import com.alibaba.android.arouter.launcher.ARouter
import app.ui.databinding3.AppColors
import app.lottery.provider.ui.effects.statusbar.StatusBar as StatusBarUtils
import com.alibaba.android.arouter.facade.annotation.Route
import androidx.fragment.app.Fragment

/**
 * 主页面
 */
@Route(path = "/phrase/main")
class PhraseMainActivity : EmbedHostActivity() {

    override fun initView() {
        ARouter.getInstance().inject(this)
        StatusBarUtils.setColor(this, ContextCompat.getColor(this, AppColors.PhraseStatusBar))
        val session = ARouter.getInstance().build(StringDecryptor.decrypt(byteArrayOf(), 160)).navigation()
        // The navigation result is cast unchecked, so a null or non-Fragment result throws here.
        val fragment = session as Fragment
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // Replaces whatever sits in the window's root content container, tagging it with the
        // fragment's simple class name.
        fragmentTransaction.replace(android.R.id.content, fragment, fragment.javaClass.simpleName)
        fragmentTransaction.commit()
    }
}

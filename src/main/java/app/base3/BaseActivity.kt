/*
 * Base activity whose onCreate runs the subclass hooks in a fixed order: initView, then initData
 * with the saved state, then hideLoading, then getLoadingDialog.
 */
package app.base3

import android.os.Bundle
import com.qq.e.base.IBase
import androidx.appcompat.app.AppCompatActivity

abstract class BaseActivity : AppCompatActivity(), IBase {




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initView()
        initData(savedInstanceState)
        hideLoading()
        getLoadingDialog()
    }


    abstract fun initView()

    abstract fun initData(savedInstanceState: Bundle?)

    abstract fun hideLoading()

    abstract fun getLoadingDialog()

}

package app.base3

import android.os.Bundle
import com.qq.e.base.IBase
import oo0OOOoo.oo000oO0.oO00000o.oOO00O0

abstract class BaseActivity : oOO00O0(), IBase {




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initView()
        initData(savedInstanceState)
        hideLoading()
        initListener()
    }


    abstract fun initView()

    abstract fun initData(savedInstanceState: Bundle?)

    abstract fun hideLoading()

    abstract fun initListener()

}

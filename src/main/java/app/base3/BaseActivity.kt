package app.base3

import android.os.Bundle
import com.qq.e.base.IBase
import androidx.appcompat.app.AppCompatActivity as oOO00O0

abstract class BaseActivity : oOO00O0(), IBase {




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

package app.base4

import android.os.Bundle
import android.view.Choreographer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import oo0OOOoo.o0O0Ooo0.o0O0O00_2

abstract class BaseFragment<T : o0O0O00_2> : BaseFragment2() {
    protected lateinit var binding: T

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = inflateBinding(inflater, container)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        scheduleFrameCallback()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.oOOo00oo()
        binding.o000Ooo(null)
    }

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): T

    protected fun scheduleFrameCallback() {
        Choreographer.getInstance().postFrameCallback {
            binding.o000Ooo(this)
        }
    }

    override fun onResume() {
        super.onResume()
        binding.OooO0o()
    }

    override fun getLayoutId(): Int {
        return 0
    }
}

/*
 * Base fragment that builds its view from a data binding supplied by subclasses instead of a
 * layout id. The binding is created in onCreateView and must exist before any later callback
 * touches it. A lifecycle owner is attached one frame after onActivityCreated, and detached again
 * in onDestroyView after unbinding.
 */
package app.base4

import android.os.Bundle
import android.view.Choreographer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

abstract class BaseFragment<T : ViewDataBinding> : BaseFragment2() {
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
        binding.unbind()
        binding.setLifecycleOwner(null)
    }

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): T

    /**
     * The lambda's this is the fragment, so on the next frame the binding starts observing
     * LiveData with the fragment's lifecycle.
     */
    protected fun scheduleFrameCallback() {
        Choreographer.getInstance().postFrameCallback {
            binding.setLifecycleOwner(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // Flushes pending binding changes at once instead of waiting for the next frame.
        binding.executePendingBindings()
    }

    /**
     * Returns 0 because the view comes from inflateBinding, not from a layout id.
     */
    override fun getLayoutId(): Int {
        return 0
    }
}

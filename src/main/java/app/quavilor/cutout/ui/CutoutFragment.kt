/*
 * Hosts a routed child fragment inside this screen's container. When the base class asks it to
 * observe its view model, it shows the loading indicator and asks the activity-scoped
 * CutoutViewModel to resolve a route path. The result comes back through dispatchResult into
 * showResult. That method either places the returned fragment in the container or keeps the
 * indicator visible and shows the error message.
 */
package app.quavilor.cutout.ui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.db.function.Resource
import app.modules.feature.quavilor.R
import app.ui.quavilor.databinding.binding.CutoutBinding as FragmentCutoutBinding
import app.navigation.FragmentNavigator
import app.ui.base.vm.BaseVmFragment
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/quavilor/fragment/cutout")
class CutoutFragment : BaseVmFragment<FragmentCutoutBinding, CutoutViewModel>() {
    override fun createViewModel(): CutoutViewModel {
        // Scoped to the activity, so every fragment of that activity that uses this provider gets
        // the same view model instance.
        return ViewModelProvider(requireActivity()).get(CutoutViewModel::class.java)
    }

    override fun initView() {
        binding.title.text = StringDecoder.decryptString(byteArrayOf(), 34)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getLayoutId(): Int {
        return R.layout.quavilor_fragment_cutout
    }

    override fun initData() {}
    override fun observeViewModel() {
        super.observeViewModel()
        // The indicator goes up before the request so it is visible even though the callback may
        // arrive synchronously.
        showLoading()
        viewModel.fetchCutout(requireContext(), StringDecryptor.decryptString(byteArrayOf(), 100)) { resource -> dispatchResult(this, resource) }
    }

    fun showLoading() {
        binding.loading.visibility = View.VISIBLE
    }

    fun hideLoading() {
        binding.loading.visibility = View.GONE
    }

    fun showResult(resource: Resource<Fragment>) {
        val session = resource.data
        if (session != null) {
            hideLoading()
            // Hands the routed fragment to the navigator, with the child fragment manager and this
            // container's id as the target.
            FragmentNavigator.instance.showFragment(childFragmentManager, session, binding.container.id)
        } else {
            // With no data, the indicator stays visible and the content area is hidden.
            showLoading()
            binding.content.visibility = View.GONE
            // A null message becomes empty text, replacing any earlier message.
            binding.message.text = resource.message ?: ""
        }
    }

    companion object {
        @JvmStatic
        fun dispatchResult(fragment: CutoutFragment, resource: Resource<Fragment>) {
            fragment.showResult(resource)
        }
    }
}

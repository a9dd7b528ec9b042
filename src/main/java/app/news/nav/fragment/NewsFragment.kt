/*
 * Hosts one news screen as a child fragment, chosen once the network configuration arrives.
 * newInstance packs the type and tag into the arguments bundle and fetchData reads them back.
 * refreshUi then observes the shared config state. Each result either swaps in a new child screen
 * and hides the progress bar, or leaves the progress bar showing. The tracked child is removed
 * before a replacement is shown and again when the view is destroyed.
 */
package app.news.nav.fragment

import android.os.Bundle
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.base.binding.BaseBindingFragment
import app.db.function.Resource
import app.network.gateway.DefaultLabel
import app.network.gateway.NetworkConfig
import app.config.model.RequestConfig
import app.core.util.FragmentNavigator
import app.client.news.nav.R
import app.news.databinding.LoadingBindingBase
import app.module.news.feed.nav.fragment.multi.NewsMultiFragment
import app.news.single.NewsSingleFragment
import app.news.widget.NewsTtFragment
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor

class NewsFragment : BaseBindingFragment<LoadingBindingBase, NewsViewModel>() {

    private var screenType: Int = 0
    private var screenTag: String = ""
    private var currentScreen: Fragment? = null

    override fun createViewModel(): NewsViewModel {
        // Scoped to the host activity, so every fragment in that activity asking for NewsViewModel
        // receives the same instance.
        return ViewModelProvider(requireActivity()).get(NewsViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.news_fragment_container
    }

    override fun fetchData() {
        // Missing arguments fall back to type 0 and an empty tag; both fields are read later when
        // showScreen picks the child screen.
        screenType = arguments?.getInt(StringDecryptor.decryptString(byteArrayOf(), 80), 0) ?: 0
        screenTag = arguments?.getString(StringDecoder.decryptString(byteArrayOf(), 147), "") ?: ""
    }

    override fun refreshUi() {
        // Bound to the view lifecycle, so observation stops with the view; every emission, repeats
        // included, runs showScreen again and may replace the current child.
        NetworkConfig.instance.configState.observe(viewLifecycleOwner) { resource ->
            showScreen(resource)
        }
    }

    override fun initObservers() {
        // The progress bar starts visible and stays so until showScreen installs a child screen.
        binding.loadingPb.isVisible = true
    }

    private fun showScreen(resource: Resource<RequestConfig>) {
        var screen: BaseBindingFragment<*, *>? = null
        // A resource that is not a success leaves screen null, as does a success without data,
        // which also logs an error; both cases fall through to showing the progress bar.
        if (resource.isSuccess) {
            resource.data?.let { config ->
                screen = when {
                    // The app id check comes first, so a matching config picks NewsTtFragment
                    // whatever the type; otherwise type 1 with tag "x" gives
                    // NewsSingleFragment("x", null), and any other type such as 0 or 3 gives
                    // NewsMultiFragment.
                    config.appId == StringDecryptor.decryptString(byteArrayOf(), 171) -> {
                        NewsTtFragment.newInstance(screenType, screenTag)
                    }

                    screenType == 1 -> {
                        NewsSingleFragment.newInstance(screenTag, null)
                    }

                    else -> {
                        NewsMultiFragment.newInstance(screenType, screenTag)
                    }
                }
            } ?: DefaultLabel.logTag.error(
                StringDecoder.decryptString(byteArrayOf(), 178),
                StringDecryptor.decryptString(byteArrayOf(), 69)
            )
        }

        // Removing the old child before recording and showing the new one keeps currentScreen
        // pointing at the only child this fragment has put in the container.
        screen?.apply {
            removeCurrentScreen()
            currentScreen = this
            this@NewsFragment.binding.loadingPb.isGone = true
            FragmentNavigator.showFragment(this@NewsFragment.childFragmentManager, this, R.id.container_layout)
        } ?: let {
            // A previously shown child, if any, stays in place here; only the progress bar is made
            // visible again.
            binding.loadingPb.isVisible = true
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the child and its reference once the view is gone, so a later view does not start
        // with a stale currentScreen.
        removeCurrentScreen()
    }

    /**
     * Does nothing with the fragment manager when no child is tracked, but resets the reference in
     * every case.
     */
    private fun removeCurrentScreen() {
        currentScreen?.let {
            FragmentNavigator.removeFragment(getChildFragmentManager(), it)
        }
        currentScreen = null
    }



    companion object {

        fun newInstance(
            type: Int,
            tag: String
        ): NewsFragment = NewsFragment().apply {
            // Arguments are stored in a Bundle so the type and tag survive the system recreating
            // the fragment.
            arguments = Bundle().apply {
                putInt(StringDecoder.decryptString(byteArrayOf(), 226), type)
                putString(StringDecryptor.decryptString(byteArrayOf(), 92), tag)
            }
        }
    }
}

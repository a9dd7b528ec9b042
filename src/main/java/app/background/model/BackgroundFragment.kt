/*
 * Shows background categories as swipeable tabs. It loads categories through a view model shared
 * with the hosting activity, and each category list that model emits rebuilds the title list and
 * the child-page list, which the pager adapter and the tab mediator read by position. A network
 * check gates every load and shows or hides a container view. Selecting a tab logs it, notifies a
 * tab binder and broadcasts an event carrying the tab's text. The two page lists must stay the
 * same length, since the adapter counts titles but builds pages from the item list.
 */
package app.background.model

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.ad.binding.dialog.ChangeBgMainViewModel
import app.base4.BaseFragment
import app.base4.BaseViewModel
import app.camera.dispatch.log.ConfigHolder
import app.changebg.databinding.ChangeBgActivityMainBinding
import app.core.util.AppContext
import app.common.lib.android.net.status.NetworkUtils
import app.config4.setDebouncedClickAction
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.home.tab.HomeTabBinder
import com.google.android.material.tabs.TabLayoutMediator
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import api.EventDispatcher

@Route(path = "/change/background/bg")
class BackgroundFragment : BaseFragment<ChangeBgActivityMainBinding>() {
    /**
     * Scoped to the activity, so this fragment shares one instance with other users of that
     * activity's provider, and the loaded categories survive view recreation.
     */
    private val viewModel: ChangeBgMainViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(
            ChangeBgMainViewModel::class.java
        )
    }
    /**
     * Index-aligned with pageTitles; updatePages always fills both together in the same loop.
     */
    private val pageItems: MutableList<ItemListFragment> by lazy { mutableListOf() }
    private val pageTitles: MutableList<String> by lazy { mutableListOf() }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ChangeBgActivityMainBinding {
        return ChangeBgActivityMainBinding.inflate(inflater, container, false)
    }

    override fun getStateHolder(): BaseViewModel =
        viewModel

    override fun initPager() {
        configurePager()
    }

    /**
     * Returns true only when the network is available, and then hides the container. Otherwise it
     * shows the container and a short toast and returns false, so callers skip loading. It also
     * runs on every resume, which refreshes the container without starting a load.
     */
    private fun updateEmptyState(): Boolean {
        if (!NetworkUtils.isNetworkAvailable(requireContext())) {
            binding.container.visibility = View.VISIBLE
            Toast.makeText(
                AppContext.get(),
                StringDecoder.decrypt(byteArrayOf(), 207),
                Toast.LENGTH_SHORT
            ).show()
            return false
        } else {
            binding.container.visibility = View.GONE
            return true
        }
    }

    /**
     * Loads once when the view is created, if online, and the header button retries through the
     * same check. The debounced click keeps repeated taps from firing repeated loads.
     */
    private fun setupViews() {
        if (updateEmptyState()) {
            viewModel.loadBackgrounds()
        }

        binding.headerBinding.adButton.setDebouncedClickAction {
            if (updateEmptyState()) {
                viewModel.loadBackgrounds()
            }
        }

        // 订阅分类类型，用于动态加载 Tab
        viewModel.getTypesLiveData().observe(viewLifecycleOwner) { types ->
            updatePages(types)
        }
    }

    /**
     * 使用分类构建 Tabs 和各自的列表页面。
     */
    private fun updatePages(types: List<String>) {
        // Clearing first makes each emission replace the tabs rather than append to them; an empty
        // list leaves zero pages and zero tabs.
        pageItems.clear()
        pageTitles.clear()
        for (t in types) {
            pageTitles.add(t)
            // Each page gets a fixed first argument plus its category, so three types produce
            // three titles and three page fragments at indexes 0 to 2.
            pageItems.add(
                ItemListFragment.newInstance(
                    StringDecoder.decrypt(byteArrayOf(), 245),
                    t
                )
            )
        }
        // The adapter may still be null if configurePager has not run yet, and then nothing is
        // refreshed here.
        binding.viewPager.adapter?.notifyDataSetChanged()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.setTitle(StringDecoder.decrypt(byteArrayOf(), 69))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Runs after the base class has inflated the view, so binding is usable before the view is
        // returned.
        setupViews()
        return view
    }

    override fun onResume() {
        super.onResume()
        updateEmptyState()
    }

    private fun configurePager() {
        // Adapter 按当前页面列表动态返回子 Fragment
        val adapter = object : FragmentStateAdapter(this) {
            // The page count follows the title list, while createFragment indexes pageItems, so
            // any size mismatch between the two breaks paging.
            override fun getItemCount(): Int = pageTitles.size
            override fun createFragment(position: Int): Fragment = pageItems[position]
        }

        binding.viewPager.apply {
            // Keeps two pages on each side of the visible one alive.
            offscreenPageLimit = 2
            // Turns off the pager's own state saving, so the framework does not restore its
            // current page.
            isSaveEnabled = false
            this.adapter = adapter
        }

        // Titles are read by position, which relies on the same index alignment. The two true
        // flags turn on tab refresh when the adapter changes and smooth scrolling.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, true, true) { tab, position ->
            tab.setText(pageTitles[position])
        }.attach()

        // 监听 Tab 切换打印日志
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {}
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The tab may be null, in which case the logged position and text both become the
                // string null.
                ConfigHolder.loadConfig().log(StringDecryptor.decrypt(byteArrayOf(), 143) + tab?.position + StringDecryptor.decrypt(byteArrayOf(), 115) + tab?.text)
                HomeTabBinder.notifyTabSelected()
                // Broadcasts only for a non-null tab, with its text as the single map value.
                tab?.also {
                    EventDispatcher.broadcastEvent(StringDecoder.decrypt(byteArrayOf(), 248), mapOf(StringDecryptor.decrypt(byteArrayOf(), 249) to it.text.toString()))
                }
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

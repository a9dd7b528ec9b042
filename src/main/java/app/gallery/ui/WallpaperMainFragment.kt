/*
 * Shows wallpaper categories as tabs over a ViewPager2 and switches between that tab view and an
 * offline panel according to network state. Observers registered in onCreateView chain the data:
 * the wallpapers LiveData is passed to updateWallpaperTypes, and each emitted list of type names
 * rebuilds the tabs through bindTabs. onResume observes the load state to show or hide the loading
 * views, then checks connectivity. The offline path clears tabItems, which the pager adapter also
 * reads, so the two must stay in step. The retry button reloads wallpapers, which feeds the same
 * chain again.
 */
package app.gallery.ui

import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.common.lib.android.net.status.NetworkUtils
import app.core.util.AppContext
import api.EventDispatcher as EventTracker
import app.base4.BaseFragment
import app.base4.BaseViewModel
import app.base4.ErrorState
import app.base4.IdleState
import app.base4.LoadingState
import app.config4.setDebouncedClickAction
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.events.dispatch.EventDispatcher
import app.camera.dispatch.log.ConfigHolder
import app.wallpaper.databinding.WallpaperMainBinding
import app.wallpaper.viewmodel.WallpaperViewModel
import app.wallpaper.R
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * 壁纸主功能模块的主界面
 * 负责展示壁纸类型的标签页，并根据当前的设备网络状态处理界面显示和隐藏
 */
@Route(path = "/wallpaper/main")
class WallpaperMainFragment : BaseFragment<WallpaperMainBinding>() {
    // 通过 ViewModelProvider 获取与宿主 Activity 绑定的 `WallpaperViewModel` 实例
    private val viewModel: WallpaperViewModel by lazy {
        // The provider is scoped to the host activity, so other fragments of that activity asking
        // the same way get this instance. NewInstanceFactory needs a no-argument constructor. The
        // lazy block calls requireActivity only on first access, which must come after attach.
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(WallpaperViewModel::class.java)
    }
    // 用于存储所有标签页对应的 Fragment 列表
    private val tabItems = mutableListOf<GalleryFragment>()

    /**
     * 检查网络状态，根据在线状态决定是否更新 UI 元素的可见性
     *
     * @return Boolean 返回是否为在线状态
     */
    private fun showNetworkState(): Boolean {
        // isAdded is tested first so that requireContext, which throws on a detached fragment, is
        // never reached when detached.
        if (!isAdded || !NetworkUtils.isOnline(requireContext())) {
            hideLoading()
            binding.contentLayout.visibility = View.VISIBLE      // 离线时显示网络错误部分
            binding.tabLayout.visibility = View.GONE            // 隐藏标签页布局
            binding.viewPager.visibility = View.GONE            // 隐藏视图页面
            // After this clear the adapter's getOrNull misses, so any page requested later is
            // built fresh.
            tabItems.clear()                     // 清空标签页列表
            // The application context is used, so the toast does not depend on this fragment still
            // being attached.
            Toast.makeText(AppContext.get(), StringDecoder.decryptString(byteArrayOf(), 37), Toast.LENGTH_SHORT).show()
            return false
        } else {
            binding.contentLayout.visibility = View.GONE        // 在线时隐藏网络错误部分
            binding.tabLayout.visibility = View.VISIBLE         // 显示标签页布局
            binding.viewPager.visibility = View.VISIBLE         // 显示视图页面
            return true
        }
    }

    override fun getStateHolder(): BaseViewModel = viewModel

    /**
     * The click is debounced, so rapid taps trigger one reload. The reload flows back through the
     * wallpapers observer into new tabs.
     */
    override fun setupRetryButton() {
        EventDispatcher.dispatchSignal52()
        binding.includedBinding.refreshButton.setDebouncedClickAction {
            viewModel.loadWallpapers()          // 重试时重新加载壁纸数据
        }
    }

    /**
     * 隐藏加载进度和标题
     */
    private fun hideLoading() {
        binding.loadingView.visibility = View.GONE // 隐藏加载进度条
        binding.titleView.visibility = View.GONE   // 隐藏标题视图
    }

    /**
     * 显示加载状态，激活加载进度条和标题
     */
    private fun showLoading() {
        binding.loadingView.visibility = View.VISIBLE // 显示加载进度条
        binding.titleView.visibility = View.VISIBLE   // 显示标题视图
    }

    /**
     * 根据提供的标签列表绑定标签页，初始化 ViewPager2 适配器和相关监听器
     *
     * @param tabs 展示在 TabLayout 中的标签名称列表
     */
    private fun bindTabs(tabs: List<String>) {
        // Clearing first keeps index i of tabItems matched to tabs[i] when a new type list
        // arrives.
        tabItems.clear() // 清空当前标签页列表

        // 根据每个标签创建对应的 GalleryFragment 并添加到 tabItems 中
        tabs.forEach { tabName ->
            tabItems += GalleryFragment.newInstance(StringDecoder.decryptString(byteArrayOf(), 106) , tabName)
        }

        // ViewPager2 适配器，用于根据标签位置返回对应的 Fragment
        val adapter = object : FragmentStateAdapter(this@WallpaperMainFragment) {
            // The count comes from tabs, not tabItems, so all pages still exist after the offline
            // path empties tabItems.
            override fun getItemCount(): Int = tabs.size
            // a page that the offline state cleared is made again from its tab
            override fun createFragment(position: Int): Fragment =
                tabItems.getOrNull(position) ?: GalleryFragment.newInstance(StringDecoder.decryptString(byteArrayOf(), 106), tabs[position])
        }

        // 配置 ViewPager2 的基本属性
        binding.viewPager.apply {
            // One page on each side of the current one is created and kept ahead of time.
            offscreenPageLimit = 1         // 控制预加载页面数量
            // With saving off, ViewPager2 does not restore its pages after recreation, and pages
            // come only from the current tabs list.
            isSaveEnabled = false           // 禁用保存状态
            setAdapter(adapter)            // 设置适配器
        }

        // 关联 TabLayout 与 ViewPager2 并为每个 Tab 绑定标签名称
        TabLayoutMediator(binding.tabLayout, binding.viewPager, true, true, TabTextBinder(tabs)).attach()

        // 设置 Tab 的选择、取消选择和重新选择事件
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // 打印日志，记录选择的标签页信息
                ConfigHolder.loadConfig().log("${StringDecoder.decryptString(byteArrayOf(), 126)}${tab?.position}${StringDecoder.decryptString(byteArrayOf(), 180)}${tab?.text}")

                EventDispatcher.dispatchSignal80()

                // The event is sent only for a real tab, because its payload is the tab's text.
                if (tab != null) {
                    EventTracker.broadcastEvent(StringDecryptor.decryptString(byteArrayOf(), 241), mapOf(StringDecoder.decryptString(byteArrayOf(), 16) to tab.text.toString()))
                }

                styleTab(tab, isSelected = true) // 设置选中样式
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                styleTab(tab, isSelected = false) // 设置取消选中样式
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                // 重新选择时不执行任何操作
            }
        })

        // 默认选中第一个标签页并应用选中样式
        binding.tabLayout.getTabAt(0)?.let { styleTab(it, isSelected = true) }
    }

    /**
     * 用于绑定 TabLayout 和 ViewPager2 的辅助类，通过位置索引为每个 Tab 设置标签
     */
    private class TabTextBinder(private val titles: List<String>) : TabLayoutMediator.TabConfigurationStrategy {
        override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
            // Positions come from an adapter whose count is the same list's size, so the index
            // stays in range.
            tab.setText(titles[position]) // 为每个标签设置对应的标签名称
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): WallpaperMainBinding {
        return WallpaperMainBinding.inflate(inflater, container, false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        ConfigHolder.loadConfig().log(StringDecryptor.decryptString(byteArrayOf(), 252))
        // These observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // and are registered again on the next onCreateView.
        observeViewModel() // 绑定 LiveData 事件监听
        return view
    }

    /**
     * 在 UI 层监听 ViewModel 中的 LiveData，实时响应数据更新
     */
    override fun onResume() {
        super.onResume()
        // 监听加载状态
        viewModel.state.observe(this) { state ->
            when (state) {
                is LoadingState -> {
                    ConfigHolder.loadConfig().log(StringDecoder.decryptString(byteArrayOf(), 28))
                    showLoading()
                }
                is IdleState -> {
                    ConfigHolder.loadConfig().log(StringDecryptor.decryptString(byteArrayOf(), 119))
                    hideLoading()
                }
                is ErrorState -> {
                    ConfigHolder.loadConfig().log(StringDecryptor.decryptString(byteArrayOf(), 234))
                    hideLoading()
                }
            }
        }
        // 显示网络状态提示信息（离线时）
        showNetworkState()
        ConfigHolder.loadConfig().log(StringDecoder.decryptString(byteArrayOf(), 148))
    }

    /**
     * 更新标签页样式，根据选中状态设置文本的加粗和颜色
     *
     * @param tab 标签页对象
     * @param isSelected 是否为选中状态
     */
    private fun styleTab(tab: TabLayout.Tab?, isSelected: Boolean) {
        // 确保标签页的自定义 View 已加载
        if (tab?.customView == null) {
            // The custom layout is set only the first time, so later style changes reuse the same
            // TextView.
            tab?.setCustomView(app.wallpaper.R.layout.magic_camera_tab_select)
        }

        // 获取标签页中的文本视图
        val textView = tab?.customView?.findViewById<TextView>(app.wallpaper.R.id.tab_custom_text_select)

        // 根据是否选中来改变文本样式和颜色
        if (isSelected) {
            textView?.apply {
                text = tab?.text.toString()       // 设置文本
                // Both states use 20dp text, so only weight and color tell selected and unselected
                // tabs apart.
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f) // 设置字体大小
                setTextColor(this@WallpaperMainFragment.context?.resources?.getColor(app.wallpaper.R.color.tab_text_color_select2)!!) // 设置文本颜色
                typeface = Typeface.DEFAULT_BOLD     // 设置字体为加粗
            }
        } else {
            textView?.apply {
                text = tab?.text.toString()       // 设置文本
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f) // 设置字体大小
                typeface = Typeface.DEFAULT           // 设置字体为普通
                setTextColor(this@WallpaperMainFragment.context?.resources?.getColor(app.wallpaper.R.color.tab_text_color)!!) // 设置文本颜色
            }
        }
    }

    /**
     * 在 UI 层监听 ViewModel 中的 LiveData，实时响应数据更新
     */
    private fun observeViewModel() {
        // Each wallpaper emission is turned into a type list by the ViewModel rather than bound
        // here directly.
        viewModel.wallpapers.observe(viewLifecycleOwner) { wallpapers ->
            viewModel.updateWallpaperTypes(wallpapers)
        }

        viewModel.wallpaperTypes.observe(viewLifecycleOwner) { types ->
            ConfigHolder.loadConfig().log(StringDecryptor.decryptString(byteArrayOf(), 23))
            // Each new type list rebuilds every page and re-attaches the mediator and selection
            // listener.
            bindTabs(types)
        }
    }

    override fun showMessage(message: String) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

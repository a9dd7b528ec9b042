/*
 * Shows a horizontally paged preview of the items passed in the arguments, with neighbouring pages
 * peeking in from the sides, and lets the user confirm the page on screen. initView reads a group
 * id, a starting position and the item list from the arguments, binds the list to a
 * MultiTypeAdapter on the ViewPager2, and after layout jumps to the starting page and registers a
 * page callback. The callback keeps currentPosition in step with the visible page and shows or
 * hides the description, confirm button and loading animation by item type. Confirm runs a
 * permission request, then either routes to the next fragment through showFragment or shows a
 * toast and starts an Intent.
 */
package app.background.model

import android.content.Intent
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import app.background.picker.adapter.ImageSize
import app.background.picker.adapter.ModelItemDelegate
import app.ui.helper.Dimens
import app.base4.BaseFragment
import app.base4.BaseViewModel
import app.camera.dispatch.log.ConfigHolder
import app.camera.dispatch.log.PermissionRequester
import app.camera.dispatch.model.RecordInfo
import app.changebg.databinding.ChangeBgFragmentModelShowBinding
import app.changebg.viewmodel.DefaultContentObservers
import com.drakeet.multitype.MultiTypeAdapter
import app.core.base.platform.HomeTabBinder.SceneId
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.events.dispatch.EventDispatcher
import app.events.dispatch.AppAnalytics
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 模板预览页面
 */
@Route(path = "/change/background/model/show")
class BackgroundShowFragment : BaseFragment<ChangeBgFragmentModelShowBinding>() {

    /**
     * Forwarded unchanged to the next page; stays 0 when there are no arguments.
     */
    private var groupId = 0
    /**
     * Index into items of the visible page, set from the arguments and then by onPageSelected, so
     * showFragment always acts on the page shown when confirm is tapped.
     */
    private var currentPosition = 0
    private val adapter = MultiTypeAdapter()
    /**
     * Replaced by the argument list; entries may be RecordInfo or ImageSize, and the page callback
     * branches on both.
     */
    private var items : List<Any> = mutableListOf()
    /**
     * NewInstanceFactory builds DefaultContentObservers through its no-argument constructor, once,
     * on first use.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(DefaultContentObservers::class.java)
    }

    override fun getStateHolder(): BaseViewModel =
        viewModel

    override fun initView() {
        binding.btnBack.setOnClickListener {
           AppAnalytics.onBackClick()
            requireActivity().finish()
        }
        arguments?.let {
            // Bundle.getInt returns 0 when a key is absent, so a missing id or position falls back
            // to the first page.
            groupId = it.getInt(StringDecryptor.decryptString(byteArrayOf(114, -68, -112), 41))
            currentPosition = it.getInt(StringDecryptor.decryptString(byteArrayOf(97, 56, 79, -96, 107, -28), 1))
            // The !! throws if the list is absent, so any caller that passes arguments must
            // include it.
            items = it.getParcelableArrayList<Parcelable>(StringDecryptor.decryptString(byteArrayOf(-72, -4, 120, -118), 230))!!
        }
        ConfigHolder.loadConfig().log(StringDecoder.decode(byteArrayOf(-36, -88, 60, 54, -5, 52, 44, -16, 43, -116, 71, 18, -15, 111, 32, -24, 36, -82, 58), 90) + items.size)
        ConfigHolder.loadConfig().log(StringDecryptor.decryptString(byteArrayOf(52, 75, 59, -71, 49, 73, 96, -73, -93, 87, 26, 28, 59, -111, -56, -32, 40, -90, 99, 93), 163) + currentPosition)
        ConfigHolder.loadConfig().log(StringDecryptor.decryptString(byteArrayOf(48, 75, 59, -71, 49, 72, 114, -74, -67, 121, 95, 11, -24, -20, -67, -41), 179) + groupId)
        // The item at the starting position must be a RecordInfo within range, or this cast or
        // index throws.
        binding.tvName.text = (items[currentPosition] as RecordInfo).summary
        // Only RecordInfo is registered here, with ModelItemDelegate rendering each page.
        adapter.register(RecordInfo::class,ModelItemDelegate())
        adapter.items = items
        binding.vpModel.adapter = adapter
        // Keeps one page on each side laid out so the peeking neighbours are already drawn.
        binding.vpModel.offscreenPageLimit = 1
        // ViewPager2 内部的 RecyclerView，左右留白以露出相邻页
        val recyclerView = binding.vpModel.getChildAt(0) as RecyclerView
        // Equal 40dp padding on both sides with clipToPadding off lets adjacent pages draw into
        // the padding instead of being clipped.
        recyclerView.apply {
            setPadding(Dimens.dpToPx(40), 0, Dimens.dpToPx(40), 0)
            clipToPadding = false
        }

        val compositePageTransformer = CompositePageTransformer()
        // Adds a 14dp gap between neighbouring pages.
        compositePageTransformer.addTransformer(MarginPageTransformer(Dimens.dpToPx(14)))
        binding.vpModel.setPageTransformer(compositePageTransformer)
        // Deferred until the pager has laid out; the jump is not animated, and requestTransform
        // applies the margin to the first pages. The callback is registered after the jump, so it
        // does not fire for the starting page, which is why the name was set directly above.
        binding.vpModel.post {
            binding.vpModel.setCurrentItem(currentPosition, false)
            binding.vpModel.requestTransform()
            binding.vpModel.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    ConfigHolder.loadConfig().log(StringDecryptor.decryptString(byteArrayOf(-107, 58, 56, -110, -48, -62), 153) + position)
                    currentPosition = position
                    // An item of neither type leaves the views as they were.
                    if (items[position] is RecordInfo){
                        binding.tvName.text = (items[position] as RecordInfo).summary
                        binding.tvDesc.visibility = View.VISIBLE
                        binding.btnConfirm.visibility = View.VISIBLE
                        binding.animLoading.visibility = View.VISIBLE
                    }else if (items[position] is ImageSize){
                        ConfigHolder.loadConfig().log(StringDecoder.decode(byteArrayOf(-51, -74, 49, 118, -114, 37, -56, -91, -14, -109, 24, 47, -52, 101, 3, -44), 66) + position)
                        // INVISIBLE rather than GONE keeps the layout from shifting while swiping.
                        binding.tvDesc.visibility = View.INVISIBLE
                        binding.btnConfirm.visibility = View.INVISIBLE
                        binding.animLoading.visibility = View.INVISIBLE
                    }
                }
            })
        }
        binding.btnConfirm.setOnClickListener {
            EventDispatcher.dispatchSignal50()
            val permissions: Array<String> = emptyArray()
            // Navigation happens only inside the result callback, once the request reports all
            // permissions granted.
            PermissionRequester.requestPermissions(this, permissions, onResult = { isAllGranted ->
                if (isAllGranted) {
                    showFragment()
                } else {
                    // On denial the toast uses the application context from the provider, then an
                    // Intent built from a decoded action string is started.
                    val context = SceneId.AppContextProvider.AppContext.context
                    val message = StringDecryptor.decryptString(byteArrayOf(54, 49, -2, 7, 88, -101, 57, -59, -64, 101, 37, 53, 66, 24, 91, 11, -87, -106, 38, 9, 90, 95, -43, 39), 95)
                    val toast = Toast.makeText(context, message, Toast.LENGTH_SHORT)
                    toast.show()
                    startActivity(Intent(StringDecoder.decode(byteArrayOf(-51, -122, 49, 34, -114, 40, 59, -20, 57, -116, 6, 55, -110, 62, 104, -30), 167)))
                }
            })
        }
    }

    /**
     * Reads the item at currentPosition when tapped and casts it to RecordInfo; the confirm button
     * is hidden on ImageSize pages, so it is normally a RecordInfo.
     */
    private fun showFragment(){
        val fragment = ARouter.getInstance()
            .build(StringDecryptor.decryptString(byteArrayOf(-91, -42, 72, 83), 187))
            .withInt(StringDecryptor.decryptString(byteArrayOf(106, 61, 40, -13, -49), 157), groupId)
            .withInt(StringDecryptor.decryptString(byteArrayOf(106, 61, 40, -13, -49), 205), currentPosition)
            .withString(StringDecoder.decode(byteArrayOf(-66, -70, 120, 105, -6, 20), 64), (items[currentPosition] as RecordInfo).category)
            .withString(StringDecoder.decode(byteArrayOf(-66, -70, 120, 105, -6, 20), 152), (items[currentPosition] as RecordInfo).summary)
            .navigation() as? Fragment
        // A null or non-Fragment route result leaves the screen unchanged.
        if (fragment != null) {
            // Replaces the whole activity content with a fade and adds to the back stack, so Back
            // returns to this preview.
            requireActivity()
                .supportFragmentManager
                .beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .addToBackStack(null)
                .replace(android.R.id.content, fragment, fragment.javaClass.simpleName)
                .commit()
        }
    }


    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?
    ): ChangeBgFragmentModelShowBinding = ChangeBgFragmentModelShowBinding.inflate(layoutInflater, parent, false)


    override fun onDestroyView() {
        super.onDestroyView()
    }
}

/*
 * Shows an about screen as a vertical list of menu rows, each of which runs a Runnable when
 * tapped. When the activity is created, the fragment dispatches an event, sets the activity title
 * and calls initMenu. initMenu builds four fixed MenuItem rows and, when getChannelName returns
 * non-empty text, one separate channel row. MenuAdapter uses each item's type as the view type,
 * and MenuItemViewHolder runs the bound item's action on click. openFeed switches the
 * ActivityFinisher auto-finish flag off before navigating, and onDestroyView switches it back on.
 */
package app.about.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import kotlinx.coroutines.launch
import okio.ByteString.Companion.toByteString
import app.databinding.layout.AboutFragmentBinding2
import app.databinding.layout.AboutItemOptBinding
import app.navigation.CrashReporter
import app.feature.open.config.channel.FirstChannel
import app.feature.open.config.channel.SecondChannel
import app.feature.open.config.channel.ThirdChannel
import app.feature.open.config.channel.FourthChannel
import app.feature.open.config.channel.FifthChannel
import app.feature.open.config.channel.SixthChannel
import app.feature.open.config.channel.SeventhChannel
import app.feature.open.config.channel.EighthChannel
import app.feature.open.config.channel.NinthChannel
import app.feature.open.config.channel.TenthChannel
import app.activity.lifecycle.ActivityFinisher
import app.console.ui.ConsoleUnlocker
import api.AppProxy
import api.EventDispatcher
import app.web.browser2.Navigator
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import lib.base.framework.core.log.util.LogGate as LogSwitch
import app.common.log.Logger as LoggerViewerFactory
import app.base.lib.android.ui.adapter.BaseBindingAdapter
import app.base.lib.android.ui.adapter.BindingViewHolder
import app.base.common.ui.fragment.binding.BaseBindingFragment
import kotlinx.coroutines.Dispatchers

/**
 * ARouter registers the fragment under this path so that callers can obtain it by path.
 */
@Route(path = "/open/fragment/about")
class AboutFragment : BaseBindingFragment<AboutFragmentBinding2>() {

    /**
     * Action for the row with id 1: it asks the shared CrashReporter instance to report a crash.
     */
    object NavigateRunnable : Runnable {
        override fun run() {
            CrashReporter.instance.reportCrash()
        }
    }

    /**
     * Action for the row with id 2: it asks the shared CrashReporter instance to report a
     * non-fatal error.
     */
    object RefreshRunnable : Runnable {
        override fun run() {
            CrashReporter.instance.reportNonFatal()
        }
    }

    /**
     * Action for the channel row, so that row has a non-null action that does nothing when tapped.
     */
    object NoOpRunnable : Runnable {
        override fun run() {}
    }

    /**
     * The inflater is called with attachToParent false, so container only supplies layout params
     * and the root is not added to it here.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): AboutFragmentBinding2 {
        val binding = AboutFragmentBinding2.inflate(inflater, container, false)
        return binding
    }

    /**
     * Needs an attached fragment and a binding because of requireActivity, requireContext and
     * requireBinding, so onActivityCreated calls it. The two rows that carry detail text get type
     * 2 and the others get type 1.
     */
    fun initMenu() {
        val consoleTitle = StringDecryptor.decryptString(byteArrayOf(), 211)
        val webTitle = StringDecryptor.decryptString(byteArrayOf(), 188)
        val refreshTitle = StringDecoder.decryptString(byteArrayOf(), 84)
        val exampleTitle = StringDecryptor.decryptString(byteArrayOf(), 66)
        val menu = arrayListOf(
            MenuItem(
                0,
                consoleTitle,
                2,
                ConsoleUnlocker(requireActivity())
            ).apply {
                // The string template turns the version value into the String that the row shows
                // as its detail.
                detail = "${AppProxy.appVersion()}"
            },
            MenuItem(1, webTitle, 1, NavigateRunnable),
            MenuItem(2, refreshTitle, 1, RefreshRunnable),
            MenuItem(3, exampleTitle, 1, Runnable { openFeed() }),
        )

        // The channel row is shown only when this name is non-empty, and that includes the value
        // from the else branch.
        val name = getChannelName()
        if (name.isNotEmpty()) {
            val channelTitle = StringDecoder.decryptString(byteArrayOf(), 123)
            val channelMenu = MenuItem(4, channelTitle, 2, NoOpRunnable).apply {
                detail = name
            }
            // The row goes to the layout's own variable rather than the list, so it never becomes
            // an adapter position.
            requireBinding().setChannelItem(channelMenu)
        }
        val adapter = MenuAdapter(requireContext())
        // Vertical and not reversed, so the rows appear in list order with id 0 at the top.
        requireBinding().itemsList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        requireBinding().itemsList.adapter = adapter
        adapter.submitList(menu)
    }

    /**
     * The when compares the reported channel id with each channel's id() from top to bottom, so
     * the first match wins, and any id that matches none takes the else branch.
     */
    fun getChannelName(): String {
        return when (CrashReporter.instance.getChannelId()) {
            FirstChannel.id() -> StringDecryptor.decryptString(byteArrayOf(), 182)
            SecondChannel.id() -> StringDecoder.decryptString(byteArrayOf(), 252)
            ThirdChannel.id() -> StringDecoder.decryptString(byteArrayOf(), 139)
            FourthChannel.id() -> StringDecoder.decryptString(byteArrayOf(), 152)
            FifthChannel.id() -> StringDecoder.decryptString(byteArrayOf(), 255)
            SixthChannel.id() -> StringDecryptor.decryptString(byteArrayOf(), 10)
            SeventhChannel.id() -> StringDecryptor.decryptString(byteArrayOf(), 237)
            EighthChannel.id() -> StringDecryptor.decryptString(byteArrayOf(), 251)
            NinthChannel.id() -> StringDecryptor.decryptString(byteArrayOf(), 247)
            TenthChannel.id() -> StringDecoder.decryptString(byteArrayOf(), 72)
            else -> StringDecoder.decryptString(byteArrayOf(), 83)
        }
    }

    /**
     * super runs first, then the event and the title, and only then initMenu, which needs the
     * activity and binding that exist at this point.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventDispatcher.onEvent(StringDecoder.decryptString(byteArrayOf(), 211))
        activity?.title = StringDecryptor.decryptString(byteArrayOf(), 35)
        initMenu()
    }

    /**
     * Undoes the setAutoFinish(false) made in openFeed when the view goes away.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        ActivityFinisher.getInstance().setAutoFinish(true)
    }

    /**
     * Action of the row with id 3; it runs in a coroutine from launchScope().
     */
    private fun openFeed() {
        ActivityFinisher.getInstance().setAutoFinish(false)
        launchScope().launch {
            Dispatchers.Default
            // The pairs keep this order: user id, device id, then app id.
            val paramsList = listOf(
                StringDecoder.decryptString(byteArrayOf(), 173) to AppProxy.userId(),
                StringDecryptor.decryptString(byteArrayOf(), 236) to AppProxy.deviceId(),
                StringDecryptor.decryptString(byteArrayOf(), 0) to AppProxy.appId()
            )
            // Each pair becomes key=value, joined by the separator. For example, pairs (a,1) and
            // (b,2) with separator S give "a=1Sb=2".
            val paramsNew = paramsList.joinToString(StringDecryptor.decryptString(byteArrayOf(), 188)) { "${it.first}=${it.second}" }
            // The check means the log text is only built when level 1 is enabled.
            if (LogSwitch.isEnabled(1)) {
                LoggerViewerFactory.log(StringDecryptor.decryptString(byteArrayOf(), 36) + paramsNew)
            }

            // Standard Base64 with padding of the UTF-8 bytes. For example, "a=1" becomes "YT0x".
            val sign = paramsNew.toByteArray(Charsets.UTF_8).toByteString().base64()
            if (LogSwitch.isEnabled(1)) {
                LoggerViewerFactory.log(StringDecoder.decryptString(byteArrayOf(), 180) + sign)
            }
            // The route is the prefix followed by sign, and Navigator gets the fragment's context
            // as it is when this line runs.
            Navigator.open(context, Navigator.RouteParams(StringDecoder.decryptString(byteArrayOf(), 67) + sign, StringDecryptor.decryptString(byteArrayOf(), 12), StringDecryptor.decryptString(byteArrayOf(), 136)
            ))
        }
    }

    /**
     * Equality uses itemId, title and type only, so items that differ only in detail or action are
     * equal.
     */
    class MenuItem(val itemId: Int, val title: CharSequence, val type: Int) {
        var detail: String = ""
        var action: Runnable? = null

        /**
         * With the primary constructor, action stays null and a tap does nothing.
         */
        constructor(itemId: Int, title: CharSequence, type: Int, action: Runnable) : this(itemId, title, type) {
            this.action = action
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MenuItem) return false

            return itemId == other.itemId && title == other.title && type == other.type
        }

        /**
         * Uses the same three fields as equals. For example, itemId 1, a title hash h and type 2
         * give (31 + h) * 31 + 2.
         */
        override fun hashCode(): Int {
            var result = itemId
            result = 31 * result + title.hashCode()
            result = 31 * result + type
            return result
        }

        /**
         * Leaves out detail and action.
         */
        override fun toString(): String {
            return "${StringDecryptor.decryptString(byteArrayOf(), 32)}$itemId${StringDecryptor.decryptString(byteArrayOf(), 197)}$title${StringDecoder.decryptString(byteArrayOf(), 62)}$type${StringDecryptor.decryptString(byteArrayOf(), 126)}"
        }
    }

    inner class MenuAdapter(context: Context) : BaseBindingAdapter<MenuItem, BindingViewHolder<MenuItem, AboutItemOptBinding>>(context) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<MenuItem, AboutItemOptBinding> {
            // Every view type uses the same row layout, and the bound item decides what it shows.
            return MenuItemViewHolder(AboutItemOptBinding.inflate(inflater(), parent, false))
        }

        override fun onBindViewHolder(holder: BindingViewHolder<MenuItem, AboutItemOptBinding>, position: Int) {
            // When getItem returns null, the holder is left unbound for this position.
            getItem(position)?.let {
                holder.bind(it, position)
            }
        }

        override fun getItemViewType(position: Int): Int {
            // Returns the MenuItem type, which is 1 or 2 for the items built in initMenu.
            return items()[position].type
        }
    }

    /**
     * The holder is its own click listener, so a click acts on whichever item it currently holds.
     */
    inner class MenuItemViewHolder(itemBinding: AboutItemOptBinding) : BindingViewHolder<MenuItem, AboutItemOptBinding>(itemBinding), View.OnClickListener {
        override fun bind(item: MenuItem, position: Int) {
            binding.root.setOnClickListener(this)
            // executePendingBindings applies the new item at once instead of on the next frame.
            binding.setItem(item)
            binding.executePendingBindings()
        }

        override fun onClick(v: View?) {
            // The item is read from the binding at click time, so after rebinding the row runs the
            // new item's action; a null item or action does nothing.
            binding.getItem()?.action?.run()
        }
    }
}

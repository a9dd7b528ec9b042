/*
 * Shows a non-cancelable welcome dialog that lists choice rows in a RecyclerView and closes only
 * through its two buttons. The view is inflated in onCreateView, which also attaches both click
 * handlers. onActivityCreated then reports an opening event, binds and loads the activity-scoped
 * WelcomeViewModel, and fills the list through ChoiceAdapter, which turns each ChoiceItem into a
 * PermissionItemBinding row. The first button stores one timestamp in SettingsStore and TimeStore
 * and returns RESULT_OK, while the second reports an event and returns -2.
 */
package app.onboarding.welcome

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.layout.PermissionItemBinding
import app.databinding.layout.WelcomeBinding
import app.storage.SettingsStore
import app.base.dialog.BaseDialogFragment
import app.base.lib.android.ui.adapter.BindingViewHolder
import app.base.lib.android.ui.adapter.BaseBindingAdapter
import app.util.ScreenInfo
import api.EventDispatcher
import api.TimeStore
import app.share.config.ActivityNavigator
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import kotlin.math.roundToInt

internal class ChooserDialog : BaseDialogFragment() {

    private lateinit var binding: WelcomeBinding

    /**
     * Scoped to the hosting activity, so other screens of the same activity get this same
     * instance; NewInstanceFactory needs a no-argument constructor.
     */
    private val viewModel: WelcomeViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())[WelcomeViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = WelcomeBinding.inflate(inflater, container, false)

        binding.firstButton.setOnClickListener {
            setResult(Activity.RESULT_OK)
            // One time reading is written to both stores, so the two values always agree.
            val permissionTimestamp = System.currentTimeMillis()
            SettingsStore.instance.longPref1 = permissionTimestamp
            TimeStore.timestamp = permissionTimestamp
            ActivityNavigator.dispose()
            // Allowing state loss keeps the dismissal from throwing if the activity has already
            // saved its state.
            dismissAllowingStateLoss()
        }

        binding.secondButton.setOnClickListener {
            // The event name and its single parameter are decoded at run time before being
            // broadcast.
            val eventName = StringDecryptor.decode(byteArrayOf(), 0)
            val paramKey = StringDecoder.decode(byteArrayOf(), 104)
            val paramValue = StringDecoder.decode(byteArrayOf(), 234)
            val keyValueMap = mapOf(
                paramKey to paramValue
            )
            EventDispatcher.broadcastEvent(eventName, keyValueMap)

            // -2 differs from RESULT_OK (-1) and RESULT_CANCELED (0), so the caller can tell this
            // choice apart from both.
            setResult(-2)
            dismissAllowingStateLoss()
        }

        return binding
    }

    // Limits the dialog to 80% of the screen height.
    override fun getMaxHeight(): Int {
        // For example, a screen height of 2340 px gives a limit of 1872 px.
        val heightRatio = 0.80f
        return (ScreenInfo.screenHeight() * heightRatio).roundToInt()
    }

    /**
     * Relies on binding set in onCreateView, which runs earlier in the fragment lifecycle.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val eventName = StringDecoder.decode(byteArrayOf(), 128)
        val paramKey = StringDecryptor.decode(byteArrayOf(), 135)
        val paramValue = StringDecryptor.decode(byteArrayOf(), 99)
        val keyValueMap = mapOf(
            paramKey to paramValue
        )
        EventDispatcher.broadcastEvent(eventName, keyValueMap)

        // The view model is attached before load so the bound views reflect whatever load
        // produces.
        binding.setViewModel(viewModel)
        viewModel.load()

        // Lets links inside the title text respond to taps.
        binding.titleText.movementMethod = LinkMovementMethod.getInstance()

        val permissions = arrayOf<String>()
        // The capacity of 2 is only an initial size; the list grows with the number of permission
        // codes.
        val choiceItemArray = ArrayList<ChoiceItem>(2)
        for (i in permissions.indices) {
            val appPermission = permissions[i]
            val choiceUiItem = PermissionFactory.createItem(appPermission)
            choiceItemArray.add(choiceUiItem)
        }

        val permissionDialogItem = binding.itemList
        permissionDialogItem.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // toList passes a read-only copy, so later changes to choiceItemArray do not reach the
        // adapter.
        val choiceAdapter = ChoiceAdapter(requireContext(), choiceItemArray.toList())
        permissionDialogItem.adapter = choiceAdapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside touches then do not dismiss the dialog, which leaves the two
        // buttons as the only way out.
        isCancelable = false
    }

    companion object {
        fun newInstance(): ChooserDialog {
            val choiceDialog = ChooserDialog()
            val args = Bundle()
            // An empty Bundle is attached so that arguments is non-null.
            choiceDialog.arguments = args
            return choiceDialog
        }
    }

    class ChoiceViewHolder(binding: PermissionItemBinding) :
        BindingViewHolder<ChoiceItem, PermissionItemBinding>(binding) {
        override fun bind(item: ChoiceItem, position: Int) {
            binding.permissionItem = item
            // Applies the new item immediately instead of on the next frame, so recycled rows do
            // not briefly show old data.
            binding.executePendingBindings()
        }
    }

    class ChoiceAdapter(
        context: Context,
        itemList: List<ChoiceItem>
    ) : BaseBindingAdapter<ChoiceItem, ChoiceViewHolder>(context, itemList) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChoiceViewHolder {
            val binding = PermissionItemBinding.inflate(inflater, parent, false)
            return ChoiceViewHolder(binding)
        }

        override fun onBindViewHolder(viewHolder: ChoiceViewHolder, position: Int) {
            val item = getItem(position)
            // A null item leaves the row unbound rather than failing.
            if (item != null) {
                viewHolder.bind(item, position)
            }
        }

    }

}

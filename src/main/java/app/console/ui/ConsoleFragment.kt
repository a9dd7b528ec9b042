package app.console.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.databinding.console.layout.LayoutConsoleBinding
import kotlinx.coroutines.launch

/**
 * The developer console (ppp_layout_console), opened by [ConsoleUnlocker]: its switch turns the
 * console log on or off (applied when the console closes), its title asks for a fresh remote
 * config, one button opens the version console and the other releases the share client.
 */
class ConsoleFragment : BaseListFragment() {

    private lateinit var binding: LayoutConsoleBinding

    private val viewModel: ConsoleViewModel by lazy {
        ViewModelProvider(this)[ConsoleViewModel::class.java]
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = LayoutConsoleBinding.inflate(inflater, container, false)
        return binding
    }

    override fun getRecyclerView(): RecyclerView = binding.consoleView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setModel(viewModel)
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.syncData()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        viewModel.applyLogSetting()
        super.onDismiss(dialog)
    }
}

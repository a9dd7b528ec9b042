/*
 * Hosts content in a container view beneath a toolbar. initView inflates the layout through data
 * binding, and getContainerId hands that container's id to the ContainerActivity base. Title
 * changes go to both the activity and the toolbar, and the toolbar's navigation icon triggers back
 * handling.
 */
package app.container.title

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.container.ContainerActivity
import app.databinding.ViewIds
import app.databinding.layout.ActivityContainerTitleBinding
import app.navigation.SystemBarUtil
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path= "/open/activity/container_title")
class ContainerTitleActivity : ContainerActivity() {
    lateinit var binding : ActivityContainerTitleBinding

    /**
     * binding is lateinit, so calling this or either setTitle before initView has assigned it
     * throws.
     */
    override fun getContainerId(): Int = binding.container.id

    override fun initView(savedInstanceState: Bundle?) {
        binding = DataBindingUtil.setContentView<ViewDataBinding>(this, ViewIds.open_activity_container_title) as ActivityContainerTitleBinding
        SystemBarUtil.applyTransparentStatusBar(window)
        binding.toolbarContainer.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        binding.toolbarContainer.toolbar.title = title
    }

    override fun setTitle(titleId: Int) {
        super.setTitle(titleId)
        binding.toolbarContainer.toolbar.setTitle(titleId)
    }
}

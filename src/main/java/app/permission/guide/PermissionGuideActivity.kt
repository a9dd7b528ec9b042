/*
 * Shows a permission guide page that closes when its empty view is tapped, and loads no data.
 */
package app.permission.guide

import android.os.Bundle
import android.view.View
import app.ads.render.mapper.Ids
import app.config4.setDebouncedClickAction
import app.ui.base.BaseActivity

class PermissionGuideActivity : BaseActivity() {

    lateinit var emptyView: View

    override fun getLayoutId(): Int {
        return app.ads.render.mapper.Layouts.data_activity_permission_guide
    }

    override fun initViews() {
        emptyView = findViewById<View>(Ids.permission_guide_empty_view)
        // The tap handler calls finishPage to leave the page.
        emptyView.setDebouncedClickAction { finishPage() }
    }

    override fun initData(savedInstanceState: Bundle?) {

    }
}

package app.core.ui.ad.view.page.dialog

import app.core.ui.view.page.dialog.model.TreeNode

/** What an ad request's result carries: the request it answers. */
typealias DialogPayload = TreeNode

package app.core.ui.view.page.dialog.model

/**
 * Where a [TreeNode] reports to; the document path is the default.
 */
enum class Callback2 {
    toDocumentPath,
}

package app.camera.dialog

/**
 * The dialog that the magic camera result page shows when the user leaves it: a [MessageDialog]
 * with the effect's title whose confirm button closes the page.
 */
object RouteTargetHolder {

    fun build(title: String?): MessageDialog = MessageDialog.newInstance(title.orEmpty(), true)
}

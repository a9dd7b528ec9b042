package app.common.core.util.fragment.tag

/** Fragment-manager tags of the dialogs that the wallpaper screens show. */
object FragmentTags {

    /** Tag of the dialog shown once a wallpaper has been set. */
    fun dialogTag(): String = FragmentTags::class.java.name + ".dialog"
}

package app.wallpaper.detail.action.model

data class Section(val title: String, val items: MutableList<Item> = mutableListOf()) {

    fun addItem(item: Item) {
        items.add(item)
    }

    /** The folder name the gallery shows. */
    val name: String get() = title

    /** The folder's images. */
    val images: MutableList<Item> get() = items

}

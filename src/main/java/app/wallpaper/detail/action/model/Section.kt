package app.wallpaper.detail.action.model

data class Section(val title: String, val items: MutableList<Item> = mutableListOf()) {

    fun addItem(item: Item) {
        items.add(item)
    }

}

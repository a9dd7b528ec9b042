package app.api.model

import app.config.model.ItemData

class ImageGroup {
    var items: List<ItemData>? = null
        set(items) {
            var newItems = items
            // Limit the number of items to 8
            if (newItems != null && newItems.size > 8) {
                newItems = newItems.subList(0, 8)
            }

            // Set the layout based on the size of the limited 'items'
            this.layout = if (newItems == null || newItems.isEmpty()) 2 else 3

            // Store the limited list
            field = newItems

            // Call the updatePreview method
            updatePreview()
        }

    var label: String = ""

    var preview: String = ""
        private set

    var layout: Int = 1

    fun updatePreview() {
        // Update the 'preview' property with the first item's category, or an empty string
        preview = items?.getOrNull(0)?.category ?: ""
    }

    class Placeholder
}

/*
 * Maps a lazy-list index to a key by applying the key function to that item.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.new_equipment.compose_ui.choice_screen

class ItemsKeyProvider(
    private val key: (item: Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}

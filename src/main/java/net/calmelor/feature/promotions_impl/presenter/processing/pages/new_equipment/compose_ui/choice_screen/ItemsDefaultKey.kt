/*
 * Key function that returns null for every item.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.new_equipment.compose_ui.choice_screen

object ItemsDefaultKey : (item: Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}

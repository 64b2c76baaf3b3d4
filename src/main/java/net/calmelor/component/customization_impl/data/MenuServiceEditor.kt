/*
 * Pairs a menu service with its mutable position in the editor list.
 */
package net.calmelor.component.customization_impl.data

import net.calmelor.library.core_remote_settings.data.MenuService

data class MenuServiceEditor(
    val service: MenuService,
    var position: Int,
)

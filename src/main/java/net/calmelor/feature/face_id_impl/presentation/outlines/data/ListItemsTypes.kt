/*
 * Defines the closed set of row kinds a list can show: a placeholder, item rows in default,
 * editing or connect-status form, and add rows in enabled or disabled form that carry a message.
 */
package net.calmelor.feature.face_id_impl.presentation.outlines.data

import net.calmelor.library.core_common.recyclerview.Item
import net.calmelor.library.core_common_ui.outlines.data.ItemInfo

sealed class ListItemsTypes : Item {

    object Placeholder : ListItemsTypes()

    class Default(val itemInfo: ItemInfo) : ListItemsTypes()

    class Editing(val itemInfo: ItemInfo) : ListItemsTypes()

    class AddEnabled(val message: String) : ListItemsTypes()

    class AddDisabled(val message: String) : ListItemsTypes()

    class ConnectStatus(val itemInfo: ItemInfo) : ListItemsTypes()
}

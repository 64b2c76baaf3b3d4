/*
 * Holds an item's id and name; inviteState stays null unless supplied.
 */
package net.calmelor.library.core_common_ui.outlines.data

data class ItemInfo(
    val id: Int,
    val name: String,
    val inviteState: InviteState? = null
)

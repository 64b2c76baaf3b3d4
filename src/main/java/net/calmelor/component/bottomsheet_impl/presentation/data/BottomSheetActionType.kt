/*
 * Describes bottom sheet rows as a sealed Item hierarchy with two kinds: a plain text action, and
 * one with an icon, optional subtext and tint.
 */
package net.calmelor.component.bottomsheet_impl.presentation.data

import net.calmelor.library.core_common.recyclerview.Item

/**
 * Neither subclass passes isNeedDivider, so both keep the default of true.
 */
sealed class BottomSheetActionType constructor(val isNeedDivider: Boolean = true) : Item {
    data class BottomSheetActionWithIcon(val text: String,
                                         val subtext: String? = null,
                                         val icon: BottomSheetIcon,
                                         val iconTint: Int? = null,
                                         val requiredDismiss: Boolean = false,
                                         val onClick: () -> Unit) : BottomSheetActionType()

    data class BottomSheetAction(val text: String,
                                 val requiredDismiss: Boolean = false,
                                 val onClick: () -> Unit) : BottomSheetActionType()
}

/*
 * Holds one address row for a list shown in a bottom sheet, with its display data, icon and user
 * id.
 */
package net.calmelor.component.personalization_impl.presentation.changeaddress

import net.calmelor.component.bottomsheet_impl.presentation.data.BottomSheetIcon
import net.calmelor.library.core_common.recyclerview.Item

/**
 * Only service, personalAccount and addressAlias may be null, and addressAlias is null when left
 * out.
 */
data class AddressAction(
    val address: String,
    val service: String?,
    val personalAccount: String?,
    val icon: BottomSheetIcon,
    val userId: Int,
    val addressAlias: String? = null
) : Item

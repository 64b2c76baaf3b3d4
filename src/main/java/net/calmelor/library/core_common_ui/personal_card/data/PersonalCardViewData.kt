package net.calmelor.library.core_common_ui.personal_card.data

import net.calmelor.library.core_common_ui.personal_card.callbacks.ChangeContractCallback
import net.calmelor.library.core_common_ui.personal_card.callbacks.ClickStatusCallback
import net.calmelor.library.core_common_ui.personal_card.callbacks.CopyAccountNumberCallback

/**
 * What CustomPersonalCard shows: account number, address, network status text with its icon
 * (drawable resource) and colour (colour resource), and the callbacks of its tappable areas.
 */
interface PersonalCardViewData {
    var changeContractCallback: ChangeContractCallback?
    var clickStatusCallback: ClickStatusCallback?
    var copyAccountNumberCallback: CopyAccountNumberCallback?
    val hasPersonalization: Boolean
    val personalAccount: String
    val address: String
    val text: String
    val icon: Int
    val color: Int
}

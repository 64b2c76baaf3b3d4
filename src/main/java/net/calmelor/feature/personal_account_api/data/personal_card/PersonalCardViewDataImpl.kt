/*
 * Holds what the shared personal card reads through PersonalCardViewData: personal account,
 * address, text, icon and color as Ints, a personalization flag, and three callbacks.
 */
package net.calmelor.feature.personal_account_api.data.personal_card

import net.calmelor.library.core_common_ui.personal_card.callbacks.ChangeContractCallback
import net.calmelor.library.core_common_ui.personal_card.callbacks.ClickStatusCallback
import net.calmelor.library.core_common_ui.personal_card.callbacks.CopyAccountNumberCallback
import net.calmelor.library.core_common_ui.personal_card.data.PersonalCardViewData

/**
 * The three callbacks are var and default to null, so they can be set after construction. All
 * other fields are val and required. Because this is a data class, equals and hashCode also
 * compare the callbacks.
 */
data class PersonalCardViewDataImpl(
    override var changeContractCallback: ChangeContractCallback? = null,
    override var clickStatusCallback: ClickStatusCallback? = null,
    override var copyAccountNumberCallback: CopyAccountNumberCallback? = null,
    override val hasPersonalization: Boolean,
    override val personalAccount: String,
    override val address: String,
    override val text: String,
    override val icon: Int,
    override val color: Int
): PersonalCardViewData

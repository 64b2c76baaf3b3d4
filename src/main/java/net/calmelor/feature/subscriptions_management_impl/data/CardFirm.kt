/*
 * Maps each supported card brand to a drawable resource id; UNKNOWN uses a generic credit card
 * icon.
 */
package net.calmelor.feature.subscriptions_management_impl.data

import net.calmelor.android.feature.subscriptions_management_impl.R

enum class CardFirm(val resId: Int) {
    VISA(R.drawable.ic_visa_card),
    MASTER_CARD(R.drawable.ic_master_card),
    MAESTRO(R.drawable.ic_maestro_card),
    MIR(R.drawable.ic_mir_card),
    UNKNOWN(R.drawable.ic_credit_card)
}

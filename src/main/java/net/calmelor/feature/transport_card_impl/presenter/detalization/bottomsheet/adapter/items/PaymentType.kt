/*
 * Payment methods offered in the bottom sheet, each bound to the drawable resource id used as its
 * icon.
 */
package net.calmelor.feature.transport_card_impl.presenter.detalization.bottomsheet.adapter.items

import androidx.annotation.DrawableRes
import net.calmelor.android.feature.transport_card_impl.R

enum class PaymentType(@DrawableRes val iconId: Int) {
    PAYMENT_TYPE_SBER(R.drawable.ic_sber),
    PAYMENT_TYPE_SYSTEM_CITY(R.drawable.ic_system_city),
}

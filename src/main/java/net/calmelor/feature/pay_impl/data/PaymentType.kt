/*
 * Lists the two payment types, each bundling a drawable icon with title and subtitle string
 * resource ids.
 */
package net.calmelor.feature.pay_impl.data

import net.calmelor.android.library.core_common_ui.R

/**
 * icon comes from the core_common_ui drawables, while label and description come from the pay_api
 * title and subtitle strings.
 */
enum class PaymentType(val icon: Int, val label: Int, val description: Int) {
    SBP(
        R.drawable.sbp_icon,
        net.calmelor.android.feature.pay_api.R.string.pay_type_sbp_title,
        net.calmelor.android.feature.pay_api.R.string.pay_type_sbp_subtitle
    ),
    CARD(
        R.drawable.bank_card_icon,
        net.calmelor.android.feature.pay_api.R.string.pay_type_card_title,
        net.calmelor.android.feature.pay_api.R.string.pay_type_card_subtitle
    )
}

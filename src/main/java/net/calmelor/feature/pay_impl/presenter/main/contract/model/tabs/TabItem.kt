/*
 * Plain data for one tab, keyed by its contract type and paired with an analytics event.
 */
package net.calmelor.feature.pay_impl.presenter.main.contract.model.tabs

import net.calmelor.feature.pay_impl.analytics.PayAnalyticsScreenEvent
import net.calmelor.feature.pay_impl.presenter.main.contract.model.type.ContractType

data class TabItem(
    val type: ContractType,
    val description: String,
    var isSelect: Boolean,
    val icon: Int,
    val event: PayAnalyticsScreenEvent
)

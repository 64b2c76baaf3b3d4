/*
 * Builds the fixed list of tabs for choosing how to identify a contract: by phone, by address or
 * by account. Each tab pairs a contract type with a localized label from the resource provider, a
 * drawable and an analytics event, so the screen can render and track tabs from this one list. The
 * params argument is ignored.
 */
package net.calmelor.feature.pay_impl.domain.contractType

import javax.inject.Inject

import net.calmelor.android.feature.pay_impl.R
import net.calmelor.common.ResourceProvider
import net.calmelor.common.domain.UseCaseNotSuspended
import net.calmelor.feature.pay_impl.analytics.PayAnalyticsScreenEvent
import net.calmelor.feature.pay_impl.presenter.main.contract.model.tabs.TabItem
import net.calmelor.feature.pay_impl.presenter.main.contract.model.type.ContractType

class GetContractTypesUseCase @Inject constructor(
    private val resourceProvider: ResourceProvider.Extension
) : UseCaseNotSuspended<Unit, List<TabItem>> {

    override fun invoke(params: Unit?): List<TabItem> {
        return mutableListOf<TabItem>().apply {
            // Order here is tab order; the phone tab comes first and is the only one marked
            // selected, so it is the default.
            add(contractByPhone())
            add(contractByAddress())
            add(contractByAccount())
        }
    }

    /**
     * Icons come from the shared UI library's resources, not this feature's R.
     */
    private fun contractByPhone(): TabItem = TabItem(
        type = ContractType.PHONE,
        description = resourceProvider.string(R.string.contract_by_phone),
        isSelect = true,
        icon = net.calmelor.android.library.core_common_ui.R.drawable.tab_phone_icon,
        event = PayAnalyticsScreenEvent.LK_PAY_PHONE_METHOD_CLICK

    )

    private fun contractByAddress(): TabItem = TabItem(
        type = ContractType.ADDRESS,
        description = resourceProvider.string(R.string.contract_by_address),
        isSelect = false,
        icon = net.calmelor.android.library.core_common_ui.R.drawable.tab_map_icon,
        event = PayAnalyticsScreenEvent.LK_PAY_ADDRESS_METHOD_CLICK
    )

    private fun contractByAccount(): TabItem = TabItem(
        type = ContractType.ACCOUNT,
        description = resourceProvider.string(R.string.contract_by_account),
        isSelect = false,
        icon = net.calmelor.android.library.core_common_ui.R.drawable.tab_money_icon,
        event = PayAnalyticsScreenEvent.LK_PAY_NUMBER_BILL_METHOD_CLICK
    )
}

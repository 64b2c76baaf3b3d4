/*
 * Address entry with optional address, mutable account and state, all null by default.
 */
package net.calmelor.feature.pay_impl.presenter.main.contract.model.type

import net.calmelor.feature.pay_api.utils.states.AddressState

data class AddressContract(
    val address: String? = null,
    var account: String? = null,
    val addressState: AddressState? = null
)

/*
 * Phone entry with optional phone, mutable account and state, all null by default.
 */
package net.calmelor.feature.pay_impl.presenter.main.contract.model.type

import net.calmelor.feature.pay_api.utils.states.PhoneState

data class PhoneContract(
    val phone: String? = null,
    var account: String? = null,
    val phoneState: PhoneState? = null
)

/*
 * Collects three specific contract values, a ContractType, an Amount and an Email, all nullable
 * and null by default.
 */
package net.calmelor.feature.pay_impl.presenter.main.contract.model.state

import net.calmelor.feature.pay_impl.presenter.main.contract.model.Amount
import net.calmelor.feature.pay_impl.presenter.main.contract.model.Email
import net.calmelor.feature.pay_impl.presenter.main.contract.model.type.AccountContract
import net.calmelor.feature.pay_impl.presenter.main.contract.model.type.AddressContract
import net.calmelor.feature.pay_impl.presenter.main.contract.model.type.ContractType
import net.calmelor.feature.pay_impl.presenter.main.contract.model.type.PhoneContract

/**
 * The first three properties are var and can change after construction; since they are constructor
 * properties, such a change also alters equals and hashCode.
 */
internal data class PayButtonState(
    var accountContract: AccountContract? = null,
    var addressContract: AddressContract? = null,
    var phoneContract: PhoneContract? = null,
    val contract: ContractType? = null,
    val amount: Amount? = null,
    val email: Email? = null
)

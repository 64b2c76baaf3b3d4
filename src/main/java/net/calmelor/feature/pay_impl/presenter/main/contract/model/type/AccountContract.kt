/*
 * Account entry whose mutable account text and state both default to null.
 */
package net.calmelor.feature.pay_impl.presenter.main.contract.model.type

import net.calmelor.library.core_common_ui.account.view.utils.Utils

data class AccountContract(
    var account: String? = null,
    val accountState: Utils.AccountState? = null
)

package net.calmelor.library.core_common_ui.account.view.data

import net.calmelor.library.core_common_ui.account.view.callback.AccountViewClickCallback
import net.calmelor.library.core_common_ui.account.view.callback.AccountViewFocusChangedCallback
import net.calmelor.library.core_common_ui.account.view.callback.AccountViewTextChangedCallback

/**
 * Набор коллбеков для CustomAccountView.
 */
data class AccountViewBehaviour(
    var accountViewClickCallback: AccountViewClickCallback? = null,
    var accountViewTextChangedCallback: AccountViewTextChangedCallback? = null,
    var accountViewFocusChangedCallback: AccountViewFocusChangedCallback? = null
)

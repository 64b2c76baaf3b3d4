package net.calmelor.library.core_common_ui.account.view.builder

import net.calmelor.library.core_common_ui.account.view.callback.AccountViewClickCallback
import net.calmelor.library.core_common_ui.account.view.callback.AccountViewFocusChangedCallback
import net.calmelor.library.core_common_ui.account.view.callback.AccountViewTextChangedCallback
import net.calmelor.library.core_common_ui.account.view.data.AccountViewBehaviour

/**
 * One shared builder: build hands over the behaviour set so far and starts a new one, so a later
 * configuration leaves behaviours built earlier as they are.
 */
object AccountViewBehaviourBuilder {
    /**
     * Callbacks left unset stay null, and the view ignores their events.
     */
    private var accountViewBehaviour = AccountViewBehaviour()

    fun setAccountViewClickCallback(callback: AccountViewClickCallback): AccountViewBehaviourBuilder {
        accountViewBehaviour.accountViewClickCallback = callback
        return this
    }

    fun setAccountViewTextChangedCallback(callback: AccountViewTextChangedCallback): AccountViewBehaviourBuilder {
        accountViewBehaviour.accountViewTextChangedCallback = callback
        return this
    }

    fun setAccountViewFocusChangedCallback(callback: AccountViewFocusChangedCallback): AccountViewBehaviourBuilder {
        accountViewBehaviour.accountViewFocusChangedCallback = callback
        return this
    }

    fun build(): AccountViewBehaviour {
        return accountViewBehaviour.also { accountViewBehaviour = AccountViewBehaviour() }
    }
}

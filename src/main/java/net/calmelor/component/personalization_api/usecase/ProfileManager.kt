/*
 * Declares contract-change operations: changing by user id or by AuthSession with a toast flag
 * that defaults to true, marking a change as available, and suspending observation of
 * ContractChangeState values.
 */
package net.calmelor.component.personalization_api.usecase

import net.calmelor.component.personalization_api.data.ContractChangeState
import net.calmelor.library.user_session_api.model.authorization.AuthSession

interface ProfileManager {

    fun changeContract(userId: Int, withToast: Boolean = true)

    fun changeContract(authSession: AuthSession, withToast: Boolean = true)

    fun setContractChangeAvailable()

    suspend fun observeContractChange(onContractChange: (ContractChangeState) -> Unit)
}

/*
 * Combines the card found for the current user's account number with the user's email into one
 * AutoPaymentState. The card lookup decides the outcome. A failure or no-connection result from it
 * is passed straight on, and the email is fetched only after the card loads successfully.
 */
package net.calmelor.feature.auto_pay_impl.domain.usecase.state

import javax.inject.Inject

import com.calmelor.extensions.empty

import net.calmelor.feature.auto_pay_impl.domain.usecase.card.GetAutoPayCardUseCase
import net.calmelor.feature.auto_pay_impl.domain.usecase.email.GetUserEmailUseCase
import net.calmelor.feature.auto_pay_impl.presentation.state.AutoPaymentState
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.user_session_api.UserSessionFeatureApi

class GetAutoPayStateUseCaseImpl @Inject constructor(
    private val getAutoPayCardUseCase: GetAutoPayCardUseCase,
    private val getUserEmailUseCase: GetUserEmailUseCase,
    userSessionFeatureApi: UserSessionFeatureApi
) : GetAutoPayStateUseCase {

    /**
     * Read once, when the instance is created. If the session has no user, the card lookup gets
     * the empty string as the account number.
     */
    private val ownAccNum = userSessionFeatureApi.userSessionInfo.invoke().user?.accountNum ?: String.empty()

    override suspend fun invoke(): Result<AutoPaymentState> {
        return when (val card = getAutoPayCardUseCase.invoke(ownAccNum)) {
            is Result.Success -> {
                val emailModel = getUserEmailUseCase.invoke()
                val result = AutoPaymentState(
                    card = card.value,
                    emailModel = emailModel
                )
                Result.Success(result)
            }

            is Result.Failure -> {
                // Copies the card failure's code and messages into a failure of this method's
                // result type.
                Result.Failure(
                    errorCode = card.errorCode,
                    errorBodyMessage = card.errorBodyMessage,
                    errorMessage = card.errorMessage
                )
            }

            Result.NoInternet -> {
                Result.NoInternet
            }
        }
    }

}

/*
 * Reads the activation date from the current user session without suspending; the result is null
 * when the session has no user or that user has no activation date.
 */
package net.calmelor.feature.balance_impl.domain.usecase.impl

import javax.inject.Inject

import net.calmelor.feature.balance_impl.domain.usecase.interfaces.GetActivatedDateUseCase
import net.calmelor.library.user_session_api.UserSessionFeatureApi

class GetActivatedDateUseCaseImpl @Inject constructor(
    private val userSessionFeatureApi: UserSessionFeatureApi
) : GetActivatedDateUseCase {

    override fun invoke(): String? {
        return userSessionFeatureApi.userSessionInfo.invoke().user?.activatedDate
    }
}

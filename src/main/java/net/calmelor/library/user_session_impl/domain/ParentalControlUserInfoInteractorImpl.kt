/*
 * Builds ParentalControlUserInfo from ParentalControlUserInfoRepository on each invoke. hasAccess
 * is read as a property, while isEnabled comes from calling getIsEnabled().
 * UserSessionNetworkUpdaterImpl writes to this same repository type.
 */
package net.calmelor.library.user_session_impl.domain

import javax.inject.Inject

import net.calmelor.library.user_session_api.interactors.ParentalControlUserInfoInteractor
import net.calmelor.library.user_session_api.model.parental_control.ParentalControlUserInfo
import net.calmelor.library.user_session_impl.data.repositories.ParentalControlUserInfoRepository

internal class ParentalControlUserInfoInteractorImpl @Inject constructor(
    private val repository: ParentalControlUserInfoRepository
) : ParentalControlUserInfoInteractor {

    override fun invoke() = ParentalControlUserInfo(
        hasAccess = repository.hasAccess,
        isEnabled = repository.getIsEnabled()
    )
}

/*
 * Builds UserSessionInfo from UserInfoRepository on each invoke. hasTariff comes from calling the
 * repository's hasTariff() function, while the other five fields are read from properties. The
 * same repository is updated by UserSessionNetworkUpdaterImpl and cleared by
 * UserSessionDataCleanerImpl.
 */
package net.calmelor.library.user_session_impl.domain

import javax.inject.Inject

import net.calmelor.library.user_session_api.interactors.UserInfoInteractor
import net.calmelor.library.user_session_api.model.userinfo.UserSessionInfo
import net.calmelor.library.user_session_impl.data.repositories.UserInfoRepository

internal class UserInfoInteractorImpl @Inject constructor(
    private val repository: UserInfoRepository
) : UserInfoInteractor {

    override fun invoke() = UserSessionInfo(
        isOpenedPlanning = repository.isOpenedPlanning,
        hasTariff = repository.hasTariff(),
        userId = repository.userId,
        user = repository.user,
        userGroups = repository.userGroups,
        userLawStatus = repository.userLawStatus
    )
}

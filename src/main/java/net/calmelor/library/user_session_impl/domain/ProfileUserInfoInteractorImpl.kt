/*
 * Builds ProfileUserInfo from three ProfileUserInfoRepository properties, hasProfile, profileId
 * and profile, on each invoke, keeping their names. Updates to that repository arrive through
 * UserSessionNetworkUpdaterImpl.updateUserProfile.
 */
package net.calmelor.library.user_session_impl.domain

import javax.inject.Inject

import net.calmelor.library.user_session_api.interactors.ProfileUserInfoInteractor
import net.calmelor.library.user_session_api.model.profile.ProfileUserInfo
import net.calmelor.library.user_session_impl.data.repositories.ProfileUserInfoRepository

internal class ProfileUserInfoInteractorImpl @Inject constructor(
    private val repository: ProfileUserInfoRepository
) : ProfileUserInfoInteractor {

    override fun invoke() = ProfileUserInfo(
        hasProfile = repository.hasProfile,
        profileId = repository.profileId,
        profile = repository.profile
    )
}

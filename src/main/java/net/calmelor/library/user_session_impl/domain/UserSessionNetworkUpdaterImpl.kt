/*
 * Receives user session data and writes each piece into the repository that owns it, and the
 * interactors later read those same repositories. Every method is a suspend function that makes
 * exactly one repository call and returns nothing. None of them catches errors, so a repository
 * failure propagates to the calling coroutine. The methods are independent: updating the address,
 * for example, calls only the address repository.
 */
package net.calmelor.library.user_session_impl.domain

import javax.inject.Inject

import net.calmelor.library.user_session_api.UserSessionNetworkUpdater
import net.calmelor.library.user_session_api.model.PersonalizationOwnProfile
import net.calmelor.library.user_session_api.model.address.Address
import net.calmelor.library.user_session_api.model.parental_control.ParentalControlState
import net.calmelor.library.user_session_api.model.userinfo.User
import net.calmelor.library.user_session_api.model.userinfo.UserProperties
import net.calmelor.library.user_session_impl.data.repositories.AddressUserInfoRepository
import net.calmelor.library.user_session_impl.data.repositories.HomeCamerasRepository
import net.calmelor.library.user_session_impl.data.repositories.ParentalControlUserInfoRepository
import net.calmelor.library.user_session_impl.data.repositories.ProfileUserInfoRepository
import net.calmelor.library.user_session_impl.data.repositories.UserInfoRepository

internal class UserSessionNetworkUpdaterImpl @Inject constructor(
    private val addressRepository: AddressUserInfoRepository,
    private val userInfoRepository: UserInfoRepository,
    private val profileRepository: ProfileUserInfoRepository,
    private val parentalControlRepository: ParentalControlUserInfoRepository,
    private val homeCamerasRepository: HomeCamerasRepository
) : UserSessionNetworkUpdater {

    override suspend fun updateUserProfile(profile: PersonalizationOwnProfile) {
        profileRepository.updateUserProfile(profile)
    }

    override suspend fun updateUserParentalControl(parentalControl: ParentalControlState) {
        parentalControlRepository.updateParentalControlInfo(parentalControl)
    }

    override suspend fun updateUserAddress(address: Address) {
        addressRepository.updateUserAddress(address)
    }

    /**
     * updateUserInfo and updateUserProperties both write to UserInfoRepository, through separate
     * repository methods for the User object and for its UserProperties.
     */
    override suspend fun updateUserInfo(userInfo: User) {
        userInfoRepository.updateUserInfo(userInfo)
    }

    override suspend fun updateUserProperties(properties: UserProperties) {
        userInfoRepository.updateUserProperties(properties)
    }

    /**
     * Stores the flag that HomeCamerasInteractorImpl later reads back through
     * getHomeCamerasAvailability.
     */
    override suspend fun updateHomeCamerasAvailability(available: Boolean) {
        homeCamerasRepository.updateHomeCameraAvailability(available)
    }
}

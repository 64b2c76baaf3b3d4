/*
 * Forwards each session update from the UserSessionUpdater contract to the repository that owns
 * that part of the session. Auth session, auth type and id token go to the authorization
 * repository, while profile, CRM auth info, parental control and the planning flag each go to
 * their own repository. The class keeps no state of its own and needs no call order, since every
 * method is a single delegation.
 */
package net.calmelor.library.user_session_impl.domain

import javax.inject.Inject

import net.calmelor.library.user_session_api.UserSessionUpdater
import net.calmelor.library.user_session_api.model.PersonalizationOwnProfile
import net.calmelor.library.user_session_api.model.authorization.AuthSession
import net.calmelor.library.user_session_api.model.parental_control.ParentalControlState
import net.calmelor.library.user_session_api.model.tdcrm.TdAuthInfo
import net.calmelor.library.user_session_impl.data.repositories.AuthorizationUserInfoRepository
import net.calmelor.library.user_session_impl.data.repositories.ParentalControlUserInfoRepository
import net.calmelor.library.user_session_impl.data.repositories.ProfileUserInfoRepository
import net.calmelor.library.user_session_impl.data.repositories.TdCrmUserInfoRepository
import net.calmelor.library.user_session_impl.data.repositories.UserInfoRepository

class UserSessionUpdaterImpl @Inject constructor(
    private val userInfoRepository: UserInfoRepository,
    private val authorizationRepository: AuthorizationUserInfoRepository,
    private val profileRepository: ProfileUserInfoRepository,
    private val tdCrmRepository: TdCrmUserInfoRepository,
    private val parentalControlRepository: ParentalControlUserInfoRepository
) : UserSessionUpdater {
    override fun updateUserAuthSession(authSession: AuthSession) {
        authorizationRepository.updateAuthSession(authSession)
    }

    /**
     * A null authInfo is passed on unchanged, so the repository itself receives null.
     */
    override fun updateTdCrmAuthInfo(authInfo: TdAuthInfo?) {
        tdCrmRepository.updateTdCrmAuthInfo(authInfo)
    }

    override fun updateAuthType(type: String) {
        authorizationRepository.updateAuthType(type)
    }

    override fun updateUserProfile(profile: PersonalizationOwnProfile) {
        profileRepository.updateUserProfile(profile)
    }

    override fun updateUserParentalControl(parentalControl: ParentalControlState) {
        parentalControlRepository.updateParentalControlInfo(parentalControl)
    }

    /**
     * On a null token the repository is never called, so this call leaves whatever token it
     * already holds untouched instead of clearing it.
     */
    override fun updateIdGsmToken(token: String?) {
        token?.let { authorizationRepository.updateIdGsmToken(it) }
    }

    override fun updateOpenedPlanning(isOpen: Boolean) {
        userInfoRepository.updateOpenedPlanning(isOpen)
    }
}

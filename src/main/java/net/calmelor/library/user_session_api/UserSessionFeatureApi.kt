/*
 * Entry point, extending BaseApi, through which other modules reach user session data. The read
 * side is a set of interactor properties, each called like a function to return one slice of
 * session information. The write side is split into a plain updater, a suspending network updater
 * and a cleaner.
 */
package net.calmelor.library.user_session_api

import net.calmelor.common.Clear
import net.calmelor.library.core_injector.BaseApi
import net.calmelor.library.user_session_api.interactors.AddressUserInfoInteractor
import net.calmelor.library.user_session_api.interactors.AuthorizationUserInfoInteractor
import net.calmelor.library.user_session_api.interactors.HomeCamerasInteractor
import net.calmelor.library.user_session_api.interactors.ParentalControlUserInfoInteractor
import net.calmelor.library.user_session_api.interactors.ProfileUserInfoInteractor
import net.calmelor.library.user_session_api.interactors.TdCrmUserInfoInteractor
import net.calmelor.library.user_session_api.interactors.UserInfoInteractor

interface UserSessionFeatureApi : BaseApi {

    val userSessionInfo: UserInfoInteractor

    fun userSessionUpdater(): UserSessionUpdater

    /**
     * Unlike userSessionUpdater, its methods are suspend functions, so callers must be inside a
     * coroutine.
     */
    fun userSessionNetworkUpdater(): UserSessionNetworkUpdater

    /**
     * Typed as Clear, not UserSessionDataCleaner, so callers see only the Clear contract.
     */
    fun userSessionDataCleaner(): Clear

    val authorizationUserInfo: AuthorizationUserInfoInteractor

    val profileInfo: ProfileUserInfoInteractor

    val parentalControlInfo: ParentalControlUserInfoInteractor

    val homeCamerasInfo: HomeCamerasInteractor

    val addressUserInfo: AddressUserInfoInteractor

    val tdCrmUserInfo: TdCrmUserInfoInteractor
}

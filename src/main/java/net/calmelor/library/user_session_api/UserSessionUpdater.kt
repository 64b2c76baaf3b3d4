/*
 * Non-suspending write contract for session state: each method takes one value and returns
 * nothing. Profile and parental control also appear on UserSessionNetworkUpdater, but these calls
 * need no coroutine.
 */
package net.calmelor.library.user_session_api

import net.calmelor.library.user_session_api.model.PersonalizationOwnProfile
import net.calmelor.library.user_session_api.model.authorization.AuthSession
import net.calmelor.library.user_session_api.model.parental_control.ParentalControlState
import net.calmelor.library.user_session_api.model.tdcrm.TdAuthInfo

interface UserSessionUpdater {

    fun updateUserAuthSession(authSession: AuthSession)

    fun updateUserProfile(profile: PersonalizationOwnProfile)

    fun updateUserParentalControl(parentalControl: ParentalControlState)

    /**
     * The token is nullable, so null is an accepted argument here, as it is for
     * updateTdCrmAuthInfo.
     */
    fun updateIdGsmToken(token: String?)

    fun updateOpenedPlanning(isOpen: Boolean)

    fun updateTdCrmAuthInfo(authInfo: TdAuthInfo?)

    fun updateAuthType(type: String)
}

/*
 * Suspending write contract for user session data. Each method takes one model (user, profile,
 * parental control state, address or properties), or a camera availability flag, and returns Unit.
 * Callers must run inside a coroutine and get no value back.
 */
package net.calmelor.library.user_session_api

import net.calmelor.library.user_session_api.model.PersonalizationOwnProfile
import net.calmelor.library.user_session_api.model.address.Address
import net.calmelor.library.user_session_api.model.parental_control.ParentalControlState
import net.calmelor.library.user_session_api.model.userinfo.User
import net.calmelor.library.user_session_api.model.userinfo.UserProperties

interface UserSessionNetworkUpdater {

    suspend fun updateUserInfo(userInfo: User)

    suspend fun updateUserProfile(profile: PersonalizationOwnProfile)

    suspend fun updateUserParentalControl(parentalControl: ParentalControlState)

    suspend fun updateHomeCamerasAvailability(available: Boolean)

    suspend fun updateUserAddress(address: Address)

    suspend fun updateUserProperties(properties: UserProperties)
}

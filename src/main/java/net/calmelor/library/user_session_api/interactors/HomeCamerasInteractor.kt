/*
 * Read accessor called like a function; invoke takes nothing and returns
 * UserSessionHomeCamerasInfo.
 */
package net.calmelor.library.user_session_api.interactors

import net.calmelor.library.user_session_api.model.home_cameras.UserSessionHomeCamerasInfo

interface HomeCamerasInteractor {

    operator fun invoke(): UserSessionHomeCamerasInfo
}

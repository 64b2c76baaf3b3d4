/*
 * Called like a function through operator invoke; it takes no arguments and returns a
 * UserSessionInfo.
 */
package net.calmelor.library.user_session_api.interactors

import net.calmelor.library.user_session_api.model.userinfo.UserSessionInfo

/** Информация о пользовательской сессии */
interface UserInfoInteractor {

    operator fun invoke(): UserSessionInfo
}

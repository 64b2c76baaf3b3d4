/*
 * Read accessor called like a function; invoke takes nothing and returns AuthorizationUserInfo.
 */
package net.calmelor.library.user_session_api.interactors

import net.calmelor.library.user_session_api.model.authorization.AuthorizationUserInfo

interface AuthorizationUserInfoInteractor {

    operator fun invoke(): AuthorizationUserInfo
}

/*
 * Exposes the logout use case and revoke handler to other features.
 */
package net.calmelor.library.logout_api

import net.calmelor.library.core_injector.BaseApi

interface LogoutFeatureApi : BaseApi {
    val logoutUseCase: LogoutUseCase

    val authorizationRevokeHandler: AuthorizationRevokeHandler
}

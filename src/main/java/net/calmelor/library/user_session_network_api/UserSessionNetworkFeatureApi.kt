/*
 * Exposes the session synchronizer through the shared injector API.
 */
package net.calmelor.library.user_session_network_api

import net.calmelor.library.core_injector.BaseApi

interface UserSessionNetworkFeatureApi : BaseApi {
    fun userSessionManager(): UserSessionSynchronizer
}

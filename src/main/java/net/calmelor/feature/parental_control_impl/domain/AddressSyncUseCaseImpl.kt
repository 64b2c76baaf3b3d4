/*
 * Passes address sync on to the session manager, then logs any Exception it raises instead of
 * rethrowing it.
 */
package net.calmelor.feature.parental_control_impl.domain

import javax.inject.Inject

import net.calmelor.library.user_session_network_api.UserSessionNetworkFeatureApi

import timber.log.Timber

class AddressSyncUseCaseImpl @Inject constructor(
    private val userSessionNetworkApi: UserSessionNetworkFeatureApi
) : AddressSyncUseCase {

    override suspend fun invoke() {
        // Failures never reach the caller, and coroutine cancellation, being an Exception too, is
        // caught and logged here as well.
        try {
            userSessionNetworkApi.userSessionManager().syncAddress()
        } catch (e: Exception) {
            Timber.w(e, "Error when sync user address")
        }
    }
}

/*
 * Adapts LogoutUseCase to LogoutManager, so that invoking the use case starts the logout sequence.
 */
package net.calmelor.library.logout_impl.domain

import javax.inject.Inject

import kotlinx.coroutines.Job

import net.calmelor.library.logout_api.LogoutUseCase
import net.calmelor.library.logout_impl.manager.LogoutManager

internal class LogoutUseCaseImpl @Inject constructor(
    private val logoutManager: LogoutManager
) : LogoutUseCase {

    /**
     * params is ignored, and callers can join or cancel the returned Job.
     */
    override operator fun invoke(params: Unit?): Job = logoutManager.logout()
}

/*
 * Logout contract typed as UseCaseNotSuspended over Unit and a coroutine Job.
 */
package net.calmelor.library.logout_api

import kotlinx.coroutines.Job
import net.calmelor.common.domain.UseCaseNotSuspended

interface LogoutUseCase : UseCaseNotSuspended<Unit, Job>

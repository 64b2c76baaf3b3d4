/*
 * Use case taking no input (Unit) and returning a WorkManager WorkerFactory.
 */
package net.calmelor.feature.tv_api

import androidx.work.WorkerFactory
import net.calmelor.common.domain.UseCaseNotSuspended

interface WorkerFactoryUseCase : UseCaseNotSuspended<Unit, WorkerFactory> {}

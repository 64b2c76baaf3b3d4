/*
 * Use case that takes no input (Unit) and returns a WorkManager WorkerFactory.
 */
package net.calmelor.feature.synchronization_api

import androidx.work.WorkerFactory

import net.calmelor.common.domain.UseCaseNotSuspended

interface WorkerFactoryUseCase : UseCaseNotSuspended<Unit, WorkerFactory>

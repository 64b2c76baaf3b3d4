/*
 * Specializes UseCaseNotSuspended to take Unit and produce a WorkManager WorkerFactory.
 */
package net.calmelor.feature.call_api.crm

import androidx.work.WorkerFactory

import net.calmelor.common.domain.UseCaseNotSuspended

interface WorkerFactoryUseCase : UseCaseNotSuspended<Unit, WorkerFactory>

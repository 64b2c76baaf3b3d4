/*
 * Non-suspending use case typed with Unit and a WorkManager WorkerFactory.
 */
package net.calmelor.feature.face_id_api

import androidx.work.WorkerFactory

import net.calmelor.common.domain.UseCaseNotSuspended

interface WorkerFactoryUseCase : UseCaseNotSuspended<Unit, WorkerFactory>

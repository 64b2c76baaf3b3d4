/*
 * Non-suspending use case that takes Unit and returns a WorkManager WorkerFactory.
 */
package net.calmelor.feature.chat_api

import androidx.work.WorkerFactory
import net.calmelor.common.domain.UseCaseNotSuspended

interface WorkerFactoryUseCase : UseCaseNotSuspended<Unit, WorkerFactory>

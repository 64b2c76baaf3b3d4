/*
 * Use case interface typed over Unit and a WorkManager WorkerFactory.
 */
package net.calmelor.feature.zhkh_api

import androidx.work.WorkerFactory
import net.calmelor.common.domain.UseCaseNotSuspended

interface WorkerFactoryUseCase : UseCaseNotSuspended<Unit, WorkerFactory>

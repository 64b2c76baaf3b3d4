/*
 * Use case that hands out the injected WorkManager WorkerFactory. The params argument is ignored,
 * and every call returns the same injected instance.
 */
package net.calmelor.feature.face_id_impl.domain.workers

import androidx.work.WorkerFactory
import javax.inject.Inject
import net.calmelor.feature.face_id_api.WorkerFactoryUseCase

class WorkerFactoryUseCaseImpl @Inject constructor(
    private val factory: WorkerFactory
) : WorkerFactoryUseCase {
    override fun invoke(params: Unit?): WorkerFactory = factory
}

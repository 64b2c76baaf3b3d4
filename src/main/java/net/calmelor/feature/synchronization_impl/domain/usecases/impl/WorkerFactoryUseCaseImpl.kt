/*
 * Hands out the injected WorkerFactory through the API-side use-case interface.
 */
package net.calmelor.feature.synchronization_impl.domain.usecases.impl

import androidx.work.WorkerFactory

import javax.inject.Inject

import net.calmelor.feature.synchronization_api.WorkerFactoryUseCase

internal class WorkerFactoryUseCaseImpl @Inject constructor(
    private val factory: WorkerFactory
) : WorkerFactoryUseCase {

    /**
     * params is ignored, and every call returns the same injected instance.
     */
    override fun invoke(params: Unit?): WorkerFactory = factory
}

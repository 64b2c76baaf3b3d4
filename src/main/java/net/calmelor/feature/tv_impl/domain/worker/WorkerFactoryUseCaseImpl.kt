/*
 * Ignores params and returns the injected androidx WorkerFactory, the same instance on every call.
 */
package net.calmelor.feature.tv_impl.domain.worker

import androidx.work.WorkerFactory

import javax.inject.Inject

import net.calmelor.feature.tv_api.WorkerFactoryUseCase

class WorkerFactoryUseCaseImpl @Inject constructor(
    private val factory: WorkerFactory
) : WorkerFactoryUseCase {
    override operator fun invoke(params: Unit?): WorkerFactory = factory
}

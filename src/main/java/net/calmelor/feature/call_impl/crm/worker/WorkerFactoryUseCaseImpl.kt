/*
 * Exposes the injected androidx WorkerFactory through the call API use case, returning the same
 * instance every time.
 */
package net.calmelor.feature.call_impl.crm.worker

import androidx.work.WorkerFactory

import javax.inject.Inject

import net.calmelor.feature.call_api.crm.WorkerFactoryUseCase

class WorkerFactoryUseCaseImpl @Inject constructor(
    private val factory: WorkerFactory
) : WorkerFactoryUseCase {

    override fun invoke(params: Unit?): WorkerFactory = factory
}

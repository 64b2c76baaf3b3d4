/*
 * Use case that ignores its parameter and returns the same injected WorkerFactory on every call.
 */
package net.calmelor.feature.chat_impl.domain.worker

import androidx.work.WorkerFactory

import javax.inject.Inject

import net.calmelor.feature.chat_api.WorkerFactoryUseCase

class WorkerFactoryUseCaseImpl @Inject constructor(
    private val factory: WorkerFactory
) : WorkerFactoryUseCase {
    override fun invoke(params: Unit?): WorkerFactory {
        return factory
    }
}

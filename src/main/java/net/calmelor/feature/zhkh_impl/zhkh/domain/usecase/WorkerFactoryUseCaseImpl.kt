/*
 * Exposes the constructor-injected WorkerFactory through the WorkerFactoryUseCase contract.
 */
package net.calmelor.feature.zhkh_impl.zhkh.domain.usecase

import androidx.work.WorkerFactory
import javax.inject.Inject
import net.calmelor.feature.zhkh_api.WorkerFactoryUseCase

/**
 * Реализация [WorkerFactoryUseCase].
 */
class WorkerFactoryUseCaseImpl @Inject constructor(
    private val factory: WorkerFactory
) : WorkerFactoryUseCase {
    /**
     * Ignores params, null included, and returns the same factory on every call.
     */
    override fun invoke(params: Unit?): WorkerFactory = factory
}

/*
 * Exposes the injected androidx WorkerFactory through the WorkerFactoryUseCase contract and
 * ignores the params argument, which may be null.
 */
package net.calmelor.feature.tech_support_impl.domain.usecase.workerfactory

import androidx.work.WorkerFactory

import javax.inject.Inject

import net.calmelor.feature.tech_support_api.WorkerFactoryUseCase

internal class WorkerFactoryUseCaseImpl @Inject constructor(
    private val factory: WorkerFactory
) : WorkerFactoryUseCase {
    override fun invoke(params: Unit?): WorkerFactory = factory
}

/*
 * Public contract of the synchronization feature, exposing its synchronizer and worker-factory use
 * case.
 */
package net.calmelor.feature.synchronization_api

import net.calmelor.library.core_injector.BaseApi

interface SynchronizationFeatureApi : BaseApi {

    val synchronizer: Synchronizer

    val workerFactory: WorkerFactoryUseCase
}

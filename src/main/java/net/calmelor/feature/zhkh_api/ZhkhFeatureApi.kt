/*
 * Feature API contract built on BaseApi, handing out the worker-factory use case.
 */
package net.calmelor.feature.zhkh_api

import net.calmelor.library.core_injector.BaseApi

interface ZhkhFeatureApi : BaseApi {
    fun getWorkerFactory(): WorkerFactoryUseCase
}

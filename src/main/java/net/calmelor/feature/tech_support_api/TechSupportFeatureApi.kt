/*
 * Feature API that hands out the support main-screen interactor, the callback-creating use case
 * and the WorkerFactory provider.
 */
package net.calmelor.feature.tech_support_api

import net.calmelor.library.core_injector.BaseApi

interface TechSupportFeatureApi : BaseApi {

    fun mainFragmentInteractor(): SupportMainFragmentInteractor

    fun createCallback(): CreateCallbackUseCase

    fun getWorkerFactory(): WorkerFactoryUseCase

}

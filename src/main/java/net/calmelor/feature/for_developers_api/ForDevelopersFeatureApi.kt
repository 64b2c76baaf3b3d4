/*
 * Public contract of the developer feature, exposing its host setup use case.
 */
package net.calmelor.feature.for_developers_api

import net.calmelor.feature.for_developers_api.usecase.SetupHostUseCase
import net.calmelor.library.core_injector.BaseApi

interface ForDevelopersFeatureApi : BaseApi {
    fun setupHostUseCase(): SetupHostUseCase
}

/*
 * Defines a BaseApi contract that supplies two server-driven UI use cases: one streams component
 * JSON, and one maps a nullable String to a JsonObject.
 */
package net.calmelor.component.server_driven_ui_api

import net.calmelor.component.server_driven_ui_api.usecase.CreateScreenParamsUseCase
import net.calmelor.component.server_driven_ui_api.usecase.GetUiComponentsUseCase
import net.calmelor.library.core_injector.BaseApi

interface UiComponentsFeatureApi : BaseApi {
    fun getUiComponents() : GetUiComponentsUseCase
    fun createScreenParams() : CreateScreenParamsUseCase
}

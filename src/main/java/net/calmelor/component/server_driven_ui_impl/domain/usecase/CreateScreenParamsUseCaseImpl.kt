/*
 * Builds the JSON request parameters for a screen from the app's build version and the given
 * screen name.
 */
package net.calmelor.component.server_driven_ui_impl.domain.usecase

import com.google.gson.JsonObject

import javax.inject.Inject

import net.calmelor.analytics.DeviceInfo
import net.calmelor.component.server_driven_ui_api.usecase.CreateScreenParamsUseCase

class CreateScreenParamsUseCaseImpl @Inject constructor(
    private val deviceInfo: DeviceInfo
) : CreateScreenParamsUseCase {
    override fun invoke(params: String?): JsonObject {
        return JsonObject().apply {
            this.addProperty("assemblyCodeApp", deviceInfo.buildVersion)
            // Gson stores a null screen name as a JSON null.
            this.addProperty("screenName", params)
        }
    }

}

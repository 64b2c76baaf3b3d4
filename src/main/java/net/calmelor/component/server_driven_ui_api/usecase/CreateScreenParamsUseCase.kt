/*
 * Declares a non-suspending use case that turns a nullable String into a Gson JsonObject.
 */
package net.calmelor.component.server_driven_ui_api.usecase

import com.google.gson.JsonObject
import net.calmelor.common.domain.UseCaseNotSuspended

interface CreateScreenParamsUseCase : UseCaseNotSuspended<String?, JsonObject> {
}

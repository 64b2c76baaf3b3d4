/*
 * Fetches the server-driven UI components for the banner type's screen and parses the first
 * response the flow emits into a banner component. It then returns that component's first banner
 * entry. A failure, no connection, an empty flow, a missing body or an empty banner list all end
 * in null.
 */
package net.calmelor.feature.yard_impl.domain.usecase.homecameras.banner

import com.google.gson.Gson

import javax.inject.Inject

import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

import net.calmelor.component.server_driven_ui_api.UiComponentsFeatureApi
import net.calmelor.feature.yard_impl.data.model.home_cameras.HomeCameraBannerComponent
import net.calmelor.feature.yard_impl.data.model.home_cameras.HomeCameraBannerInfo
import net.calmelor.feature.yard_impl.data.model.home_cameras.HomeCameraBannerType
import net.calmelor.library.core_common.models.Result

class GetHomeCameraBannerUseCaseImpl @Inject constructor(
    private val uiComponentsFeatureApi: UiComponentsFeatureApi,
) : GetHomeCameraBannerUseCase {

    override suspend fun invoke(bannerType: HomeCameraBannerType): HomeCameraBannerInfo? {
        // createScreenParams() returns a callable, which is applied to the banner type's screen
        // value to build the request parameters.
        val screen = uiComponentsFeatureApi.createScreenParams()(bannerType.screen)
        // Each emission is mapped to a Result holding the parsed component. firstOrNull below
        // keeps only the first emission and gives null for an empty flow.
        val result = uiComponentsFeatureApi.getUiComponents().fetchResult(screen).map { result ->
            when (result) {
                is Result.Failure -> {
                    // Rebuilt with the same message, body and code so the failure fits the Result
                    // type this mapping produces.
                    Result.Failure(
                        errorMessage = result.errorMessage,
                        errorBodyMessage = result.errorBodyMessage,
                        errorCode = result.errorCode
                    )
                }
                Result.NoInternet -> Result.NoInternet
                is Result.Success -> {
                    // A successful response without a body is reported as a failure
                    val resultJson = result.value ?: return@map Result.Failure()
                    // The JSON value is turned back into text and parsed with Gson into the banner
                    // component.
                    val homeCameraBannerComponent =
                        Gson().fromJson(
                            resultJson.toString(),
                            HomeCameraBannerComponent::class.java
                        )
                    Result.Success(homeCameraBannerComponent)
                }
            }
        }.firstOrNull()

        // Failure and NoInternet fall through to null, so callers get the same null for an error
        // as for a missing banner.
        if (result is Result.Success) {
            val component = result.value ?: return null
            // A null or empty banner list gives null.
            return component.bannerInfo?.firstOrNull()
        }

        return null
    }
}

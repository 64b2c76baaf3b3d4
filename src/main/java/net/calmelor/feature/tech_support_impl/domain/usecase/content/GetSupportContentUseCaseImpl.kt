/*
 * Fetches the UI components for the support screen key and parses each emitted item, through its
 * string form, into a SupportComponentInfo with Gson.
 */
package net.calmelor.feature.tech_support_impl.domain.usecase.content

import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import net.calmelor.component.server_driven_ui_api.UiComponentsFeatureApi
import net.calmelor.feature.tech_support_impl.data.dto.SupportComponentInfo

class GetSupportContentUseCaseImpl @Inject constructor(
    private val componentsFeatureApi: UiComponentsFeatureApi,
) : GetSupportContentUseCase {

    companion object {
        /**
         * Screen key turned into fetch params by the function that createScreenParams returns.
         */
        private const val SUPPORT = "support"
    }

    /**
     * params is ignored; flowOn moves fetching and parsing upstream to Dispatchers.IO, and a
     * malformed item makes fromJson throw into the collector.
     */
    override operator fun invoke(params: Unit?): Flow<SupportComponentInfo> {
        return componentsFeatureApi.getUiComponents()
            .fetch(componentsFeatureApi.createScreenParams()(SUPPORT))
            .map { Gson().fromJson(it.toString(), SupportComponentInfo::class.java) }
            .flowOn(Dispatchers.IO)
    }
}

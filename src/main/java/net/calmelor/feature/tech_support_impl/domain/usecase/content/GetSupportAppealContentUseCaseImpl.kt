/*
 * Fetches the UI components for the support-appeal screen key and turns each emitted item into a
 * SupportAppealComponentInfo by converting it to a string and parsing that with Gson, with
 * fetching and parsing on the IO dispatcher.
 */
package net.calmelor.feature.tech_support_impl.domain.usecase.content

import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transform
import net.calmelor.component.server_driven_ui_api.UiComponentsFeatureApi
import net.calmelor.feature.tech_support_impl.data.dto.SupportAppealComponentInfo

class GetSupportAppealContentUseCaseImpl @Inject constructor(
    private val componentsFeatureApi: UiComponentsFeatureApi,
) : GetSupportAppealContentUseCase {

    companion object {
        /**
         * Key given to the function returned by createScreenParams; the resulting params go to
         * fetch.
         */
        private const val SUPPORT_APPEAL = "supportAppeal"
    }

    /**
     * params is unused, so null and Unit yield the same flow; a Gson parse error propagates to the
     * collector.
     */
    override operator fun invoke(params: Unit?): Flow<SupportAppealComponentInfo> {
        return componentsFeatureApi.getUiComponents()
            .fetch(componentsFeatureApi.createScreenParams()(SUPPORT_APPEAL))
            .map { Gson().fromJson(it.toString(), SupportAppealComponentInfo::class.java) }
            .flowOn(Dispatchers.IO)
            // Re-emits each parsed item in the collector's context
            .transform { emit(it) }
    }
}

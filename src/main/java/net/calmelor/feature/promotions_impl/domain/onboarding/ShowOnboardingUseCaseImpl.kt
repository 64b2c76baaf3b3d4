/*
 * Shows a promotion onboarding bottom sheet built from server-driven UI data. invoke checks the
 * cache viewer on the IO dispatcher and fetches components only when isNeedView is true.
 * getOnboarding sends a fixed screen name and the user's flat id, then parses each JSON emission
 * into PromotionOnboarding with Gson. For each non-null result, show runs on the main dispatcher
 * with the first bottom-sheet entry. show sends an open event, builds the sheet content, sets the
 * viewed flag and displays the sheet, while the button sends a click event.
 */
package net.calmelor.feature.promotions_impl.domain.onboarding

import android.content.Context
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import net.calmelor.common.ResourceProvider
import net.calmelor.component.bottomsheet_impl.presentation.BottomSheet
import net.calmelor.component.bottomsheet_impl.presentation.outline.ReasonUi
import net.calmelor.component.server_driven_ui_api.UiComponentsFeatureApi
import net.calmelor.feature.promotions_impl.analytics.PromotionOnboardingEvent
import net.calmelor.feature.promotions_impl.data.OnboardingContent
import net.calmelor.feature.promotions_impl.data.PromotionOnboarding
import net.calmelor.feature.promotions_impl.data.PromotionOnboardingIcon
import net.calmelor.feature.promotions_impl.data.onboarding.PromotionOnboardingCacheViewer
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.user_session_api.UserSessionFeatureApi

internal class ShowOnboardingUseCaseImpl @Inject constructor(
    private val uiComponentsFeatureApi: UiComponentsFeatureApi,
    private val promotionOnboardingCacheViewer: PromotionOnboardingCacheViewer,
    private val analyticsApi: AnalyticsApi,
    private val resourceProvider: ResourceProvider.Extension,
    private val userSessionFeatureApi: UserSessionFeatureApi,
) : ShowOnboardingUseCase {

    override fun invoke(params: Context?) {
        // The coroutine runs in a new scope that no lifecycle owns, so invoke returns at once and
        // the work continues on the IO dispatcher.
        CoroutineScope(Dispatchers.IO).launch {
            if (promotionOnboardingCacheViewer.isNeedView()) {
                // Each emission of the flow is handled in turn, and a null parse result skips only
                // that emission, not the rest of the flow.
                getOnboarding().collect { onboardingContent ->
                    if(onboardingContent == null) {
                        return@collect
                    }
                    withContext(Dispatchers.Main) {
                        // Only the first bottomSheet entry is used, so an empty list or a null
                        // context shows nothing.
                        onboardingContent.bottomSheet.firstOrNull()?.let { onboarding ->
                            params?.let { context ->
                                show(context, onboarding)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun getOnboarding(): Flow<PromotionOnboarding?> {
        val componentArgs = uiComponentsFeatureApi
            .createScreenParams()
            .invoke(SCREEN_NAME)

        // flatId is null when the session has no address, and it is then passed to addProperty as
        // null.
        val flatId = userSessionFeatureApi.addressUserInfo.invoke().address?.flatId

        componentArgs.addProperty(FLAT_ID, flatId)

        return uiComponentsFeatureApi
            .getUiComponents()
            .fetch(componentArgs)
            .map { componentJson ->
                Gson().fromJson(componentJson.toString(), PromotionOnboarding::class.java)
            }
            .flowOn(Dispatchers.IO)
    }

    private fun show(context: Context, onboarding: OnboardingContent) {
        trackOpen()

        // The second positional argument is passed as null, and a null icons list becomes an empty
        // reasons list.
        val content = BottomSheet.ExtendedBottomSheetContent(
            title = onboarding.title,
            null,
            iconUrl = onboarding.imageUrl,
            list = createReasons(onboarding.icons) ?: listOf(),
            buttonText = resourceProvider.string(
                net.calmelor.android.library.core_common_ui.R.string.promotion_onboarding_button
            ),
            buttonClickAction = {
                trackClickAction()
            }
        )

        // The viewed flag is set before the sheet is displayed, whether or not the button is ever
        // pressed.
        promotionOnboardingCacheViewer.setViewed()
        BottomSheet.showExtendedBottomSheet(context, content)
    }

    /**
     * Each icon maps one-to-one to a ReasonUi, and a null input returns null rather than an empty
     * list.
     */
    private fun createReasons(
        reasonsResponse: List<PromotionOnboardingIcon>?,
    ) = reasonsResponse?.map {
        ReasonUi(
            imageUrl = it.imageUrl,
            text = it.text
        )
    }

    private fun trackOpen() {
        analyticsApi.trackApi().trackAnalyticsEvent(
            PromotionOnboardingEvent.SELF_PLAN_BOT_SHEET_WELCOME_VIEW,
            null
        )
    }

    private fun trackClickAction() {
        analyticsApi.trackApi().trackAnalyticsEvent(
            PromotionOnboardingEvent.SELF_PLAN_BOT_SHEET_WELCOME_CLICK,
            null
        )
    }

    companion object {
        /**
         * SCREEN_NAME picks which server-driven screen's components are fetched, and FLAT_ID is
         * the key the flat id is sent under.
         */
        private const val SCREEN_NAME = "selfPlanningTariff"
        private const val FLAT_ID = "flatId"
    }
}

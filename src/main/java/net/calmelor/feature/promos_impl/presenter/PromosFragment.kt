/*
 * Shows a Compose promotions screen driven by the view model's state flow and routes the screen's
 * callbacks. Dependencies are injected in onAttach, which must run before the view model is first
 * read, because its factory comes from that injection. Analytics events go to the view model. A
 * bottom-sheet button opens a deep link, an in-app web view or the external browser. An error
 * shows an alert whose only button closes the activity, and back also closes it.
 */
package net.calmelor.feature.promos_impl.presenter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.calmelor.di.core.viewmodel.ViewModelFactory
import javax.inject.Inject
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.component.dialog_impl.presentation.AlertState
import net.calmelor.component.dialog_impl.presentation.showStateAlert
import net.calmelor.feature.promos_impl.analytics.PromosEvents
import net.calmelor.feature.promos_impl.data.model.ButtonTargetAction
import net.calmelor.feature.promos_impl.data.model.PromosModel
import net.calmelor.feature.promos_impl.di.PromosComponentProvider
import net.calmelor.feature.promos_impl.presenter.compose_ui.screens.PromosScreen
import net.calmelor.library.core_common.hideActionBar
import net.calmelor.library.core_common.openBrowserIntent
import net.calmelor.library.core_common_ui.components.res.App
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.library.core_navigation.section.SectionNavigator

class PromosFragment : Fragment() {

    @Inject
    lateinit var sectionNavigator: SectionNavigator

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The delegate reads viewModelFactory only on first access, which happens after onAttach has
     * injected it.
     */
    private val viewModel: PromosViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The component is built from the application here, and only after that can getComponent
        // return it for injection.
        PromosComponentProvider.initAndGet(requireActivity().application)
        PromosComponentProvider.getComponent().inject(this@PromosFragment)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = content {
        // Collection pauses while the lifecycle is below STARTED, and each new state recomposes
        // PromosScreen.
        val state by viewModel.promosState.collectAsStateWithLifecycle()

        App {
            PromosScreen(
                stockListState = state
                , onBottomSheetButtonClick = ::onBottomSheetButtonClick
                , onError = ::onError
                , onBackClick = ::onBackClick
                , onTrackEvent = { event: PromosEvents, params: Bundle ->
                    viewModel.trackEvent(event, params)
                }
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs on every view creation, so a recreated view logs another screen view.
        viewModel.trackEvent(PromosEvents.PROMOTIONS_SCREEN_VIEW)
        hideActionBar()
    }

    private fun onError() {
        // Because the alert is not cancelable, the user can leave it only through the positive
        // button, which finishes the host activity.
        showStateAlert(
            title = getString(R.string.intercom_open_fail),
            subtitle = getString(R.string.home_cameras_main_refresh_desc),
            positiveAction = getString(R.string.ready) to { onBackClick() },
            cancelable = false,
            alertState = AlertState.WARNING,
        )
    }

    fun onBottomSheetButtonClick(promo: PromosModel) {
        // A promo without a bottom-sheet button does nothing, and no click event is tracked for
        // it.
        val button = promo.bottomSheet.button ?: return

        // event
        viewModel.trackEvent(
            PromosEvents.PROMOTIONS_BOT_SHEET_CLICK,
            bundleOf(
                "id_promotion" to promo.id,
                "name" to promo.name,
                "button_name" to button.text,
                "type_link" to button.targetAction.actionName
            )
        )

        // The same button.url is handed either to the navigator as a deep link, to the web-view
        // section under the "url" key, or to an external browser intent.
        when (button.targetAction) {
            ButtonTargetAction.DEEPLINK -> sectionNavigator.navigateFromDeepLink(
                requireActivity(),
                button.url
            )
            ButtonTargetAction.WEBVIEW -> sectionNavigator.toSection(
                requireActivity(), AppSection.SMART_WEB_VIEW, mapOf(
                    "url" to button.url
                )
            )
            ButtonTargetAction.URL -> openBrowserIntent(button.url)
        }
    }

    private fun onBackClick() {
        // This ends the whole host activity rather than popping a fragment back stack.
        requireActivity().finish()
    }

}

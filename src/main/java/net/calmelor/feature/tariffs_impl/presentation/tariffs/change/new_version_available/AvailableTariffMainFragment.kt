/*
 * Shows a tariff change screen in Compose, feeding the view model's service management state into
 * ServiceManagementComposable and turning its callbacks into analytics events and section
 * navigation. Dependencies are injected from the tariffs component in onAttach, before the view
 * model is first read. onViewCreated refreshes data, registers the question menu and, for sessions
 * flagged isUrik, shows an alert that finishes the activity on every outcome. A screen view is
 * tracked on each resume.
 */
package net.calmelor.feature.tariffs_impl.presentation.tariffs.change.new_version_available

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.calmelor.di.core.viewmodel.ViewModelFactory
import javax.inject.Inject
import net.calmelor.android.feature.tariffs_impl.R
import net.calmelor.android.library.core_common_ui.R as CommonUiR
import net.calmelor.common.ResourceProvider
import net.calmelor.component.dialog_impl.presentation.showStateAlert
import net.calmelor.feature.tariffs_api.data.TariffType
import net.calmelor.feature.tariffs_impl.analytics.TariffAnalyticsEvent
import net.calmelor.feature.tariffs_impl.di.TariffsComponent
import net.calmelor.feature.tariffs_impl.di.TariffsComponentProvider
import net.calmelor.feature.tariffs_impl.presentation.compose_ui.main_screen.ServiceManagementComposable
import net.calmelor.feature.tariffs_impl.presentation.tariffs.change.adapter.item.TariffUi
import net.calmelor.library.core_analytics.events.CoreAnalyticsEvent
import net.calmelor.library.core_analytics.events.Param
import net.calmelor.library.core_analytics.events.lk_yuriks.LkScreenParams
import net.calmelor.library.core_analytics.events.lk_yuriks.UrikLkEvents
import net.calmelor.library.core_analytics.events.lk_yuriks.UrikLkParams
import net.calmelor.library.core_common.base.BaseFragment
import net.calmelor.library.core_common.openBrowserIntent
import net.calmelor.library.core_common.utils.connectivity.ConnectivityUtils
import net.calmelor.library.core_common_ui.snackbar.showOnTopSnackbar
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.library.core_navigation.section.SectionNavigator
import net.calmelor.library.user_session_api.UserSessionFeatureApi

class AvailableTariffMainFragment : BaseFragment() {
    /**
     * The factory lambda runs only on first access, so factory must already be injected. onAttach
     * ensures this, because the view model is first read in onCreateView.
     */
    private val viewModel: AvailableTariffMainViewModel by viewModels { factory }

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var sectionNavigator: SectionNavigator

    @Inject
    lateinit var resourceProvider: ResourceProvider.Extension

    @Inject
    lateinit var userSessionFeatureApi: UserSessionFeatureApi

    /**
     * The question button opens support chat and returns true to consume the click. Other item ids
     * return false so other providers can still handle them.
     */
    private val menuProvider = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(R.menu.questions_menu, menu)
        }

        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            return when (menuItem.itemId) {
                R.id.menu_question_btn -> {
                    handleQuestionClick()
                    true
                }

                else -> false
            }
        }
    }

    /**
     * initAndGet with the application runs before getComponent reads the component. The lazy
     * delegate runs this pair once per fragment instance.
     */
    private val tariffsComponent: TariffsComponent by lazy {
        TariffsComponentProvider.initAndGet(requireActivity().application)
        TariffsComponentProvider.getComponent()
    }

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach, so the injected fields are set before any
        // superclass attach logic runs.
        tariffsComponent.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view tree's lifecycle, so it follows the
            // fragment's view rather than the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // collectAsState recomposes on each new state. A recommended card click is
                // resolved by position through getAvailableTariff, and a null result skips the
                // click.
                ServiceManagementComposable(
                    serviceManagementState = viewModel.serviceManagementUiResult.collectAsState().value,
                    onClickRecommendedCameraTariff = { position, _ ->
                        viewModel.getAvailableTariff(position)?.let { handleTariffClick(it) }
                    },
                    onClickConnectedCameraTariff = { position ->
                        //TODO реализация для подкл/отк услуги
                    },
                    onClickErrorUpdateButton = this@AvailableTariffMainFragment::handleClickErrorUpdateButtonClick
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so data is reloaded whenever the view is recreated, for
        // example when returning from the back stack.
        viewModel.refresh()
        addMenuProvider()

        // The isUrik check runs after refresh and menu setup, so the alert appears over the
        // already loading screen.
        if (userSessionFeatureApi.userSessionInfo().isUrik) {
            setupUrikAlert()
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackScreenView()
    }

    /**
     * The cast requires the host activity to be a MenuHost. Passing viewLifecycleOwner removes the
     * provider with the view, and RESUMED keeps the menu shown only while the view is resumed.
     */
    private fun addMenuProvider() {
        (requireActivity() as MenuHost).addMenuProvider(menuProvider, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    private fun handleQuestionClick() {
        // The same qid becomes the chat's startBlockId and is also reported in the click event, so
        // the event and the chat start block always match.
        val chatSection = HashMap<String, Any>()
        chatSection["startBlockId"] = viewModel.qid

        viewModel.trackEvent(
            CoreAnalyticsEvent.SUPPORT_CHAT_HAVE_QUESTIONS_CLICK, bundleOf(
                Param.PARAM_CHAT_QID.value to viewModel.qid,
            )
        )
        // Both events are tracked before navigation. The second marks the chat screen view with
        // the source "screen_tariff_change".
        viewModel.trackEvent(
            CoreAnalyticsEvent.SUPPORT_CHAT_SCREEN_VIEW,
            bundleOf(Param.PARAM_SOURCE.value to "screen_tariff_change"),
        )

        sectionNavigator.toSection(requireActivity(), AppSection.CHAT, chatSection, false)
    }

    /**
     * Обработчик нажатия на карточку тарифа
     */
    private fun handleTariffClick(tariff: TariffUi) {
        // A tariff with no type is treated as UNLIM in both the analytics bundle and the
        // navigation params. For example, a null type sends UNLIM's value as both type_usluga and
        // tariffType.
        val type = tariff.type ?: TariffType.UNLIM

        viewModel.trackEvent(
            TariffAnalyticsEvent.LK_CHANGE_TARIFF_CARD_CLICK,
            bundleOf(
                "type_usluga" to type.value,
                "name" to tariff.title,
                "cost" to tariff.cost
            )
        )

        // The id is converted to a string and passed with the resolved type to the
        // TARIFF_CONNECTION section.
        val params = mapOf(
            "tariffId" to tariff.id.toString(),
            "tariffType" to type.value
        )
        sectionNavigator.toSection(requireActivity(), AppSection.TARIFF_CONNECTION, params, false)
    }

    private fun handleClickErrorUpdateButtonClick() {
        // A null connection type counts as offline: a snackbar is shown and nothing is reloaded. A
        // refresh happens only when some connection exists.
        if (ConnectivityUtils(requireContext()).connectionType() == null) {
            val message = getString(CommonUiR.string.error_state_no_internet_title)

            showOnTopSnackbar(
                message,
                ContextCompat.getColor(requireContext(), CommonUiR.color.colorAccent)
            )
        } else {
            viewModel.refresh()
        }
    }

    private fun setupUrikAlert() {
        // The same screen pair goes into the show event and every button event, so all alert
        // events share the screen parameter.
        val urikEventParams = LkScreenParams.SCREEN.value to LkScreenParams.CHANGE_TARIFF.value

        viewModel.trackEvent(
            UrikLkEvents.LK_JUR_PERS_RESTRICT_ALERT_SHOW,
            bundleOf(urikEventParams)
        )

        // The positive, negative and dismiss paths all finish the activity, so the user cannot
        // stay on this screen. The two button events differ only in the type_button value, FOLLOW
        // or CLOSE.
        showStateAlert(
            CommonUiR.string.yurik_alert_title,
            positiveAction = getString(CommonUiR.string.go_button) to {
                viewModel.trackEvent(
                    UrikLkEvents.LK_JUR_PERS_RESTRICT_ALERT_BUTTON_CLICK,
                    bundleOf(urikEventParams, Param.PARAM_TYPE_BUTTON.value to UrikLkParams.FOLLOW.value)
                )
                // The browser is opened before finish, so the intent is started while the activity
                // is still alive.
                openBrowserIntent(viewModel.lkWebUrl)
                requireActivity().finish()
            },
            negativeAction = getString(CommonUiR.string.action_close) to {
                viewModel.trackEvent(
                    UrikLkEvents.LK_JUR_PERS_RESTRICT_ALERT_BUTTON_CLICK,
                    bundleOf(urikEventParams, Param.PARAM_TYPE_BUTTON.value to UrikLkParams.CLOSE.value)
                )
                requireActivity().finish()
            },
            dismissCallback = {
                viewModel.trackEvent(
                    UrikLkEvents.LK_JUR_PERS_RESTRICT_ALERT_OUTSIDE_TAP_CLOSE,
                    bundleOf(urikEventParams)
                )

                requireActivity().finish()
            },
        )
    }
}

/*
 * Shows the quick connection page of the connection flow, which has two screens: AVAILABLE, which
 * offers fast or standard connection, and START, where the user runs the fast connection. The view
 * model holds the current screen in a StateFlow, and the fragment reads its value directly in back
 * handling and click listeners, so the same button does different things on each screen. Screen
 * components arrive through uiComponents and drive the buttons, texts, title and slide animation.
 * A started connection reports through quickConnectionState, which shows a loading alert and then
 * rewrites the same buttons and texts with the result, while icon changes come separately through
 * iconState.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.quick_connection

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.OnBackPressedCallback
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calmelor.extensions.setGone
import com.calmelor.extensions.setVisible
import net.calmelor.android.feature.promotions_impl.R
import net.calmelor.android.feature.promotions_impl.databinding.FragmentQuickConnectionBinding
import net.calmelor.android.library.core_common_ui.R as CommonR
import net.calmelor.component.dialog_impl.presentation.AlertState
import net.calmelor.component.dialog_impl.presentation.showStateAlert
import net.calmelor.feature.promotions_impl.analytics.PromotionsAnalyticsEvent
import net.calmelor.feature.promotions_impl.domain.quick.models.ButtonStyle
import net.calmelor.feature.promotions_impl.domain.quick.models.ButtonUiComponents
import net.calmelor.feature.promotions_impl.domain.quick.models.QuickConnect
import net.calmelor.feature.promotions_impl.domain.quick.models.QuickConnectionScreen
import net.calmelor.feature.promotions_impl.domain.quick.models.QuickConnectionUIComponents
import net.calmelor.feature.promotions_impl.presenter.processing.ConnectionPage
import net.calmelor.feature.promotions_impl.presenter.processing.ConnectionPageFragment
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.core_navigation.section.AppSection

private const val REASON_KEY = "reason"

internal class QuickConnectionFragment : ConnectionPageFragment(R.layout.fragment_quick_connection) {

    @StringRes
    override val titleResId = R.string.planned_screen_info_select_connect_title

    /**
     * Marks this fragment as the QUICK page of the connection pager.
     */
    override var currentFragment: ConnectionPage = ConnectionPage.QUICK

    /**
     * Scoped to this fragment and created with the factory supplied by the base class.
     */
    private val viewModel by viewModels<QuickConnectionViewModel> { factory }
    private val binding by viewBinding(FragmentQuickConnectionBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObserver()
        // The callback is bound to the view lifecycle, so it goes away with the view and is added
        // again when the view is recreated. While it is enabled it receives every back press sent
        // to the activity.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // On AVAILABLE the back press goes to the base class. On START the content
                    // slides back and the screen returns to AVAILABLE, which reloads that screen's
                    // components instead of leaving the page.
                    when (viewModel.quickScreen.value) {
                        QuickConnectionScreen.AVAILABLE -> onBackPressed()
                        QuickConnectionScreen.START -> {
                            binding.content.startAnimation(
                                AnimationUtils.loadAnimation(
                                    requireContext(),
                                    R.anim.left_to_right_slide
                                )
                            )
                            viewModel.changeQuickConnectionState(QuickConnectionScreen.AVAILABLE)
                            return
                        }
                    }
                }
            }
        )
    }

    /**
     * Observers use the view lifecycle owner, so after the view is recreated LiveData delivers the
     * latest value again. Because uiComponents starts as Loading, the first delivery shows the
     * loading view at once.
     */
    private fun setupObserver() {
        viewModel.uiComponents.observe(viewLifecycleOwner, uiComponentsObserver)
        viewModel.notConnected.observe(viewLifecycleOwner, notConnectedObserver)
        viewModel.iconState.observe(viewLifecycleOwner, iconStateObserver)
        viewModel.quickConnectionState.observe(viewLifecycleOwner, quickConnectObserver)
    }

    private fun setupActionBar() {
        // The title and screen-view events are applied only when the current page number matches
        // this page's number, so this page changes the shared title and logs a view only while it
        // is the current page.
        if (getCurrentPage == ConnectionPage.QUICK.numPage) {
            when (viewModel.quickScreen.value) {
                QuickConnectionScreen.AVAILABLE -> {
                    setQuickAvailableProgress()
                    trackEvent(PromotionsAnalyticsEvent.SELF_PLAN_CHOOSE_CONNECT_SCREEN_VIEW)
                    changeActionBarTitle(R.string.planned_screen_info_select_connect_title)
                }

                QuickConnectionScreen.START -> {
                    setQuickStartProgress()
                    trackEvent(PromotionsAnalyticsEvent.SELF_PLAN_FAST_CONNECT_SCREEN_VIEW)
                    changeActionBarTitle(R.string.planned_screen_info_fast_connect_title)
                }
            }
        }
    }

    /**
     * Handles the outcome of startQuickConnection. It never fires before that call, because the
     * LiveData has no initial value.
     */
    private val quickConnectObserver: Observer<UIState<QuickConnect>> = Observer { state ->
        when (state) {
            is UIState.Failure -> {
                // The loading alert is closed first, so the error alert does not appear on top of
                // it.
                dismissAlert()
                showUnknownErrorAlert()
            }

            UIState.Loading -> {
                showStateAlert(
                    subtitle = getString(R.string.alert_check_connection),
                    alertState = AlertState.LOADING
                )
            }

            is UIState.Success -> {
                dismissAlert()
                trackQuickConnectState(state.data)
                // On success these listeners replace the ones set by handleButtons. With result
                // true, the secondary button opens notification settings and the primary button is
                // hidden. With result false, the secondary button leads to standard connection and
                // the primary button retries the quick connection. A later successful uiComponents
                // load resets them again.
                binding.secondaryButton.setVisible()
                binding.secondaryButton.setOnClickListener {
                    if (state.data.result) {
                        trackEvent(PromotionsAnalyticsEvent.SELF_PLAN_FAST_CONNECT_NOTIFICATION_CLICK)
                        sectionNavigator.toSection(
                            requireActivity(),
                            AppSection.NOTIFICATIONS_SETTINGS
                        )
                    } else toStandartConnect()
                }
                binding.secondaryButton.text =
                    if (state.data.result) getString(R.string.select_setting_notification)
                    else getString(R.string.select_connection_standart_connect_button)
                with(binding.primaryButton) {
                    isVisible = !state.data.result
                    setOnClickListener {
                        trackFastConnectCableConnectedClick()
                        viewModel.startQuickConnection()
                    }
                }
                with(binding) {
                    // The texts come from the connection result, not from the screen components.
                    conditionTitle.text = state.data.title
                    conditionText.text = state.data.description
                }
            }
        }
    }

    /**
     * Success events carry the full promotion parameters, while failure events carry only the
     * result title under the reason key.
     */
    private fun trackQuickConnectState(result: QuickConnect) {
        if (result.result) {
            trackEvent(
                PromotionsAnalyticsEvent.SELF_PLAN_FAST_CONNECT_CABLE_CONNECTED_SUCCESS,
                viewModel.getPromotionInfoParam(openBy)
            )
        } else {
            trackEvent(
                PromotionsAnalyticsEvent.SELF_PLAN_FAST_CONNECTED_CABLE_CONNECTED_FAIL,
                bundleOf("reason" to result.title)
            )
        }
    }

    private fun showUnknownErrorAlert() {
        showStateAlert(
            title = getString(CommonR.string.error_state_unknown_title),
            subtitle = getString(CommonR.string.error_state_unknown_subtitle),
            alertState = AlertState.FAILURE,
            positiveAction = getString(CommonR.string.error_dialog_close) to {}
        )
    }

    /**
     * Finds the state dialog by tag in the child fragment manager. If no such fragment exists, or
     * it is not a DialogFragment, the as? cast yields null and nothing is dismissed.
     */
    private fun dismissAlert() {
        (childFragmentManager.findFragmentByTag("StateDialogFragment") as? DialogFragment)
            ?.dismiss()
    }

    /**
     * changeQuickConnectionState sets Loading before it reloads, so every screen switch passes
     * through the loading view before this success branch runs again.
     */
    private val uiComponentsObserver: Observer<UIState<QuickConnectionUIComponents>> = Observer {
        when (it) {
            is UIState.Failure -> {
                binding.loadingView.setGone()
                showUnknownErrorAlert()
            }

            // Failure hides the loading view and shows an error alert.
            UIState.Loading -> {
                binding.loadingView.setVisible()
            }

            is UIState.Success -> {
                binding.loadingView.setGone()
                // Runs on every successful load, so the title and the screen-view event follow the
                // screen that was just loaded.
                setupActionBar()
                // On AVAILABLE the attention icon goes above the title, since the second argument
                // of setCompoundDrawablesWithIntrinsicBounds is the top drawable. On START the new
                // content slides in from the right, the opposite direction of the back animation.
                when (viewModel.quickScreen.value) {
                    QuickConnectionScreen.AVAILABLE ->
                        binding.conditionTitle.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            resourceProvider.drawable(CommonR.drawable.ic_attention),
                            null,
                            null
                        )
                    QuickConnectionScreen.START -> {
                        binding.content.startAnimation(
                            AnimationUtils.loadAnimation(
                                requireContext(),
                                R.anim.right_to_left_slide
                            )
                        )
                    }
                }
                handleButtons(it.data.buttons)

                binding.conditionTitle.setText(it.data.title)
                binding.conditionText.setText(it.data.text)
            }
        }
    }

    /**
     * Shows at most one primary and one secondary button, each the first entry of its style in the
     * list, and hides the button for any style that is missing. For example, a list with only a
     * SECONDARY entry hides primaryButton and shows secondaryButton with that entry's title.
     */
    private fun handleButtons(buttons: List<ButtonUiComponents>) = with(binding) {
        val primary = buttons.find { it.style == ButtonStyle.PRIMARY }
        with(primaryButton) {
            isVisible = primary != null
            setText(primary?.title)
            setOnClickListener {
                // The screen is read when the click happens, not when the listener is set, so one
                // listener serves both screens. On AVAILABLE it switches to START, and on START it
                // starts the quick connection.
                when (viewModel.quickScreen.value) {
                    QuickConnectionScreen.AVAILABLE -> {
                        trackEvent(PromotionsAnalyticsEvent.SELF_PLAN_CHOOSE_CONNECT_FAST_CONNECT_CLICK)
                        viewModel.changeQuickConnectionState(QuickConnectionScreen.START)
                    }

                    QuickConnectionScreen.START -> {
                        trackFastConnectCableConnectedClick()
                        viewModel.startQuickConnection()
                    }
                }
            }
        }

        val secondary = buttons.find { it.style == ButtonStyle.SECONDARY }
        secondaryButton.also {
            it.isVisible = secondary != null
            it.setText(secondary?.title)
            it.setOnClickListener {
                // On START this listener does nothing until quickConnectObserver replaces it.
                if (viewModel.quickScreen.value == QuickConnectionScreen.AVAILABLE) {
                    toStandartConnect()
                }
            }
        }
    }

    private fun trackFastConnectCableConnectedClick() {
        trackEvent(
            PromotionsAnalyticsEvent.SELF_PLAN_FAST_CONNECT_CABLE_CONNECTED_CLICK,
            viewModel.getPromotionInfoParam(openBy)
        )
    }

    /**
     * Leaves the quick connection page for the DATE page of the flow.
     */
    private fun toStandartConnect() {
        trackEvent(PromotionsAnalyticsEvent.SELF_PLAN_CHOOSE_CONNECT_STANDART_CONNECT_CLICK)
        changePage(ConnectionPage.DATE)
    }

    private val notConnectedObserver: Observer<Boolean> = Observer {
    }

    /**
     * Sets the top drawable of the condition title for each icon state. The success icon is tinted
     * only when its drawable resolves, because apply runs after the ?. call.
     */
    private val iconStateObserver: Observer<QuickConnectedIconState> = Observer {
        when (it) {
            QuickConnectedIconState.INFO ->
                binding.conditionTitle.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    resourceProvider.drawable(CommonR.drawable.ic_attention),
                    null,
                    null
                )
            QuickConnectedIconState.DONE -> binding.conditionTitle.setCompoundDrawablesWithIntrinsicBounds(
                null,
                resourceProvider.drawable(CommonR.drawable.ic_success)?.apply {
                    setTint(resourceProvider.color(CommonR.color.colorTextPositive))
                },
                null,
                null
            )
            QuickConnectedIconState.FAILURE ->
                binding.conditionTitle.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    resourceProvider.drawable(CommonR.drawable.ic_error),
                    null,
                    null
                )
        }
    }
}

/*
 * Shows the cinema subscriptions screen: a main "basic" subscription switch, a list of other
 * subscriptions, and a questions entry that opens support chat. User actions on switches go to
 * handler functions or confirmation alerts, and the alert buttons call the view model to change a
 * subscription. The view model sends back add and remove results, dialog states and list state,
 * and the observers turn these into alerts or a refresh. Each alert also reports that it was shown
 * and which button was pressed. Outside the switch flow, checkAppInstalled opens the cinema app if
 * it is installed, or else a store page for it.
 */
package net.calmelor.feature.cinema_impl.presenter.subscriptions

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.empty
import java.net.HttpURLConnection
import javax.inject.Inject
import kotlinx.coroutines.launch
import net.calmelor.android.feature.cinema_impl.R
import net.calmelor.android.feature.cinema_impl.databinding.FragmentSubscriptionsBinding
import net.calmelor.android.library.core_common_ui.R as CommonUiR
import net.calmelor.common.presentation.recyclerview.OutlinesAdapter
import net.calmelor.component.dialog_impl.presentation.AlertState
import net.calmelor.component.dialog_impl.presentation.showStateAlert
import net.calmelor.component.dialog_impl.presentation.StateDialogFragment
import net.calmelor.feature.cinema_impl.analytics.CinemaAnalyticsEvent
import net.calmelor.feature.cinema_impl.data.dto.SubscriptionType
import net.calmelor.feature.cinema_impl.di.components.CinemaComponentProvider
import net.calmelor.feature.cinema_impl.presenter.subscriptions.adapter.BottomMarginItemDecoration
import net.calmelor.feature.cinema_impl.presenter.subscriptions.adapter.SubscriptionsAdapter
import net.calmelor.feature.cinema_impl.presenter.uistate.SubscriptionUiState
import net.calmelor.library.core_analytics.events.CoreAnalyticsEvent
import net.calmelor.library.core_analytics.events.Param
import net.calmelor.library.core_common.extensions.showAllowingStateLoss
import net.calmelor.library.core_config.AppConfig
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.library.core_navigation.section.SectionNavigator

/**
 * The layout passed to the Fragment constructor is inflated by the framework, and binding binds to
 * that view. So binding and subscriptionsAdapter can only be used between onViewCreated and the
 * destruction of the view.
 */
internal class SubscriptionsFragment : Fragment(R.layout.fragment_subscriptions) {

    /**
     * Filled in onAttach. The viewModels delegate reads it the first time viewModel is used, so it
     * must be injected before then.
     */
    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var sectionNavigator: SectionNavigator

    /**
     * Created lazily on first access through the injected factory, so using it before onAttach's
     * injection fails on the lateinit factory.
     */
    internal val viewModel: SubscriptionsViewModel by viewModels { factory }

    /**
     * The delegate binds the fragment's inflated view on access and is tied to the view lifecycle,
     * not the fragment's.
     */
    internal val binding: FragmentSubscriptionsBinding by viewBinding(FragmentSubscriptionsBinding::bind)

    /**
     * Assigned in setupView. Reading it before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var subscriptionsAdapter: OutlinesAdapter

    /**
     * The component is initialised from the application and then fetched, in that order, because
     * getComponent is called right after initAndGet.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        CinemaComponentProvider.initAndGet(requireActivity().application)
        CinemaComponentProvider.getComponent().inject(this)
    }

    /**
     * setupView runs first so the list has its adapter before setupObservers starts any state
     * collection or fetch that could fill it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        setupListeners()
        setupObservers()
    }

    /**
     * The outer OutlinesAdapter is given a single SubscriptionsAdapter, which sends switch taps to
     * subscriptionSwitchListener. That property is built at construction, so it already exists
     * here.
     */
    private fun setupView() {
        subscriptionsAdapter = OutlinesAdapter(
            listOf(
                SubscriptionsAdapter(
                    listener = subscriptionSwitchListener,
                ),
            ),
        )
        with(binding) {
            with(list) {
                adapter = subscriptionsAdapter
                // With the animator removed, list updates such as a toggled item are redrawn
                // without change animations.
                itemAnimator = null
                addItemDecoration(BottomMarginItemDecoration(requireContext()))
            }
        }
    }

    private fun setupListeners() {
        with(binding) {
            basicSubscriptionSwitch.setOnClickListener {
                // Runs in the view lifecycle scope, so an unfinished basic-switch handler is
                // cancelled when the view is destroyed.
                viewLifecycleOwner.lifecycleScope.launch { handleBasicSubscriptionSwitch(binding) }
            }
            questionsLayout.questions.setOnClickListener(questionClickListener)
        }
    }

    /**
     * Observers are registered before fetchSubscriptions is called, so the first list and
     * basic-subscription results are requested only once something is set up to receive them.
     */
    private fun setupObservers() {
        setupBasicSubscriptionObserver()
        setupSubscriptionsUiStateObserver()
        setupStateDialogObserver()
        observeAddResult()
        observeRemoveResult()
        setupCinemaButtonObserver()
        fetchSubscriptions()
    }

    /**
     * Requests the subscription list and the basic subscription separately. The results come back
     * through the state the observers collect.
     */
    internal fun fetchSubscriptions() {
        viewModel.getSubscriptions()
        viewModel.getBasicSubscription()
    }

    /**
     * Collection restarts each time the view reaches RESUMED and is cancelled when it drops below
     * that, so the cinema button state is gathered only while the screen is in the foreground.
     */
    private fun setupCinemaButtonObserver() = lifecycleScope.launch {
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            collectCinemaButtonState()
        }
    }

    /**
     * Only errors are acted on. A 403 (HTTP_FORBIDDEN) code gets the forbidden alert with a chat
     * link, and any other code, for example 500, gets the generic add-failure alert. Success
     * states are ignored here.
     */
    private fun observeAddResult() {
        viewModel.addResult.observe(viewLifecycleOwner) { uiState ->
            when (uiState) {
                is ChangedSubscriptionUiState.Error -> {
                    when (uiState.code) {
                        HttpURLConnection.HTTP_FORBIDDEN -> showForbiddenAlert()
                        else -> showDefaultAddAlert(uiState)
                    }
                }
                else -> Unit
            }
        }
    }

    /**
     * A null value is ignored, and errors split on 403 the same way as add results. Any other
     * state only matters when it is a Success for the basic subscription's id. In that case the
     * basic subscription is reloaded in the view scope; a removal success for any other id does
     * nothing here.
     */
    private fun observeRemoveResult() {
        viewModel.deleteResult.observe(viewLifecycleOwner) { uiState ->
            when (uiState) {
                null -> Unit
                is ChangedSubscriptionUiState.Error -> when (uiState.code) {
                    HttpURLConnection.HTTP_FORBIDDEN -> showForbiddenAlert()
                    else -> showDefaultCancelAlert(uiState)
                }
                else -> {
                    if ((uiState as? ChangedSubscriptionUiState.Success)?.id == viewModel.basicSubscriptionId) viewLifecycleOwner.lifecycleScope.launch {
                        refreshBasicSubscriptionAfterRemove()
                    }
                }
            }
        }
    }

    /**
     * The positive button opens support chat, and the close button has an empty action, so it only
     * dismisses the alert.
     */
    private fun showForbiddenAlert() {
        showStateAlert(
            title = R.string.cinema_forbidden_alert_title,
            subtitle = R.string.cinema_forbidden_alert_subtitle,
            positiveAction = getString(R.string.more_info_button_text) to { toChat() },
            negativeAction = getString(CommonUiR.string.action_close) to { },
            alertState = AlertState.FAILURE,
        )
    }

    /**
     * Opens the chat section with viewModel.qid as startBlockId. The trailing positional false is
     * passed through to toSection as is.
     */
    private fun toChat() {
        sectionNavigator.toSection(
            activity = requireActivity(),
            section = AppSection.CHAT,
            params = mapOf("startBlockId" to viewModel.qid),
            false,
        )
    }

    /**
     * The error's title is inserted into the format string. The OK button resets the basic switch
     * to checked (see onErrorChangedSubscriptionUiState), because the failed removal left the
     * subscription in place.
     */
    private fun showDefaultCancelAlert(uiState: ChangedSubscriptionUiState.Error) {
        val title = getString(R.string.cinema_subscriptions_delete_error_alert_title).format(uiState.title)
        val okButtonText = getString(R.string.cinema_subscription_warning_alert_button_text)
        showStateAlert(
            title = title,
            subtitle = getString(R.string.cinema_subscriptions_delete_error_alert_subtitle),
            negativeAction = okButtonText to {
                onErrorChangedSubscriptionUiState(
                    uiState = uiState,
                    isChecked = true,
                )
                viewModel.trackAlertButtonClick(
                    title = title,
                    btnText = okButtonText,
                )
            },
            alertState = AlertState.FAILURE,
            cancelable = true,
        )
        viewModel.trackAlert(title)
    }

    /**
     * The error's own title is used when present, or else a default title. A server message turns
     * the alert into a WARNING with that message as subtitle. Without one, the alert is a FAILURE
     * with an empty subtitle. The OK button unchecks the basic switch, since the add did not take
     * effect.
     */
    private fun showDefaultAddAlert(uiState: ChangedSubscriptionUiState.Error) {
        val title = uiState.title ?: getString(R.string.cinema_subscriptions_post_error_alert_title)
        val okButtonText = getString(R.string.cinema_subscription_warning_alert_button_text)
        showStateAlert(
            title = title,
            subtitle = uiState.message ?: String.empty(),
            negativeAction = okButtonText to {
                onErrorChangedSubscriptionUiState(
                    uiState = uiState,
                    isChecked = false,
                )
                viewModel.trackAlertButtonClick(
                    title = title,
                    btnText = okButtonText,
                )
            },
            alertState = if (uiState.message == null) AlertState.FAILURE else AlertState.WARNING,
            cancelable = true,
        )
        viewModel.trackAlert(title)
    }

    /**
     * Collects for as long as the view lifecycle is at least CREATED, which is until the view is
     * destroyed.
     */
    private fun setupBasicSubscriptionObserver() = lifecycleScope.launch {
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            collectBasicSubscription()
        }
    }

    /**
     * Records the question click with the chat qid, a chat screen view with its source, and an
     * active-subscriptions event. It then opens chat with the same startBlockId argument as
     * toChat.
     */
    private val questionClickListener = View.OnClickListener {
        val args = hashMapOf("startBlockId" to viewModel.qid)
        viewModel.trackAnalytics(CoreAnalyticsEvent.SUPPORT_CHAT_HAVE_QUESTIONS_CLICK, bundleOf(Param.PARAM_CHAT_QID.value to viewModel.qid))
        viewModel.trackAnalytics(CoreAnalyticsEvent.SUPPORT_CHAT_SCREEN_VIEW, bundleOf(Param.PARAM_SOURCE.value to "screen_is_movie"))
        viewModel.trackActiveSubscriptions(CinemaAnalyticsEvent.MOVIE_ASK_QUESTION_CLICK)
        sectionNavigator.toSection(requireActivity(), AppSection.CHAT, args, false)
    }

    private val subscriptionSwitchListener = object : SubscriptionsAdapter.ClickListener {
        // The switch change is handled in a coroutine tied to the view lifecycle, so it stops if
        // the view is destroyed.
        override fun onClick(item: SubscriptionUiState, isEnabled: Boolean) {
            viewLifecycleOwner.lifecycleScope.launch { handleSubscriptionSwitch(item, isEnabled) }
        }

        // A tap on a disabled item picks its alert by type: BLOCK shows the block alert,
        // NEED_BASIC offers to enable the item, and any other type shows the generic disabled
        // alert. In every case the tap is tracked as unchecked.
        override fun onDisabledClick(item: SubscriptionUiState) {
            when (item.type) {
                SubscriptionType.BLOCK -> showSubscriptionBlockAlert()
                SubscriptionType.NEED_BASIC -> showSubscriptionNeedBasicAlert(item)
                else -> showSubscriptionDisabledAlert()
            }
            viewModel.trackSubscriptionSwitch(isChecked = false, subscriptionTitle = item.title)
        }
    }

    private fun setupSubscriptionsUiStateObserver() = lifecycleScope.launch {
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            observeSubscriptionsUiState()
        }
    }

    /**
     * The dialog state is requested before the observer is added. Each non-null state is shown as
     * a StateDialogFragment, using showAllowingStateLoss so it can appear after the state has been
     * saved, and its title is tracked.
     */
    private fun setupStateDialogObserver() {
        viewModel.getDialogState(requireContext())
        viewModel.dialogState.observe(viewLifecycleOwner) { uiState ->
            when (uiState) {
                null -> return@observe
                else -> {
                    StateDialogFragment.instance(state = uiState).showAllowingStateLoss(parentFragmentManager, "StateDialogFragment")
                    viewModel.trackAlert(uiState.title)
                }
            }
        }
    }

    /**
     * Confirm turns the basic subscription off and tracks the switch as unchecked. Cancel changes
     * nothing and tracks it as still checked. The alert itself is tracked once, when shown.
     */
    internal fun showDisableBasicSubscriptionAlert() {
        val alertTitle = getString(R.string.cinema_subscriptions_base_negative_alert_title)
        val positiveButtonText = getString(R.string.cinema_subscriptions_base_negative_alert_primary_btn)
        val negativeButtonText = getString(R.string.cinema_subscriptions_base_negative_alert_secondary_btn)
        val alertDescription = getString(R.string.cinema_subscriptions_base_negative_alert_text)
        showStateAlert(
            title = alertTitle,
            subtitle = alertDescription,
            positiveAction = positiveButtonText to {
                viewModel.setBasicSubscriptionState(isEnabled = false)
                viewModel.trackBasicSubscriptionSwitch(isChecked = false)
                viewModel.trackAlertButtonClick(
                    title = alertTitle,
                    btnText = positiveButtonText,
                )
            },
            negativeAction = negativeButtonText to {
                viewModel.trackAlertButtonClick(
                    title = alertTitle,
                    btnText = negativeButtonText,
                )
                viewModel.trackBasicSubscriptionSwitch(isChecked = true)
            },
            alertState = AlertState.WARNING,
            cancelable = true,
        )
        viewModel.trackAlert(alertTitle)
    }

    /**
     * The title embeds the item's title, and the subtitle comes from
     * createEnableSubscriptionAlertSubtitle. Confirm enables the item and tracks it as checked.
     * Cancel only tracks it as unchecked.
     */
    internal fun showEnableSubscriptionAlert(item: SubscriptionUiState) {
        val alertTitle = getString(R.string.cinema_subscription_positive_alert_title).format(item.title)
        val positiveButtonText = getString(R.string.cinema_subscriptions_base_positive_alert_primary_btn)
        val negativeButtonText = getString(R.string.cinema_subscriptions_base_positive_alert_secondary_btn)
        showStateAlert(
            title = alertTitle,
            subtitle = createEnableSubscriptionAlertSubtitle(item),
            positiveAction = positiveButtonText to {
                viewModel.setSubscriptionState(item, isEnabled = true)
                viewModel.trackAlertButtonClick(
                    title = alertTitle,
                    btnText = positiveButtonText,
                )
                viewModel.trackSubscriptionSwitch(isChecked = true, subscriptionTitle = item.title)
            },
            negativeAction = negativeButtonText to {
                viewModel.trackAlertButtonClick(
                    title = alertTitle,
                    btnText = negativeButtonText,
                )
                viewModel.trackSubscriptionSwitch(isChecked = false, subscriptionTitle = item.title)
            },
            alertState = AlertState.QUESTION,
            cancelable = true,
        )
        viewModel.trackAlert(alertTitle)
    }

    /**
     * Only AVAILABLE_TRIAL items get a subtitle, filled with the trial end time and price info.
     * Every other type gets an empty string.
     */
    private fun createEnableSubscriptionAlertSubtitle(item: SubscriptionUiState): String {
        return if (item.type == SubscriptionType.AVAILABLE_TRIAL) {
            getString(
                R.string.cinema_subscription_positive_alert_subtitle,
                item.endDemoTime,
                item.priceInfo,
            )
        } else {
            String.empty()
        }
    }

    /**
     * Shows the billing error with a single dismiss button. The string held in positiveButtonText
     * is used as the subtitle, not as a button label.
     */
    internal fun showDisableTrialAlert() {
        val alertTitle = getString(R.string.cinema_subscriptions_billing_error_title)
        val positiveButtonText = getString(R.string.cinema_subscriptions_billing_error_message)
        val negativeButtonText = getString(R.string.cinema_info_success_registration_dialog_button)
        showStateAlert(
            title = alertTitle,
            subtitle = positiveButtonText,
            negativeAction = negativeButtonText to {
                viewModel.trackAlertButtonClick(
                    title = alertTitle,
                    btnText = negativeButtonText,
                )
            },
            alertState = AlertState.WARNING,
            cancelable = true,
        )
    }

    /**
     * Confirm disables the item and tracks it as unchecked. Cancel leaves it on and tracks it as
     * checked. The item title fills both the title and the body text.
     */
    internal fun showDisableSubscriptionAlert(item: SubscriptionUiState) {
        val alertTitle = getString(R.string.cinema_subscription_negative_alert_title).format(item.title)
        val positiveButtonText = getString(R.string.cinema_subscriptions_base_negative_alert_primary_btn)
        val negativeButtonText = getString(R.string.cinema_subscriptions_base_negative_alert_secondary_btn)
        val alertDescription = getString(R.string.cinema_subscription_negative_alert_text, item.title)
        showStateAlert(
            title = alertTitle,
            subtitle = alertDescription,
            positiveAction = positiveButtonText to {
                viewModel.setSubscriptionState(item, isEnabled = false)
                viewModel.trackAlertButtonClick(
                    title = alertTitle,
                    btnText = positiveButtonText,
                )
                viewModel.trackSubscriptionSwitch(isChecked = false, subscriptionTitle = item.title)
            },
            negativeAction = negativeButtonText to {
                viewModel.trackAlertButtonClick(
                    title = alertTitle,
                    btnText = negativeButtonText,
                )
                viewModel.trackSubscriptionSwitch(isChecked = true, subscriptionTitle = item.title)
            },
            alertState = AlertState.WARNING,
            cancelable = true,
        )
        viewModel.trackAlert(alertTitle)
    }

    /**
     * Only an error whose id equals basicSubscriptionId changes anything. It sets the basic switch
     * and the view model's isEnabledChangingBasicSubscription flag to the given value. Because the
     * match is by equality, a null state or id matches only when basicSubscriptionId is also null.
     */
    private fun onErrorChangedSubscriptionUiState(
        uiState: ChangedSubscriptionUiState.Error?,
        isChecked: Boolean,
    ) {
        when (uiState?.id) {
            viewModel.basicSubscriptionId -> {
                binding.basicSubscriptionSwitch.isChecked = isChecked
                viewModel.isEnabledChangingBasicSubscription = isChecked
            }
        }
    }

    /**
     * A plain notice with one button that only tracks the press. It is used for disabled items
     * that are neither BLOCK nor NEED_BASIC.
     */
    internal fun showSubscriptionDisabledAlert() {
        val alertTitle = getString(R.string.calmelor_cinema_subscription_disabled_title)
        val okButtonText = getString(R.string.calmelor_cinema_subscription_disabled_btn)
        showStateAlert(
            title = alertTitle,
            subtitle = getString(R.string.calmelor_cinema_subscription_disabled_subtitle),
            negativeAction = okButtonText to {
                viewModel.trackAlertButtonClick(
                    title = alertTitle,
                    btnText = okButtonText,
                )
            },
            alertState = AlertState.WARNING,
            cancelable = true,
        )
        viewModel.trackAlert(alertTitle)
    }

    /**
     * Shown for BLOCK items. It reuses the add-error title with block-specific text and is styled
     * as a FAILURE.
     */
    internal fun showSubscriptionBlockAlert() {
        val alertTitle = getString(R.string.cinema_subscriptions_post_error_alert_title)
        val okButtonText = getString(R.string.calmelor_cinema_subscription_disabled_btn)
        showStateAlert(
            title = alertTitle,
            subtitle = getString(R.string.calmelor_cinema_subscription_block_text),
            negativeAction = okButtonText to {
                viewModel.trackAlertButtonClick(
                    title = alertTitle,
                    btnText = okButtonText,
                )
            },
            alertState = AlertState.FAILURE,
            cancelable = true,
        )
        viewModel.trackAlert(alertTitle)
    }

    /**
     * The text names the tapped item. Confirm enables that item through setSubscriptionState.
     * Neither button tracks a switch change, only the button press.
     */
    internal fun showSubscriptionNeedBasicAlert(cinema: SubscriptionUiState) {
        val title = getString(R.string.cinema_subscriptions_base_positive_alert_title)
        val okButtonText = getString(R.string.cinema_subscriptions_base_positive_alert_primary_btn)
        val cancelButtonText = getString(R.string.cinema_subscriptions_base_positive_alert_secondary_btn)
        showStateAlert(
            title = title,
            subtitle = getString(R.string.cinema_subscriptions_base_positive_alert_text).format(cinema.title),
            positiveAction = okButtonText to {
                viewModel.setSubscriptionState(sub = cinema, isEnabled = true)
                viewModel.trackAlertButtonClick(
                    title = title,
                    btnText = okButtonText,
                )
            },
            negativeAction = cancelButtonText to {
                viewModel.trackAlertButtonClick(
                    title = title,
                    btnText = cancelButtonText,
                )
            },
            alertState = AlertState.WARNING,
            cancelable = true,
        )
        viewModel.trackAlert(title)
    }

    // Launches the cinema app when installed, otherwise opens its store page.
    internal fun checkAppInstalled(): Unit? = try {
        // getPackageInfo throws NameNotFoundException when the package is absent, which sends
        // control to the store fallback. If the package exists but has no launch intent, nothing
        // is opened and null is returned.
        requireContext().packageManager
            .getPackageInfo("tv.calmelor", PackageManager.GET_ACTIVITIES)
        val intent = requireContext().packageManager
            .getLaunchIntentForPackage("tv.calmelor")
        if (intent != null) startActivity(intent) else null
    } catch (e: PackageManager.NameNotFoundException) {
        // The store route is chosen by the device manufacturer string: a match goes through
        // handleXiaomiStoreOpen, and everything else uses the market link.
        if (Build.MANUFACTURER.contains("Xiaomi")) handleXiaomiStoreOpen() else openStoreApp()
    }

    /**
     * Only the RUSTORE build flavor checks for that store. Other flavors fall back to the market
     * link even on matching devices.
     */
    private fun handleXiaomiStoreOpen() {
        if (viewModel.buildFlavor == AppConfig.BuildFlavor.RUSTORE) {
            checkRustoreInstalled()
        } else {
            openStoreApp()
        }
    }

    /**
     * If the store's package is present, its catalog page is opened. If not, the market link is
     * used instead.
     */
    private fun checkRustoreInstalled() {
        try {
            requireContext().packageManager.getPackageInfo("ru.vk.store", PackageManager.GET_ACTIVITIES)
            openRustore()
        } catch (e: PackageManager.NameNotFoundException) {
            openStoreApp()
        }
    }

    /**
     * Opens the catalog page with ACTION_VIEW, which the system resolves to whichever app handles
     * that link.
     */
    private fun openRustore() {
        requireContext().startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://www.rustore.ru/catalog/app/tv.calmelor"),
            ),
        )
    }

    /**
     * The market: scheme is handled by an installed store app, if there is one.
     */
    private fun openStoreApp() {
        try {
            requireContext().startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=tv.calmelor"),
                ),
            )
        } catch (e: ActivityNotFoundException) {
            // No app handles the market link, so nothing is opened.
        }
    }
}

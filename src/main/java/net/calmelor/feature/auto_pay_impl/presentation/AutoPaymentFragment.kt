/*
 * Runs the auto-payment settings screen. It shows the linked card or an error banner, switches
 * auto-payment on or off, edits a receipt email, opens the FAQ and terms, and queues a three-step
 * tutorial. Dependencies are injected in onAttach. onViewCreated then sets up the action bar,
 * tutorial, observers and click handlers, and onStart asks the view model to reload user data. The
 * view model holds the state: the fragment collects its flows to render and sends user actions
 * back as view model calls. Connecting a card goes through a pay web view whose fragment result is
 * passed back to the view model, and each new auto-payment status first dismisses the previous
 * state dialog before it is rendered.
 */
package net.calmelor.feature.auto_pay_impl.presentation

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.Spanned
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.widget.EditText

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.os.bundleOf
import androidx.core.view.MenuProvider
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import by.kirich1409.viewbindingdelegate.viewBinding

import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.empty
import com.calmelor.extensions.safeNavigate
import com.calmelor.extensions.setGone
import com.calmelor.extensions.setVisible

import io.sellmair.evas.Events

import javax.inject.Inject

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import net.calmelor.android.feature.auto_pay_impl.R as AutoPayR
import net.calmelor.android.feature.auto_pay_impl.databinding.FragmentAutoPayLayoutBinding
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.feature.personal_account_api.data.banner.BannerImpl
import net.calmelor.component.dialog_impl.presentation.AlertState
import net.calmelor.component.dialog_impl.presentation.showStateAlert
import net.calmelor.component.faq_impl.presentation.Faq
import net.calmelor.feature.auto_pay_impl.analytics.AutoPayAnalyticsEvent
import net.calmelor.feature.auto_pay_impl.di.components.AutoPayComponentProvider
import net.calmelor.feature.auto_pay_impl.domain.models.AutoPayCardModel
import net.calmelor.feature.auto_pay_impl.domain.models.EmailModel
import net.calmelor.feature.auto_pay_impl.domain.models.EmailState
import net.calmelor.feature.auto_pay_impl.presentation.state.AutoPaymentStatus
import net.calmelor.library.core_analytics.events.Param
import net.calmelor.library.core_analytics.events.auto_pay_error.AutoPayErrorEvent
import net.calmelor.library.core_analytics.events.lk_yuriks.LkScreenParams
import net.calmelor.library.core_analytics.events.lk_yuriks.UrikLkEvents
import net.calmelor.library.core_analytics.events.lk_yuriks.UrikLkParams
import net.calmelor.library.core_common.extensions.collectWithRepeatLifecycle
import net.calmelor.library.core_common.listeners.setSafeOnClickListener
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.core_common.openBrowserIntent
import net.calmelor.library.core_common.events.ActionUpdateAutoPay
import net.calmelor.library.core_common_ui.account.view.utils.Utils
import net.calmelor.library.core_common_ui.composables.auto_pay.AutoPayStatus
import net.calmelor.library.core_common_ui.snackbar.showOnTopSnackbarRed
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.library.core_navigation.section.SectionNavigator
import net.calmelor.library.ui_kit.components.banner.data.IconStyle
import net.calmelor.library.user_session_api.UserSessionFeatureApi

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import uk.co.deanwild.materialshowcaseview.TutorialContentGravity
import uk.co.deanwild.materialshowcaseview.onboarding.OnBoarding
import uk.co.deanwild.materialshowcaseview.onboarding.queue.QueueOnBoardingBuilder
import uk.co.deanwild.materialshowcaseview.target.TargetImageDirection
import uk.co.deanwild.materialshowcaseview.target.TargetImageType

/**
 * Implements KoinComponent only so the Events bus can be resolved with inject(); every other
 * dependency comes from the auto-pay component in onAttach.
 */
class AutoPaymentFragment :
    Fragment(AutoPayR.layout.fragment_auto_pay_layout),
    KoinComponent {

    /**
     * Filled by the auto-pay component in onAttach; it is lateinit, so reading it before onAttach
     * throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var sectionNavigator: SectionNavigator

    @Inject
    lateinit var userSessionFeatureApi: UserSessionFeatureApi

    /**
     * Created on first access, so viewModelFactory must already be injected; first use is in
     * onViewCreated or a later callback, which all come after onAttach.
     */
    private val viewModel by viewModels<AutoPaymentViewModel> {
        viewModelFactory
    }

    /**
     * Set in onPrepareMenu to the FAQ view inside the menu item's action view, and null until the
     * menu is prepared; the first tutorial step reads it only after the onboarding delay.
     */
    private var toolBarView: View? = null

    /**
     * Bound to the view inflated from the layout passed to the Fragment constructor, so it is
     * usable only while that view exists.
     */
    private val binding by viewBinding(FragmentAutoPayLayoutBinding::bind)
    /**
     * Resolved through Koin, unlike the injected fields; used to broadcast the current auto-pay
     * flag after each successful load.
     */
    private val appEvents: Events by inject()

    /**
     * Built once on first use with the activity and the fixed tutorial id; the same instance
     * collects the steps, shows them and answers skip() for back presses, so all three uses share
     * one queue.
     */
    private val queueOnBoardingBuilder by lazy {
        QueueOnBoardingBuilder(
            requireActivity(),
            AUTO_PAYMENT_TUTORIAL_ID
        )
    }

    /**
     * Enabled from creation but added to the dispatcher only by setupBackPressCallback, which runs
     * after the tutorial queue is built; if that never happens, default back handling applies.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.trackAnalytics(AutoPayAnalyticsEvent.LK_AUTO_PAYMENT_BACK_CLICK)
            // skip() decides whether back leaves the screen: true finishes the activity, while
            // false leaves the user here because this enabled callback has already consumed the
            // press.
            if (queueOnBoardingBuilder.skip()) {
                requireActivity().finish()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Initialises the component holder with the application; getComponent() on the next line
        // relies on this having run first.
        AutoPayComponentProvider.initAndGet(requireActivity().application)
        // Fills the @Inject fields before onViewCreated, where the factory, navigator and session
        // API are first read.
        AutoPayComponentProvider.getComponent().inject(this)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.trackAnalytics(AutoPayAnalyticsEvent.LK_AUTO_PAYMENT_VIEW)
        // Accounts flagged isUrik get a restriction alert in which every exit finishes the
        // activity; the rest of the setup below still runs under it.
        if (userSessionFeatureApi.userSessionInfo.invoke().isUrik) setupUrikAlert()
        // setupActionBar registers the menu provider whose onPrepareMenu sets toolBarView, which
        // the tutorial's first step reads once its delay has passed.
        setupActionBar()
        setupAutopaymentTutorial()
        // Observers are attached before setupUi; setupUi only sets text and listeners, so it does
        // not depend on any collected state.
        setupObserver()
        setupUi()
    }

    override fun onStart() {
        super.onStart()
        // Runs each time the fragment starts, including when the user comes back to it, so the
        // card and auto-pay flag are fetched again.
        viewModel.loadUserInfo()
    }

    private fun setupBackPressCallback() {
        // Tied to viewLifecycleOwner, so the callback is removed when this view is destroyed and
        // must be added again for a new view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressCallback)
    }

    private fun setupUi() {
        setupConditionAutoPaymentBottom()
        setupInputEmail(binding.inputEmailField)
        binding.cardView.setOnClickListener {
            viewModel.changeCard()
        }
        binding.securityInformationCard.setOnClickListener {
            // One tap sends two events, the link click and the view of the info sheet it opens,
            // before the offer section is shown.
            viewModel.trackAnalytics(AutoPayAnalyticsEvent.LK_AUTO_PAYMENT_LINK_INFO_CLICK)
            viewModel.trackAnalytics(AutoPayAnalyticsEvent.LK_AUTO_PAYMENT_BOTTOM_SHEET_INFO_VIEW)
            sectionNavigator.toSection(
                requireActivity(),
                AppSection.PAY_OFFER
            )
        }
    }

    /**
     * Replaces the card block with a warning banner that uses the same colour at both ends; a null
     * message becomes an empty description.
     */
    private fun setupAutoPayErrorBanner(message: String?) {
        binding.warningBanner.banner = BannerImpl(
            colorStart = getString(R.string.yurik_banner_color),
            colorEnd = getString(R.string.yurik_banner_color),
            title = getString(R.string.auto_pay_error_title),
            description = message ?: String.empty(),
            buttonText = null,
            iconStyle = IconStyle.EXCLAMATION_CARROT
        )

        binding.autoPaymentCard.setGone()
        binding.warningBanner.setVisible()

        // Must follow the visibility changes above, because updateConstraints picks its anchor
        // from whichever view is visible now.
        updateConstraints()
    }

    /**
     * Re-anchors the email title's top edge below the visible block, preferring the banner when
     * both are visible. Example: banner VISIBLE and card GONE, so the title links to the banner's
     * bottom. If neither is visible, no connection changes and the cloned set is applied
     * unchanged.
     */
    private fun updateConstraints() {
        val constraintSet = ConstraintSet()
        // Copies the root's current constraints so that only the single connection made below
        // differs when the set is applied back.
        constraintSet.clone(binding.root)
        when {
            binding.warningBanner.visibility == View.VISIBLE -> constraintSet.connect(
                binding.inputEmailTitle.id,
                ConstraintSet.TOP,
                binding.warningBanner.id,
                ConstraintSet.BOTTOM
            )

            binding.autoPaymentCard.visibility == View.VISIBLE -> constraintSet.connect(
                binding.inputEmailTitle.id,
                ConstraintSet.TOP,
                binding.autoPaymentCard.id,
                ConstraintSet.BOTTOM
            )
        }
        constraintSet.applyTo(binding.root)
    }

    private fun setupObserver() {
        viewModel.autoPayState.collectWithRepeatLifecycle(viewLifecycleOwner) {
            // The spinner is shown only for Loading; Failure and Loading need no other rendering
            // here.
            binding.loading.isVisible = it is UIState.Loading
            when (it) {
                is UIState.Failure -> {}
                UIState.Loading -> {}
                is UIState.Success -> {
                    // data can be null, and then card is null and the screen takes the no-card
                    // path.
                    val card = it.data?.card
                    // With a card, the card block replaces the banner and the error badge; without
                    // one, the view model is asked for the error status, and its answer arrives
                    // through autoPayErrorState, collected below.
                    card?.let {
                        binding.autoPaymentCard.setVisible()
                        binding.warningBanner.setGone()
                        binding.autoPaymentStatusBadge.setGone()
                        updateConstraints()
                    } ?: viewModel.getAutoPayErrorStatus()

                    // The enabled badge shows only when a card exists, and the terms link only
                    // when none does.
                    binding.autoPaymentEnableBadge.root.isVisible = card != null
                    binding.conditionAutoPayBottom.isVisible = card == null

                    setupCardInfo(card)
                    // Missing data counts as disabled, so the button then offers to enable.
                    val isEnabledAutoPayment = it.data?.isEnabledAutoPay ?: false
                    // setOnClickListener replaces the earlier handler on each Success, so a tap
                    // always sees the latest flag.
                    setupEnabledAutoPaymentButton(isEnabledAutoPayment)
                    // Launched in the view's lifecycle scope, so the broadcast is cancelled
                    // together with the view.
                    viewLifecycleOwner.lifecycleScope.launch {
                        appEvents.emitAsync(ActionUpdateAutoPay(isEnabledAutoPayment))
                    }
                }
            }
        }

        // Unlike the other collectors here, this one passes CREATED as the lifecycle state. Each
        // status first dismisses any dialog under the StateDialogFragment tag, so a previous
        // loading or result dialog does not stay under the new one.
        viewModel.autoPaymentStatus.collectWithRepeatLifecycle(
            viewLifecycleOwner,
            Lifecycle.State.CREATED
        ) { status ->
            dismissAlert()
            when (status) {
                is AutoPaymentStatus.AutoPayWebView -> startPayWebView(status)
                // Only a snackbar is shown; any earlier state dialog was already dismissed above.
                AutoPaymentStatus.NoInternet -> showOnTopSnackbarRed(R.string.default_no_internet_message)
                is AutoPaymentStatus.Loading -> showStateAlert(
                    subtitle = status.messageId,
                    cancelable = false,
                    alertState = AlertState.LOADING
                )

                // Sends the alert-view and off-success events, shows the success alert, and
                // reloads data at once, whereas the connect branch waits for the alert to be
                // dismissed.
                AutoPaymentStatus.Success.CancelAutoPaySuccess -> {
                    val autoPayAlertParams = bundleOf(
                        Param.PARAM_TYPE_ALERT.value to "pay_off_success"
                    )
                    viewModel.trackAnalytics(
                        AutoPayAnalyticsEvent.LK_AUTO_PAYMENT_ALERT_VIEW,
                        autoPayAlertParams
                    )
                    viewModel.trackAnalytics(
                        AutoPayAnalyticsEvent.LK_AUTO_PAYMENT_OFF_SUCCESS
                    )

                    showStateAlert(
                        title = R.string.alert_success_auto_pay_cancel_title,
                        subtitle = R.string.alert_success_auto_pay_cancel_subtitle,
                        alertState = AlertState.SUCCESS,
                        cancelable = true,
                        positiveAction = getString(R.string.ready) to {
                            viewModel.trackAnalytics(
                                AutoPayAnalyticsEvent.LK_AUTO_PAYMENT_ALERT_BUTTON_CLICK,
                                autoPayAlertParams.apply {
                                    // The button type is added to the same bundle used for the
                                    // alert-view event, so the click event carries both the alert
                                    // type and the button.
                                    putString(Param.PARAM_TYPE_BUTTON.value, "ok")
                                }
                            )
                        }
                    )
                    viewModel.loadUserInfo()
                }

                // After a connect success, data is reloaded only when the alert is dismissed,
                // through updateConnectAutoPayData, which also resets the status.
                AutoPaymentStatus.Success.ConnectAutoPaySuccess -> {
                    val autoPayAlertParams = bundleOf(
                        Param.PARAM_TYPE_ALERT.value to "pay_success"
                    )
                    viewModel.trackAnalytics(
                        AutoPayAnalyticsEvent.LK_AUTO_PAYMENT_ALERT_VIEW,
                        autoPayAlertParams
                    )
                    viewModel.trackAnalytics(
                        AutoPayAnalyticsEvent.LK_AUTO_PAYMENT_ON_SUCCESS
                    )

                    showStateAlert(
                        title = R.string.auto_pay_connected_success_title,
                        subtitle = R.string.auto_pay_connected_success_subTitle,
                        positiveAction = getString(R.string.ready) to {
                            viewModel.trackAnalytics(
                                AutoPayAnalyticsEvent.LK_AUTO_PAYMENT_ALERT_BUTTON_CLICK,
                                autoPayAlertParams.apply {
                                    putString(Param.PARAM_TYPE_BUTTON.value, "ok")
                                }
                            )

                            // After OK, if the view model enables the referral link, a web view
                            // section opens with the referral URL and title, and false is passed
                            // as the last argument.
                            if (viewModel.isEnabledReferralLink) {
                                sectionNavigator.toSection(
                                    requireActivity(),
                                    AppSection.SMART_WEB_VIEW,
                                    mapOf(
                                        "url" to viewModel.referralLink,
                                        "title" to getString(R.string.referral_web_view_title)
                                    ),
                                    false
                                )
                            }
                        },
                        alertState = AlertState.SUCCESS,
                        cancelable = true,
                        dismissCallback = { updateConnectAutoPayData() }
                    )
                }

                is AutoPaymentStatus.Failure.CancelAutoPayFailure -> {
                    // A null or empty message from the status falls back to the default
                    // cancel-failure text, and the alert is shown as not cancelable with a close
                    // button.
                    viewModel.trackAnalytics(AutoPayAnalyticsEvent.LK_AUTO_PAYMENT_OFF_FAIL)
                    showStateAlert(
                        title = getString(R.string.intercom_open_fail),
                        subtitle = status.msg.takeIf { !it.isNullOrEmpty() } ?: getString(
                            R.string.error_cancel_auto_pay_default_alert_subtitle
                        ),
                        positiveAction = getString(R.string.error_dialog_close) to {},
                        cancelable = false,
                        alertState = AlertState.FAILURE
                    )
                }

                // These statuses render nothing beyond the dismissal done at the top of the
                // collector.
                AutoPaymentStatus.Init, is AutoPaymentStatus.Failure.ConnectAutoPayFailure -> Unit
            }
        }

        // Every emission shows the same fixed snackbar; the value itself is ignored.
        viewModel.incorrectEmailToast.collectWithRepeatLifecycle(viewLifecycleOwner) {
            showOnTopSnackbarRed(R.string.incorrect_pay_email)
        }

        viewModel.emailState.collectWithRepeatLifecycle(viewLifecycleOwner) {
            // setEmailText leaves the field text alone while the user is typing in it and only
            // updates the error display.
            setEmailText(it)
        }

        viewModel.autoPayErrorState.collectWithRepeatLifecycle(viewLifecycleOwner) {
            when {
                // Only a non-null state with hasError true acts here; the badge and banner are
                // hidden again only by the Success branch when a card exists.
                it?.hasError == true -> {
                    binding.autoPaymentStatusBadge.autoPayStatus = AutoPayStatus.ERROR
                    viewModel.trackAnalytics(
                        AutoPayErrorEvent.LK_AUTO_PAYMENT_LABEL_SHOW,
                        bundleOf(Param.PARAM_CODE.value to it.errorCode)
                    )
                    viewModel.trackAnalytics(AutoPayErrorEvent.LK_AUTO_PAYMENT_BANNER_SHOW)
                    binding.autoPaymentStatusBadge.setVisible()
                    // possibleSolutions becomes the banner description, and null gives an empty
                    // one.
                    setupAutoPayErrorBanner(it.possibleSolutions)
                }
            }
        }
    }

    private fun startPayWebView(status: AutoPaymentStatus.AutoPayWebView) {
        // Clears the status in the view model before listening for the result and navigating.
        viewModel.resetAutoPaymentStatus()
        // Registered under paymentResult before navigating, so the result that the pay web view
        // sets under that key is delivered here.
        setFragmentResultListener("paymentResult") { _, bundle ->
            when {
                // Only a result value equal to success reports the connection; any other or
                // missing value is ignored.
                bundle.getString(RESULT_PARAM) == RESULT_PARAM_SUCCESS -> {
                    viewModel.updateConnectAutoPaySuccess()
                }
            }
        }
        val directions = AutoPaymentFragmentDirections.toPayWebView(
            url = status.url
        )
        // Navigates with the generated direction that carries the URL from the status.
        findNavController().safeNavigate(directions)
    }

    /**
     * Dismiss handler of the connect-success alert: it resets the status first, then reloads user
     * info.
     */
    private fun updateConnectAutoPayData() {
        viewModel.resetAutoPaymentStatus()
        viewModel.loadUserInfo()
    }

    private fun setupConditionAutoPaymentBottom() {
        binding.conditionAutoPayBottom.apply {
            text = getConditionBottomText()
            setSafeOnClickListener {
                toConditionAutoPaymentWebView()
            }
        }
    }

    /**
     * Joins the left part, a space and the blue right part; SpannedString makes an immutable copy
     * of the builder's text and spans.
     */
    private fun getConditionBottomText(): SpannedString {
        val generalConditionText = SpannableStringBuilder()
        generalConditionText.append(getString(R.string.conditions_auto_payment_bottom_left_part))
        generalConditionText.append(" ")
        generalConditionText.append(setupRightPartConditionTextColor())
        return SpannedString(generalConditionText)
    }

    private fun setupRightPartConditionTextColor(): SpannableString {
        val rightPartConditionText =
            SpannableString(getString(R.string.conditions_auto_payment_bottom_right_part))
        // The span covers the whole right part, from 0 to its length, and EXCLUSIVE_EXCLUSIVE
        // keeps it from spreading to text inserted at either edge.
        rightPartConditionText.setSpan(
            ForegroundColorSpan(
                requireContext().getColor(R.color.colorBrandBlue)
            ),
            0,
            rightPartConditionText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return rightPartConditionText
    }

    private fun toConditionAutoPaymentWebView() {
        // Opens the terms section with the account number as accNum, without removing the current
        // task.
        sectionNavigator.toSection(
            activity = requireActivity(),
            section = AppSection.AUTO_PAY_TERMS,
            params = mapOf(
                "accNum" to viewModel.accountNum
            ),
            removeTask = false
        )
    }

    /**
     * With no card, shows the link prompt title and the conditions text; with a card, shows its
     * masked number (or the prompt title when maskCard is null) and the card description.
     */
    private fun setupCardInfo(card: AutoPayCardModel?) {
        binding.linkCardTitle.text = card?.maskCard
            ?: getString(R.string.link_payment_card_title)
        binding.linkCardDescription.text = when {
            card == null -> getString(R.string.link_payment_conditions_text)
            else -> getString(R.string.link_payment_card_description)
        }
    }

    private fun setupEnabledAutoPaymentButton(isEnabledAutoPayment: Boolean) {
        binding.enableAutoPaymentButton.apply {
            setOnClickListener {
                // The event names the change that the tap requests: OFF_CLICK when auto-payment is
                // on, ACTIVATE_CLICK when it is off; the view model's changeAutoPaymentState
                // carries it out.
                val event =
                    if (isEnabledAutoPayment) AutoPayAnalyticsEvent.LK_AUTO_PAYMENT_OFF_CLICK
                    else AutoPayAnalyticsEvent.LK_AUTO_PAYMENT_ACTIVATE_CLICK
                viewModel.trackAnalytics(event)
                viewModel.changeAutoPaymentState()
            }
            text = when {
                isEnabledAutoPayment -> getString(R.string.auto_payment_disable_button_text)
                else -> getString(R.string.auto_payment_enable_button_text)
            }
        }
    }

    private fun setEmailText(email: EmailModel?) {
        // Writes text only when the field has no focus, so emissions during typing do not replace
        // the text and move the cursor; a null model clears the field.
        if (binding.inputEmailField.isFocused.not()) {
            binding.inputEmailField.setText(email?.email)
        }

        // The error label and the field style both follow INCORRECT, and a null model counts as
        // correct.
        binding.inputEmailTextError.isVisible = email?.emailState == EmailState.INCORRECT

        if (email?.emailState == EmailState.INCORRECT) {
            Utils.setErrorState(binding.inputEmailField)
        } else {
            Utils.setCorrectState(binding.inputEmailField)
            // The enter event fires only for a correct value while the field is focused, once for
            // each such emission.
            if (binding.inputEmailField.isFocused) {
                viewModel.trackAnalytics(AutoPayAnalyticsEvent.LK_AUTO_PAYMENT_EMAIL_ENTER)
            }
        }
    }

    /**
     * Requires the host activity to be an AppCompatActivity in order to set the title.
     */
    private fun setupActionBar() {
        (activity as AppCompatActivity).apply {
            supportActionBar?.title = getString(R.string.auto_payment_page_title)
        }
        // Bound to the view lifecycle at RESUMED, so the FAQ item is present only while the screen
        // is resumed and is removed with the view.
        requireActivity().addMenuProvider(
            object : MenuProvider {
                override fun onCreateMenu(
                    menu: Menu,
                    menuInflater: MenuInflater
                ) {
                    menuInflater.inflate(
                        AutoPayR.menu.autopayment_menu,
                        menu
                    )
                }

                override fun onPrepareMenu(menu: Menu) {
                    super.onPrepareMenu(menu)
                    // Taps on a custom action view do not reach onMenuItemSelected, so a click
                    // listener is set on it as well, and both paths lead to toFaq.
                    val actionView = menu.findItem(AutoPayR.id.faq_button).actionView
                    actionView?.setOnClickListener {
                        toFaq()
                    }
                    // Stored for the first tutorial step and refreshed each time the menu is
                    // prepared.
                    toolBarView = actionView?.findViewById(AutoPayR.id.faq_view)
                }

                override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                    return when (menuItem.itemId) {
                        AutoPayR.id.faq_button -> {
                            toFaq()
                            true
                        }

                        else -> false
                    }
                }
            },
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )
    }

    private fun setupInputEmail(editText: EditText) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Forwards edits only while the field is focused, so setText calls made by
                // setEmailText without focus do not echo back into the view model.
                if (binding.inputEmailField.isFocused) {
                    viewModel.emailTextChanged(s.toString())
                }
            }

            override fun afterTextChanged(s: Editable?) {
                if (binding.inputEmailField.isFocused) {
                    // Shows the end clear icon only when there is text; 0 removes it.
                    val drawable = if (s.isNullOrEmpty()) 0 else R.drawable.ic_close_round
                    editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawable, 0)
                }
            }
        })

        // A tap on the trailing clear icon empties the field
        editText.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // compoundPaddingRight covers the end drawable plus padding, so a release inside
                // that strip counts as a clear tap. Example: width 600 and compoundPaddingRight 80
                // means x of 520 or more clears.
                val drawableEnd = editText.compoundPaddingRight
                if (event.x >= editText.width - drawableEnd) {
                    // If the field has focus, the watcher above forwards the empty text to the
                    // view model.
                    editText.setText(String.empty())
                    return@setOnTouchListener true
                }
            }
            // Returning false lets every other touch reach the EditText for normal focus and
            // cursor handling.
            false
        }
    }

    /**
     * Waits one second, then builds the tutorial only if the view is at least RESUMED; otherwise
     * neither the tutorial nor the back callback is set up for this view.
     */
    private fun setupAutopaymentTutorial() = viewLifecycleOwner.lifecycleScope.launch {
        delay(DEFAULT_ONBOARDING_DELAY_MS.toDuration(DurationUnit.MILLISECONDS))
        if (viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            // The first step points at the toolbar FAQ view and uses whatever toolBarView holds at
            // this moment.
            val firstStepTutorial = OnBoarding.build()
                .setTitle(getString(R.string.tutorial_title_step_one))
                .setSubtitle(getString(R.string.tutorial_description_step_one))
                .setButtonText(getString(R.string.tutorial_button_next_step))
                .setTargetView(toolBarView)
                .setTargetImageType(TargetImageType.BIG)
                .setRectangleCorner(
                    resources.getDimension(R.dimen.autopayment_tutorial_toolbar_corner).toInt()
                )
                .setTargetImageDirection(TargetImageDirection.RIGHT_TO_LEFT)
                .setTutorialContentGravity(TutorialContentGravity.BOTTOM)
                .create(requireActivity())

            val secondStepTutorial = OnBoarding.build()
                .setTitle(getString(R.string.tutorial_title_step_two))
                .setSubtitle(getString(R.string.tutorial_description_step_two))
                .setButtonText(getString(R.string.tutorial_button_next_step))
                .setTargetView(binding.cardView)
                .setTargetImageType(TargetImageType.SMALL)
                .setShapePadding(resources.getDimension(R.dimen.spacing_s).toInt())
                .setRectangleCorner(resources.getDimension(R.dimen.spacing_xm).toInt())
                .setTargetImageDirection(TargetImageDirection.TOP_TO_BOTTOM)
                .setTutorialContentGravity(TutorialContentGravity.BOTTOM)
                .create(requireActivity())

            val thirdStepTutorial = OnBoarding.build()
                .setTitle(getString(R.string.tutorial_title_step_three))
                .setSubtitle(getString(R.string.tutorial_description_step_three))
                .setButtonText(getString(R.string.tutorial_button_finish_step))
                .setTargetView(binding.checkView)
                .setTargetImageType(TargetImageType.SMALL)
                .setShapePadding(resources.getDimension(R.dimen.spacing_s).toInt())
                .setRectangleCorner(resources.getDimension(R.dimen.spacing_xm).toInt())
                .setTargetImageDirection(TargetImageDirection.TOP_TO_BOTTOM)
                .setTutorialContentGravity(TutorialContentGravity.BOTTOM)
                .create(requireActivity())

            // Steps are queued in the order toolbar, card, check view; build() starts the queue,
            // and only after that is the back callback added, so skip() is always called on a
            // built queue.
            queueOnBoardingBuilder.collect(
                arrayListOf(
                    firstStepTutorial,
                    secondStepTutorial,
                    thirdStepTutorial
                )
            )
            queueOnBoardingBuilder.build()
            setupBackPressCallback()
        }
    }


    private fun toFaq() {
        viewModel.trackAnalytics(AutoPayAnalyticsEvent.LK_AUTO_PAYMENT_F_A_Q_CLICK)
        // Passes the faq flow's value at tap time. trackItem sends SHOW when an item opens and
        // HIDE when it closes, with the item as subject.
        Faq.show(
            context = requireContext(),
            content = viewModel.faq.value,
            deepLinkNavigate = { deepLink ->
                sectionNavigator.navigateFromDeepLink(requireActivity(), deepLink)
            },
            trackItem = { item, opened ->
                val itemArgs = bundleOf(
                    "subject" to item
                )
                val event = if (opened)
                    AutoPayAnalyticsEvent.LK_AUTO_PAYMENT_BOTTOM_SHEET_F_A_Q_ITEM_SHOW
                else AutoPayAnalyticsEvent.LK_AUTO_PAYMENT_BOTTOM_SHEET_F_A_Q_ITEM_HIDE
                viewModel.trackAnalytics(event, itemArgs)
            },
            trackOpen = {
                viewModel.trackAnalytics(AutoPayAnalyticsEvent.LK_AUTO_PAYMENT_BOTTOM_SHEET_F_A_Q_VIEW)
            },
            trackClose = {
                viewModel.trackAnalytics(AutoPayAnalyticsEvent.LK_AUTO_PAYMENT_BOTTOM_SHEET_F_A_Q_CLOSE)
            }
        )
    }

    private fun setupUrikAlert() {
        // The same screen pair goes into every event of this alert.
        val screen = LkScreenParams.SCREEN.value to LkScreenParams.AUTO_PAYMENT.value
        viewModel.trackAnalytics(
            event = UrikLkEvents.LK_JUR_PERS_RESTRICT_ALERT_SHOW,
            params = bundleOf(screen)
        )
        // All exits, whether follow, close or dismiss, finish the activity, and each sends its own
        // tracking event first.
        showStateAlert(
            title = R.string.yurik_alert_title,
            negativeAction = getString(R.string.go_button) to {
                viewModel.trackAnalytics(
                    event = UrikLkEvents.LK_JUR_PERS_RESTRICT_ALERT_BUTTON_CLICK,
                    params = bundleOf(
                        screen,
                        Param.PARAM_TYPE_BUTTON.value to UrikLkParams.FOLLOW.value
                    )
                )
                // The follow button opens the web account URL in a browser before finishing the
                // activity.
                openBrowserIntent(viewModel.lkWebUrl)
                requireActivity().finish()
            },
            positiveAction = getString(R.string.action_close) to {
                viewModel.trackAnalytics(
                    event = UrikLkEvents.LK_JUR_PERS_RESTRICT_ALERT_BUTTON_CLICK,
                    params = bundleOf(
                        screen,
                        Param.PARAM_TYPE_BUTTON.value to UrikLkParams.CLOSE.value
                    )
                )
                requireActivity().finish()
            },
            dismissCallback = {
                viewModel.trackAnalytics(
                    event = UrikLkEvents.LK_JUR_PERS_RESTRICT_ALERT_OUTSIDE_TAP_CLOSE,
                    params = bundleOf(screen)
                )
                requireActivity().finish()
            }
        )
    }

    /**
     * Looks up a child fragment by tag; if none exists or it is not a DialogFragment, nothing is
     * dismissed.
     */
    private fun dismissAlert() {
        val fragment =
            childFragmentManager.findFragmentByTag("StateDialogFragment") as? DialogFragment
        fragment?.dismiss()
    }

    companion object {

        /**
         * Delay in milliseconds before the tutorial is built.
         */
        private const val DEFAULT_ONBOARDING_DELAY_MS = 1000L

        /**
         * Bundle key read from the paymentResult result and the value that counts as a successful
         * connection.
         */
        private const val RESULT_PARAM = "result"
        private const val RESULT_PARAM_SUCCESS = "success"

        /**
         * Tutorial id passed with the activity to QueueOnBoardingBuilder.
         */
        private const val AUTO_PAYMENT_TUTORIAL_ID = "auto_payment_tutorial_id"
    }
}

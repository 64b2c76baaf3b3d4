/*
 * An abstract base for the pages of a multi-step connection flow that live inside a
 * ProcessingConnectionFragment parent, reading and writing shared flags such as skip-equipment and
 * quick connection through that parent so sibling pages see the same values. Dependencies are
 * injected in onAttach, and onViewCreated then wires LiveData observers and a back-press callback.
 * Back press first sends exit analytics, then maps the parent's current page number to the
 * previous step and either switches to it or finishes the activity. The call alert asks the view
 * model for a callback, and the view model's callbackResult then drives a success or warning alert
 * plus matching analytics.
 */
package net.calmelor.feature.promotions_impl.presenter.processing

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.calmelor.di.core.viewmodel.ViewModelFactory
import java.util.Locale
import javax.inject.Inject
import net.calmelor.analytics.interfaces.BaseEvent
import net.calmelor.analytics.interfaces.Screen
import net.calmelor.android.feature.promotions_impl.R
import net.calmelor.common.ResourceProvider
import net.calmelor.component.address_api.AddressFeatureApi
import net.calmelor.component.dialog_impl.presentation.AlertState
import net.calmelor.component.dialog_impl.presentation.showStateAlert
import net.calmelor.feature.promotions_impl.analytics.PromotionsAnalyticsEvent
import net.calmelor.feature.promotions_impl.di.PromotionsComponent
import net.calmelor.feature.promotions_impl.di.PromotionsComponentProvider
import net.calmelor.feature.promotions_impl.domain.onboarding.ShowOnboardingUseCase
import net.calmelor.feature.promotions_impl.presenter.processing.model.BaseUi
import net.calmelor.feature.promotions_impl.presenter.processing.model.Dto
import net.calmelor.feature.tech_support_api.CallBackTypes
import net.calmelor.library.core_common.extensions.lowercased
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.core_common.recyclerview.OutlinesAdapter
import net.calmelor.library.core_navigation.section.SectionNavigator
import net.calmelor.library.core_navigation.section.page.RootPage
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager

internal abstract class ConnectionPageFragment : Fragment {

    constructor() : super()

    constructor(layoutId: Int) : super(layoutId)

    companion object {
        // Only sentExitAnalytics reads these two page numbers, to decide whether an exit event is
        // sent and which exit_method it carries.
        private const val PAGE_NUMBER_ADDRESS = 0
        private const val PAGE_NUMBER_TARIFF = 2
        const val ENTRY_KEY = "source"
        const val ERROR_STATE_KEY = "error"
    }

    /**
     * With no parent both sides are null, so editMode is false and createMode is true.
     */
    protected val editMode get() = rootFragment?.specificConnectionPage != null

    protected val createMode get() = rootFragment?.specificConnectionPage == null

    /**
     * False without a parent, since null never equals the string.
     */
    protected val isPlanningFromDeepLink get() = rootFragment?.planningFrom == "deep_link"

    @get:JvmName("getInternetPromotionQid")
    val internetPromotionQid: String
        get() = remoteConfigManager.getInternetPromotionQid()

    @get:JvmName("getSelfPlanningAbonentExistChatQid")
    val selfPlanningAbonentExistChatQid: String
        get() = remoteConfigManager.getSelfPlanningAbonentExistChatQid()

    @Inject
    lateinit var showOnboardingUseCase: ShowOnboardingUseCase

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var sectionNavigator: SectionNavigator

    @Inject
    lateinit var remoteConfigManager: RemoteSettingsConfigManager

    @Inject
    lateinit var addressFeatureApi: AddressFeatureApi

    @Inject
    lateinit var resourceProvider: ResourceProvider.Extension

    val isNewVersionOfPromotions: Boolean
        get() = remoteConfigManager.isNeedShowNewPromotions()

    /**
     * Falls back to an empty string when there is no parent or planningFrom is null.
     */
    val openBy: String
        get() = rootFragment?.planningFrom ?: ""

    val planningType: String?
        get() = rootFragment?.planningType

    abstract val titleResId: Int
    abstract var currentFragment: ConnectionPage

    val getCurrentPage: Int?
        get() = rootFragment?.getCurrentFragmentPage()

    /**
     * Without a parent the getter gives false and the setter silently does nothing.
     */
    var skipEquipment: Boolean
        get() = rootFragment?.skipEquipment ?: false
        set(value) { rootFragment?.skipEquipment = value }

    /**
     * Reads true only when the parent has quick connection both enabled and selected, but the
     * setter writes only quickConnection, so setting true can still read back false.
     */
    var quickConnection: Boolean
        get() = rootFragment?.isEnabledQuickConnection == true && rootFragment?.quickConnection == true
        set(value) { rootFragment?.quickConnection = value}

    /**
     * Scoped to this fragment and built by the injected factory, so it must not be touched before
     * onAttach has run injection.
     */
    private val viewModel: ConnectionPageViewModel by viewModels { factory }

    /**
     * Built on first access, which is the inject call in onAttach; initAndGet runs before
     * getComponent so the component exists when fetched.
     */
    private val component: PromotionsComponent by lazy {
        PromotionsComponentProvider.initAndGet(requireActivity().application)
        PromotionsComponentProvider.getComponent()
    }

    /**
     * The safe cast yields null when the parent is missing or of another type, which turns every
     * delegating helper here into a no-op.
     */
    protected val rootFragment get() = parentFragment as? ProcessingConnectionFragment

    private var isVisibleFragment = false

    protected fun setCheckUserErrorState(code: Int?, message: String?) = rootFragment?.setCheckUserErrorState(code, message)

    internal fun showLoading() = rootFragment?.showLoading()

    internal fun hideLoading() = rootFragment?.hideLoading()

    internal fun trackEvent(event: BaseEvent, bundle: Bundle = Bundle()) =
        viewModel.trackEvent(event, bundle)

    internal fun trackAnalytics(event: BaseEvent, bundle: Bundle = bundleOf()) =
        viewModel.trackAnalytics(event, bundle)

    internal fun trackScreen(screenEvent: Screen) = viewModel.trackScreen(screenEvent)

    /**
     * The let branch returns Unit, not null, so the activity is finished only when getPreview
     * finds no previous step.
     */
    protected fun onBackPressed() {
        sentExitAnalytics()
        getPreview()?.let { changePage(it) } ?: closePromotions()
    }

    private fun sentExitAnalytics() {
        /** Отправляется аналитика только для нужных экранов */
        val screenArrayForCurrentPage = intArrayOf(PAGE_NUMBER_ADDRESS, PAGE_NUMBER_TARIFF)
        // A null current page counts as page 0 for this membership check.
        if (screenArrayForCurrentPage.contains(getCurrentPage ?: 0)) {
            val exitMethod =
                if (getCurrentPage == PAGE_NUMBER_ADDRESS)
                    "BUTTON_CROSS_ENTER_ADDRESS".lowercased(Locale.ROOT)
                else
                    "BUTTON_CROSS_CHOOSE_TARIFF".lowercased(Locale.ROOT)
            viewModel.trackEvent(
                event = PromotionsAnalyticsEvent.SELF_PLAN_EXIT_CLICK,
                bundle = bundleOf("exit_method" to exitMethod)
            )
        }
    }

    /**
     * Maps the parent's current page value to the step the back button returns to; null sends
     * onBackPressed to finish the activity. Example: on the quick page with skipEquipment false
     * the result is CHOICE_OF_EQUIPMENT, and on the date page with quickConnection true it is
     * QUICK.
     */
    private fun getPreview() = when (rootFragment?.currentPage?.value) {
        ConnectionPage.QUICK.numPage -> when {
            skipEquipment -> ConnectionPage.TARIFFS
            else -> ConnectionPage.CHOICE_OF_EQUIPMENT
        }
        ConnectionPage.CHOICE_OF_EQUIPMENT.numPage -> ConnectionPage.TARIFFS
        ConnectionPage.DATE.numPage -> when {
            rootFragment?.specificConnectionPage == ConnectionPage.DATE -> null // ничего не происходит при нажатии на "<"
            quickConnection -> ConnectionPage.QUICK //  если выбран быстрый старт, при возврате из дат пользователь должен оказаться на этапе выбора быстрого старта
            skipEquipment -> ConnectionPage.TARIFFS
            else -> ConnectionPage.CHOICE_OF_EQUIPMENT
        }
        ConnectionPage.CONFIRM.numPage -> when {
            rootFragment?.specificConnectionPage == ConnectionPage.TARIFFS -> ConnectionPage.TARIFFS // если нажали на тариф, на странице оформления заказа "<" вернет на страницу с тарифами
            else -> ConnectionPage.DATE // иначе "<" вернет к выбору даты
        }
        else -> null
    }

    protected fun setQuickStartProgress() = rootFragment?.setQuickStartProgressIndicator()

    protected fun setQuickAvailableProgress() = rootFragment?.setQuickAvailableProgressIndicator()

    /**
     * A null state is ignored; on error a missing message is replaced with the failure text before
     * the warning alert is shown.
     */
    private val callbackObserver = Observer<UIState<Unit>?> {
        if (it == null) return@Observer
        it.handleState({
            showCallbackResultAlert(state = AlertState.SUCCESS)
            callAlertAddCallbackSuccessTackEvent()
        }, { msg ->
            showCallbackResultAlert(
                message = msg
                    ?: getString(R.string.planned_screen_callback_failure_result_alert_dialog_message),
                AlertState.WARNING
            )
            callAlertAddCallbackFailTackEvent()
        })
    }

    protected fun changeActionBarTitle(@StringRes res: Int) =
        rootFragment?.changeActionBarTitle(res)

    private fun closePromotions() = requireActivity().finish()

    /**
     * Injection runs before super.onAttach so the lateinit fields are set before any lifecycle
     * code reads them.
     */
    override fun onAttach(context: Context) {
        component.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpObservers()
        // The callback is tied to viewLifecycleOwner, so it is removed with this page's view;
        // passing true enables it from the start.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressed()
            }
        })
    }

    /**
     * Replaces one item of an adapter list with a copy adjusted by block, keeping its position.
     * Example: for list [a, b, c] and item b, index is 1 and the submitted list is [a, b', c]. An
     * item not found by equality leaves the adapter untouched.
     */
    protected fun selectedItem(
        list: List<BaseUi>,
        item: BaseUi,
        adapter: OutlinesAdapter?,
        block: Dto.() -> Unit
    ) {
        val index = list.indexOf(item)
        val uiModel = item.copy(item)
        val newList = list.toMutableList()
        if (index == -1) return
        // The block runs on the Dto taken from the copy, not from the original item.
        uiModel.toDto().block()
        newList.removeAt(index)
        newList.add(index, uiModel)
        // A fresh read-only list is submitted rather than the mutable one built here.
        adapter?.submitList(newList.toList())
    }

    private fun setUpObservers() {
        viewModel.callbackResult.observe(viewLifecycleOwner, callbackObserver)

        // Each emitted page number is compared with this page's own number, and only the matching
        // page asks the parent to update edit-address visibility.
        rootFragment?.currentPage?.observe(viewLifecycleOwner){
            isVisibleFragment = currentFragment.numPage == it
            if (isVisibleFragment) {
                rootFragment?.setVisibleEditAddress(currentFragment)
            }
        }
    }

    private fun showCallbackResultAlert(
        message: String? = null,
        state: AlertState
    ) {
        // Any state other than SUCCESS gets the error title.
        val titleRes = when (state) {
            AlertState.SUCCESS -> R.string.planned_screen_callback_result_alert_dialog_title
            else -> R.string.planned_screen_callback_result_alert_dialog_title_error
        }

        // Without a message the generic callback result text is used.
        val text = message
            ?: getString(R.string.planned_screen_callback_result_alert_dialog_message)
        val title = getString(titleRes)
        // Each button is a Pair of its label and the action it runs; the positive one leaves the
        // flow for the home root section.
        val positiveBtnText =
            getString(R.string.planned_screen_callback_result_alert_dialog_positive_button)
                .to { navigateToRootScreen() }
        val negativeBtnText =
            getString(R.string.planned_screen_callback_result_alert_dialog_negative_button)
                .to {}
        showStateAlert(
            title = title,
            subtitle = text,
            positiveAction = positiveBtnText,
            negativeAction = negativeBtnText,
            alertState = state
        )
    }

    /**
     * Confirming requests a callback of the promotions type; its outcome reaches the user later
     * through callbackObserver, not here.
     */
    protected fun showCallAlert() {
        val text = getString(R.string.planned_screen_call_alert_dialog_message)
        val title = getString(R.string.planned_screen_call_alert_dialog_title)
        val positiveBtnText =
            getString(R.string.planned_screen_call_alert_dialog_positive_button)
                .to {
                    viewModel.createCallback(CallBackTypes.PROMOTIONS.value)
                    callAlertPositiveActionTackEvent()
                }
        val negativeBtnText =
            getString(R.string.planned_screen_call_alert_dialog_negative_button)
                .to { callAlertNegativeActionTackEvent() }
        showStateAlert(
            title = title,
            subtitle = text,
            positiveAction = positiveBtnText,
            negativeAction = negativeBtnText
        )
    }

    /**
     * Both the view model and the parent are told of the new page, the parent by page number.
     */
    protected fun changePage(connectionPage: ConnectionPage) {
        viewModel.updateCurrentPage(connectionPage)
        rootFragment?.changeCurrentPage(connectionPage.numPage)
    }

    protected fun callButtonClickTackEvent() {
        trackEvent(PromotionsAnalyticsEvent.SELF_PLANNING_CALL_CLICK)
    }

    private fun callAlertPositiveActionTackEvent() {
        trackEvent(PromotionsAnalyticsEvent.SELF_PLANNING_CALL_CONFIRM)
    }

    private fun callAlertNegativeActionTackEvent() {
        trackEvent(PromotionsAnalyticsEvent.SELF_PLANNING_CALL_CANCEL)
    }

    private fun callAlertAddCallbackSuccessTackEvent() {
        trackEvent(PromotionsAnalyticsEvent.SELF_PLANNING_CALL_SUCCESS)
    }

    private fun callAlertAddCallbackFailTackEvent() {
        trackEvent(PromotionsAnalyticsEvent.SELF_PLANNING_CALL_FAIL)
    }

    /**
     * Switches the whole activity to the home root section rather than changing a page inside this
     * flow.
     */
    private fun navigateToRootScreen() {
        SectionNavigator.toRootSection(requireActivity(), RootPage.HOME)
    }
}

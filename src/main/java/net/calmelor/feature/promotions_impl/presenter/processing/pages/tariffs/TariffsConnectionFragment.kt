/*
 * Shows the tariff step of a connection flow, with a tariff list, the chosen tariff's promotions,
 * a KTV switch and an equipment switch, then moves to the next page. The view model's tariffs flow
 * fills the local `tariffs` list and its adapter. Either a tap or a restored currentTariff runs
 * actionTariff, which resets the old discount, marks the tariff, refills `promos` and may
 * auto-pick a promo. The `state` view and the content swap among loading, error and success
 * layouts, and error states wire retry, chat and call-back buttons to analytics bundles. The next
 * button hands the decision to the view model, whose toNextScreenWithQuickPossible answer picks
 * the page.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.tariffs

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import coil3.load
import com.calmelor.extensions.empty
import com.calmelor.extensions.setGone
import com.calmelor.extensions.setVisibility
import com.calmelor.extensions.setVisible
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector
import net.calmelor.android.feature.promotions_impl.R
import net.calmelor.android.feature.promotions_impl.databinding.FragmentTariffsConnectionBinding
import net.calmelor.common.presentation.view.Availability
import net.calmelor.feature.promotions_impl.analytics.PromotionsAnalyticsEvent
import net.calmelor.feature.promotions_impl.analytics.PromotionsEquipmentEvent
import net.calmelor.feature.promotions_impl.analytics.PromotionsEquipmentEventParams
import net.calmelor.feature.promotions_impl.data.CallBackLaterResponse
import net.calmelor.feature.promotions_impl.presenter.processing.ConnectionPage
import net.calmelor.feature.promotions_impl.presenter.processing.ConnectionPageFragment
import net.calmelor.feature.promotions_impl.presenter.processing.pages.tariffs.adapter.PromoOutline
import net.calmelor.feature.promotions_impl.presenter.processing.pages.tariffs.adapter.TariffOutline
import net.calmelor.feature.promotions_impl.presenter.processing.pages.tariffs.adapter.decorator.SpacingItemDecorator
import net.calmelor.feature.promotions_impl.presenter.processing.pages.tariffs.models.PromoUi
import net.calmelor.feature.promotions_impl.presenter.processing.pages.tariffs.models.TariffUi
import net.calmelor.library.core_analytics.events.CoreAnalyticsEvent
import net.calmelor.library.core_analytics.events.Param
import net.calmelor.library.core_common.extensions.capitalized
import net.calmelor.library.core_common.extensions.collectWithRepeatLifecycle
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.core_common.recyclerview.OutlinesAdapter
import net.calmelor.library.core_common_ui.error.ErrorState
import net.calmelor.library.core_common_ui.snackbar.showOnTopSnackbar
import net.calmelor.library.core_common_ui.snackbar.showOnTopSnackbarRed
import net.calmelor.library.core_navigation.section.AppSection
import java.util.Locale

internal class TariffsConnectionFragment :
    ConnectionPageFragment(R.layout.fragment_tariffs_connection) {

    /**
     * Marks this page as ConnectionPage.TARIFFS for the base fragment.
     */
    override var currentFragment = ConnectionPage.TARIFFS

    private val binding: FragmentTariffsConnectionBinding by viewBinding(FragmentTariffsConnectionBinding::bind)
    override val titleResId = R.string.connection_page_tariff

    /**
     * Built through the base fragment's `factory` and scoped to this fragment.
     */
    private val viewModel: TariffsConnectionViewModel by viewModels { factory }

    /**
     * Both adapters are set in onViewCreated, so the null-safe calls on them elsewhere do nothing
     * if they are used before then.
     */
    private var tariffAdapter: OutlinesAdapter? = null
    private var promoAdapter: OutlinesAdapter? = null

    /**
     * Holds the code of the last error other than NoInternet, so the call-back retry in
     * callBackResultObserver can report it; it is null until such an error arrives.
     */
    private var errorCode: Int? = null

    /**
     * Tracked on every resume, so coming back from another screen counts as a new view.
     */
    override fun onResume() {
        super.onResume()
        trackEvent(PromotionsAnalyticsEvent.SELF_PLAN_TARIFF_SCREEN_VIEW)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Adapters are attached before initViewModel, because its collectors submit lists and
        // select items through them; promotion visibility is set from remote config before any
        // data arrives.
        initTariffsRecycler()
        initPromotionsRecycler()
        applyPromotionsVisibility()
        initViewModel()
        initButtonPanel()

        showOnboardingUseCase.invoke(requireContext())

        with(binding) {
            // A checked switch means the user wants equipment, so skipEquipment holds the inverse,
            // which toNextScreen reads; it also fires when successState unchecks it in code.
            equipmentsDesc.check.setOnCheckedChangeListener { _, isChecked ->
                skipEquipment = !isChecked

                val extras = bundleOf(
                    PromotionsEquipmentEventParams.SWITCH_VALUE.value to isChecked
                )
                trackAnalytics(
                    event = PromotionsEquipmentEvent.SELF_PLAN_TARIFF_CLICK_SWITCH_EQUIPMENT,
                    bundle = extras
                )
            }

            buttonPanel.next.setOnClickListener {
                // The loading shown here is cleared by toNextScreenWithQuickPossibleObserver once
                // the view model answers; the analytics bundle reads the switch as it is at the
                // moment of the click.
                showLoading()
                viewModel.handleClickNextButton(skipEquipment)
                trackAnalytics(
                    event = PromotionsEquipmentEvent.SELF_PLAN_TARIFF_CLICK_NEXT,
                    bundle = viewModel.getTrackNextPageParams(equipmentsDesc.check.isChecked)
                )
            }

            // A click listener rather than a checked-change listener, so the in-code isChecked
            // sets in initKtvInformation and observeCurrentKtv do not call updateKtv again or send
            // switch events.
            ktvDescItem.checkKtv.setOnClickListener {
                val isChecked = ktvDescItem.checkKtv.isChecked
                viewModel.updateKtv(isChecked)
                if (isChecked) {
                    trackEvent(PromotionsAnalyticsEvent.SELF_PLAN_TARIFF_KTV_SWITCH_ON)
                } else {
                    trackEvent(PromotionsAnalyticsEvent.SELF_PLAN_TARIFF_KTV_SWITCH_OFF)
                }
            }

            // The call-back link in the error view is offered only when remote config enables it.
            state.setSpannableTextVisibility(remoteConfigManager.getShowCallBackButtonPromotions())
        }
    }

    private fun toNextScreen() {
        // For example, skipEquipment true with quickConnection true gives QUICK, skipEquipment
        // true alone gives DATE, and skipEquipment false gives CHOICE_OF_EQUIPMENT whatever
        // quickConnection holds.
        changePage(
            when {
                skipEquipment && quickConnection -> ConnectionPage.QUICK
                skipEquipment -> ConnectionPage.DATE
                else -> ConnectionPage.CHOICE_OF_EQUIPMENT
            }
        )
    }

    /**
     * A null and a false value both set quickConnection to false; the loading started by the next
     * button is hidden before navigating.
     */
    private val toNextScreenWithQuickPossibleObserver = Observer<Boolean?> { quickPossible ->
        with(binding) {
            loadingView.setGone()
            hideLoading()
        }
        quickConnection = quickPossible == true
        toNextScreen()
    }

    /**
     * Each nextAvailable emission is applied to the next button through Availability's own apply.
     */
    private val buttonNextObserver = Observer<Availability> {
        it.apply(binding.buttonPanel.next)
    }

    /**
     * On success it only shows a message; on failure it re-enables the call-back button with a
     * handler that calls back again and reports errorCode from the last error screen, with
     * is_blocked false because the button is active.
     */
    private val callBackResultObserver = Observer<CallBackLaterResponse> {
        if (it.isSuccess) {
            showOnTopSnackbar(it.message)
        } else {
            showOnTopSnackbarRed(it.message)
            binding.state.changeSpannableButtonState(true) {
                viewModel.callBack()
                viewModel.trackEvent(
                    event = PromotionsAnalyticsEvent.SELF_PLAN_ERROR_BUTTON_CLICK,
                    params = bundleOf(
                        "reason_code" to errorCode,
                        "screen" to "tariff",
                        Param.PARAM_TYPE_BUTTON.value to "call_me_back",
                        "is_blocked" to false
                    )
                )
            }
        }
    }

    /**
     * Every emission first tracks the tariff-list error and switches to the error layout.
     * NoInternet gets only a retry, while other errors also record their code, track a screen view
     * and get chat, call-back and retry buttons.
     */
    private val errorStateObserver = Observer<ErrorState> { state ->
        trackEvent(PromotionsAnalyticsEvent.SELF_PLAN_ERROR_LIST_TARIFF)
        errorState()
        if (state is ErrorState.NoInternet) {
            trackEvent(PromotionsAnalyticsEvent.SELF_PLAN_ERROR_NO_INTERNET)
            binding.state.updateState(state, primaryCallback = {
                updateTariffs()
            })
        } else {
            // Kept for callBackResultObserver, which has no access to this state.
            errorCode = state.code
            // The button callbacks below reuse this one Bundle, except presses on the disabled
            // call-back button, which track a copy. Each putString overwrites the
            // button type, but keys added earlier, such as is_blocked, stay in it for later
            // events.
            val params = bundleOf(
                "reason_code" to state.code,
                "screen" to "tariff"
            )
            trackEvent(PromotionsAnalyticsEvent.SELF_PLAN_ERROR_SCREEN_VIEW, params)

            // The trailing lambda is the last parameter of updateState and works as the retry
            // action.
            binding.state.updateState(state,
                secondaryCallback = {
                    params.putString(
                        Param.PARAM_TYPE_BUTTON.value,
                        "write_to_chat"
                    )
                    trackEvent(PromotionsAnalyticsEvent.SELF_PLAN_ERROR_BUTTON_CLICK, params)
                    navigateToChat()
                },
                spannableCallback = {
                    params.putString(
                        Param.PARAM_TYPE_BUTTON.value,
                        "call_me_back"
                    )
                    params.putBoolean("is_blocked", false)
                    viewModel.trackEvent(
                        event = PromotionsAnalyticsEvent.SELF_PLAN_ERROR_BUTTON_CLICK,
                        params = params
                    )

                    viewModel.callBack()
                    binding.state.changeSpannableButtonState(false) {
                        // Bundle's copy constructor keeps is_blocked true out of the shared
                        // params, so a later active-button press still starts from the values the
                        // other callbacks wrote.
                        val blockedParams = Bundle(params)
                        blockedParams.putString(
                            Param.PARAM_TYPE_BUTTON.value,
                            "call_me_back"
                        )
                        blockedParams.putBoolean("is_blocked", true)
                        viewModel.trackEvent(
                            event = PromotionsAnalyticsEvent.SELF_PLAN_ERROR_BUTTON_CLICK,
                            params = blockedParams
                        )
                    }
                }
            ) {
                // change_tariff is tracked only for a non-null code other than 107, yet the retry
                // runs for every code.
                if (state.code != null && state.code != 107) {
                    params.putString(
                        Param.PARAM_TYPE_BUTTON.value,
                        "change_tariff"
                    )
                    trackEvent(PromotionsAnalyticsEvent.SELF_PLAN_ERROR_BUTTON_CLICK, params)
                }
                updateTariffs()
            }
        }
    }

    /**
     * Продолжаем показывать тариф, который был выбран последним
     */
    private fun applyCurrentTariffSelection() {
        // Returns without change when nothing is chosen yet or the chosen tariff is not in the
        // current list, for example before the tariffs have loaded; the two checks cover both
        // orders in which tariffs and currentTariff can arrive.
        val current = viewModel.currentTariff.value ?: return
        val position = tariffs.indexOfFirst { it.id == current.id }
        if (position == -1) return

        tariffOutline?.setFirstTimeShow(false)
        // Passes false so the promo already chosen is not reset while restoring, though
        // initPromotions may still auto-pick the first promo.
        actionTariff(tariffs[position], position, false)
    }

    /**
     * Collects on the view lifecycle while it is at least CREATED; the emitted item only acts as a
     * trigger, and the selection is read again from currentTariff.value.
     */
    private fun observeCurrentTariff() = with(viewLifecycleOwner) {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.currentTariff.collect { item ->
                    if (item == null) return@collect
                    applyCurrentTariffSelection()
                }
            }
        }
    }

    /**
     * Keeps the KTV switch in line with the current planning; setting isChecked here does not
     * reach the click listener.
     */
    private fun observeCurrentKtv() = with(viewLifecycleOwner) {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.checkCurrentPlanningHasKtv().collect { isChecked ->
                    binding.ktvDescItem.checkKtv.isChecked = isChecked
                }
            }
        }
    }

    private fun initViewModel() {
        // Planning is requested before the observers attach; every LiveData observer is bound to
        // viewLifecycleOwner, so it detaches when the view is destroyed.
        viewModel.fetchCurrentPlanning()
        viewModel.nextAvailable.observe(viewLifecycleOwner, buttonNextObserver)
        viewModel.errorState.observe(viewLifecycleOwner, errorStateObserver)
        viewModel.callBackResult.observe(viewLifecycleOwner, callBackResultObserver)
        viewModel.toNextScreenWithQuickPossible.observe(
            viewLifecycleOwner,
            toNextScreenWithQuickPossibleObserver
        )

        // Runs after the recyclers got their SpacingItemDecorator in onViewCreated.
        clearDecorations()

        observeTariffs()
        observeCurrentTariff()
        observeCurrentKtv()
    }

    private fun clearDecorations() {
        with(binding) {
            // Removes the oldest decoration only when a list holds more than one, so the spacing
            // added by initRecycler stays.
            if (tariffs.itemDecorationCount > 1) tariffs.removeItemDecorationAt(0)
            if (promotions.itemDecorationCount > 1) promotions.removeItemDecorationAt(0)
        }
    }

    private fun observeTariffs() = with(viewLifecycleOwner) {
        viewModel.tariffs.collectWithRepeatLifecycle(
            lifecycleOwner = this,
            lifecycleState = Lifecycle.State.CREATED,
            collector = object : FlowCollector<UIState<List<TariffUi>>?> {
                // A null value is skipped. On success the list is replaced in place and a copy is
                // submitted, so later edits to `tariffs` do not change the list the adapter holds;
                // the selection is then restored before the content is shown. Other states are not
                // handled here, and errors arrive through errorStateObserver.
                override suspend fun emit(value: UIState<List<TariffUi>>?) {
                    if (value == null) return
                    value.handleState(successDelegate = {
                        tariffs.clear()
                        it.forEach { item -> tariffs.add(item) }
                        tariffAdapter?.submitList(tariffs.toList())
                        applyCurrentTariffSelection()
                        successState()
                        hideLoading()
                    }, loadingDelegate = {
                        loadingState()
                    })
                }
            }
        )
    }

    private fun initTariffsRecycler() {
        // One adapter per list, each with a single outline; if the outline is null the adapter
        // stays null and the recycler gets none.
        tariffAdapter = tariffOutline?.let {
            OutlinesAdapter(listOf(it))
        }
        initRecycler(binding.tariffs, tariffAdapter)
    }

    private fun initPromotionsRecycler() {
        promoAdapter = promoOutline?.let {
            OutlinesAdapter(listOf(it))
        }
        initRecycler(binding.promotions, promoAdapter)
    }

    private fun initRecycler(
        recycler: RecyclerView,
        outlinesAdapter: OutlinesAdapter?
    ) {
        // A zero change duration stops the fade when selectedItem rebinds a marked item.
        recycler.itemAnimator?.changeDuration = 0
        recycler.adapter = outlinesAdapter
        recycler.addItemDecoration(
            SpacingItemDecorator()
        )
    }

    private fun initButtonPanel() = with(binding) {
        // The call button is wired and shown only in the new promotions flow; otherwise it keeps
        // its layout visibility.
        if (isNewVersionOfPromotions) {
            buttonPanel.call.setOnClickListener {
                callButtonClickTackEvent()
                showCallAlert()
            }
            buttonPanel.call.setVisible()
        }
    }

    /**
     * Created on first access from initTariffsRecycler; it forwards item taps to actionTariff with
     * a reset of the promo, and sends choice events to actionTariffTrackEvent.
     */
    private val tariffOutline: TariffOutline? by lazy {
        TariffOutline(
            actionTariff = { tariff, position ->
                actionTariff(tariff, position)
            },
            actionTackEvent = { tariff ->
                actionTariffTrackEvent(tariff)
            },
        )
    }

    private fun actionTariffTrackEvent(tariff: TariffUi) {
        trackEvent(
            event = PromotionsAnalyticsEvent.SELF_PLAN_TARIFF_TARIFF_CHOOSE,
            bundle = bundleOf(
                "name_tariff" to tariff.name,
                "tariff_id" to tariff.id
            )
        )
    }

    /**
     * resetSelectedTariff looks the tariff up through viewModel.getTariffId(), so it runs before
     * selectedItem passes the new tariff to updateItemInfo.
     */
    private fun actionTariff(tariff: TariffUi, position: Int, isResetSelectedPromo: Boolean = true) {
        // Сбрасываем скидку у выбранного тарифа
        resetSelectedTariff(false)
        // Сбрасываем выбранный промо
        if (isResetSelectedPromo) {
            resetSelectedPromo()
        }
        selectedItem(
            list = tariffs,
            item = tariff,
            adapter = tariffAdapter,
            block = viewModel::updateItemInfo
        )

        // Refills the promo list from this tariff and may select its first promo.
        initPromotions(tariff)
        binding.tariffs.scrollToPosition(position)
        // The subscription block is shown and filled only for tariffs with hasSubscription.
        binding.tariffDescItem.root.setVisibility(tariff.hasSubscription)
        if (tariff.hasSubscription) {
            binding.tariffDescItem.textDescTariff.text = tariff.description
            binding.tariffDescItem.iconBack.background = tariff.backgroundIcon
            binding.tariffDescItem.iconDescTariff.load(tariff.icon)
        }
        // Locale.ROOT makes the capitalization independent of the device locale.
        binding.textPersonalPromo.text = getString(
            R.string.tariffs_page_personal_text,
            tariff.name.capitalized(Locale.ROOT)
        )

        // Sets the KTV switch for this tariff and reports it to the view model; promotion
        // visibility is applied last so the remote-config flag wins over earlier changes.
        initKtvInformation(tariff)
        applyPromotionsVisibility()
    }

    private val promoOutline: PromoOutline? by lazy {
        PromoOutline(
            actionPromo = { promo, position ->
                actionPromo(promo, position)
            },
            actionTackEvent = { promo ->
                actionPromoTrackEvent(promo)
            },
        )
    }

    /**
     * Local copies of the lists; they are edited in place, and the adapters only ever receive
     * copies made with toList.
     */
    private val promos = mutableListOf<PromoUi>()
    private val tariffs = mutableListOf<TariffUi>()

    /**
     * For example, a tariff with three promotions auto-selects the first at position 0 when the
     * promotions UI is hidden, and waits for a tap when it is shown; a tariff with none hides the
     * description block.
     */
    private fun initPromotions(tariff: TariffUi) {
        promos.clear()
        tariff.promotions.forEach { item ->
            promos.add(item)
        }
        promoAdapter?.submitList(promos.toList())

        /**
         * Если у тарифа нет акций, скрываем блок описания акции
         */
        if (tariff.promotions.isEmpty()) {
            binding.promoDescription.root.setGone()
        } else {
            // Если информация о промоушенах скрыта, то нажимаем на первую акцию
            if (isPromotionsUiHidden()) {
                actionPromo(tariff.promotions.first(), 0)
            }
        }
    }

    private fun isPromotionsUiHidden(): Boolean =
        remoteConfigManager.getHidePlanningPromotionsEnabled()

    /**
     * One remote-config flag drives all three views. Calling this after actionPromo and
     * successState hides the description again even after setVisible shows it.
     */
    private fun applyPromotionsVisibility() {
        val promoUiHidden = isPromotionsUiHidden()

        with(binding) {
            textPersonalPromo.setVisibility(!promoUiHidden)
            promotions.setVisibility(!promoUiHidden)
            promoDescription.root.setVisibility(!promoUiHidden)
        }
    }

    private fun actionPromoTrackEvent(promoUi: PromoUi) {
        trackEvent(
            event = PromotionsAnalyticsEvent.SELF_PLAN_TARIFF_ACTION_CHOOSE,
            bundle = bundleOf(
                "name_action" to promoUi.name,
                "type_address" to viewModel.getParamFlatType()
            )
        )
    }

    /**
     * With maybeEnabled the switch is forced on and enabled; otherwise it shows isIncluded and is
     * disabled, so maybeEnabled false with isIncluded true gives a checked switch the user cannot
     * change. updateKtv receives the final value.
     */
    private fun initKtvInformation(tariff: TariffUi) = with(binding.ktvDescItem) {
        if (tariff.ktv.maybeEnabled) {
            checkKtv.isChecked = true
        } else {
            checkKtv.isChecked = tariff.ktv.isIncluded
        }

        viewModel.updateKtv(checkKtv.isChecked)

        title.text = tariff.ktv.title
        subtitle.text = tariff.ktv.description

        checkKtv.setEnabled(tariff.ktv.maybeEnabled)
        subtitle.setVisibility(tariff.ktv.descriptionVisibility)
        root.setVisibility(tariff.ktv.isVisible)
    }

    /**
     * The tariff block gets withSale true and the promo's discount (empty when null) only for that
     * promo id; any other promo clears the sale with an empty discount.
     */
    private fun actionPromo(promoUi: PromoUi, position: Int) {
        // Акция с id "28" отображается как скидка на блоке тарифа
        resetSelectedTariff(promoUi.id == "28", promoUi.discount.orEmpty())
        // Выбираем акцию и сохраняем её во viewModel
        selectedItem(
            list = promos,
            item = promoUi,
            adapter = promoAdapter,
            block = viewModel::updateItemInfo
        )

        binding.promotions.scrollToPosition(position)
        binding.promoDescription.targetImage.load(promoUi.image)
        binding.promoDescription.description.text = promoUi.description
        binding.promoDescription.root.setVisible()

        applyPromotionsVisibility()
    }

    /**
     * Changes the TariffUi fields in place and selects it again so its row is rebound; when no
     * tariff matches getTariffId() nothing changes.
     */
    private fun resetSelectedTariff(withSale: Boolean, discount: String = String.empty()) {
        tariffs.find { it.id == viewModel.getTariffId() }?.let {
            it.withSale = withSale
            it.discount = discount
            selectedItem(
                list = tariffs,
                item = it,
                adapter = tariffAdapter,
                block = viewModel::updateItemInfo
            )
        }
    }

    private fun resetSelectedPromo() {
        // Runs only from actionTariff on a user tap, not while a selection is being restored.
        promoOutline?.setFirstTimeShow(true)
        viewModel.resetPromoInto()
    }

    /**
     * The error layout shows `state` and hides the content, the equipment block, the disclaimer
     * and the button panel.
     */
    private fun errorState() = with(binding) {
        state.setVisible()
        hideLoading()
        content.setGone()
        equipmentsDesc.descContainer.visibility = View.GONE
        textPublicOfferDisclaimer.setGone()
        buttonPanel.buttonPanelGroup.setGone()
    }

    /**
     * The loading layout hides the same views as errorState and also hides `state`.
     */
    private fun loadingState() = with(binding) {
        state.setGone()
        showLoading()
        content.setGone()
        equipmentsDesc.descContainer.visibility = View.GONE
        textPublicOfferDisclaimer.setGone()
        buttonPanel.buttonPanelGroup.setGone()
    }

    private fun successState() = with(binding) {
        state.setGone()
        hideLoading()
        content.setVisible()
        // The equipment choice is shown only when no specific connection page is set on the root
        // and equipment is available.
        val isEquipmentAvailable = viewModel.availableEquipment.value == true
        val isEquipmentChoiceVisible =
            rootFragment?.specificConnectionPage == null && isEquipmentAvailable
        equipmentsDesc.descContainer.visibility =
            if (isEquipmentChoiceVisible) View.VISIBLE else View.GONE
        // With no equipment available, the switch is unchecked and skipEquipment is forced to
        // true, so the next step cannot go to CHOICE_OF_EQUIPMENT.
        if (!isEquipmentAvailable) {
            skipEquipment = true
            equipmentsDesc.check.isChecked = false
        }
        textPublicOfferDisclaimer.setVisible()
        buttonPanel.buttonPanelGroup.setVisible()

        applyPromotionsVisibility()
    }

    private fun updateTariffs() {
        // A retry resets both outlines' first-time flag and asks for the tariffs again, which
        // brings the loading state back through observeTariffs.
        promoOutline?.setFirstTimeShow(true)
        tariffOutline?.setFirstTimeShow(true)
        viewModel.getTariffInfo()
    }

    private fun navigateToChat() {
        // Opens the chat section at the internetPromotionQid start block without removing the
        // current task, after tracking the chat view with the planning-error source.
        val extras = bundleOf(Param.PARAM_SOURCE.value to PromotionsEquipmentEventParams.PLAN_ERROR_PLANNING)
        trackEvent(CoreAnalyticsEvent.SUPPORT_CHAT_SCREEN_VIEW, extras)
        sectionNavigator.toSection(
            activity = requireActivity(),
            section = AppSection.CHAT,
            params = mapOf("startBlockId" to internetPromotionQid),
            removeTask = false
        )
    }
}

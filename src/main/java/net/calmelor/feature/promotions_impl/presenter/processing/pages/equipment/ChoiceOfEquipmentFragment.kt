/*
 * Shows a page of equipment grouped into expandable sections and lets the user open an item's
 * details or add items before moving to the next connection page. The list is a RecyclerView whose
 * OutlinesAdapter wraps one ChoiceOfEquipmentAdapter, and its section and item callbacks send
 * analytics and then pass the action to ChoiceOfEquipmentViewModel. Flows from the view model
 * drive the list, the error view, on-top snackbars and which of the two bottom button panels is
 * shown. The continue button always goes to the DATE page. The skip button can first ask the view
 * model for a quick-connection check and then goes to QUICK or DATE. Each resume reloads the
 * equipment and listens for a result that reports a successful deletion, which triggers another
 * reload.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.equipment

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calmelor.extensions.setGone
import com.calmelor.extensions.setVisible
import com.calmelor.extensions.setVisibility
import kotlinx.coroutines.launch
import net.calmelor.analytics.interfaces.BaseEvent
import net.calmelor.android.feature.promotions_impl.R
import net.calmelor.android.feature.promotions_impl.databinding.FragmentChoiceOfEquipmentBinding
import net.calmelor.android.library.core_common_ui.R as CoreUiR
import net.calmelor.feature.promotions_impl.analytics.PromotionsAnalyticsEvent
import net.calmelor.feature.promotions_impl.analytics.PromotionsEquipmentEvent
import net.calmelor.feature.promotions_impl.analytics.PromotionsEquipmentEventParams
import net.calmelor.feature.promotions_impl.presenter.processing.ConnectionPage
import net.calmelor.feature.promotions_impl.presenter.processing.ConnectionPageFragment
import net.calmelor.feature.promotions_impl.presenter.processing.model.equipment.EquipmentUiState
import net.calmelor.feature.promotions_impl.presenter.processing.model.equipment.EquipmentsSection
import net.calmelor.feature.promotions_impl.presenter.processing.pages.equipment.adapters.ChoiceOfEquipmentAdapter
import net.calmelor.feature.promotions_impl.presenter.processing.pages.equipment.adapters.EquipmentsAdapter
import net.calmelor.library.core_common.recyclerview.OutlinesAdapter
import net.calmelor.library.core_common_ui.snackbar.showOnTopSnackbar
import net.calmelor.library.core_navigation.section.AppSection

internal class ChoiceOfEquipmentFragment : ConnectionPageFragment(R.layout.fragment_choice_of_equipment) {

    private val binding by viewBinding(FragmentChoiceOfEquipmentBinding::bind)

    private val viewModel by viewModels<ChoiceOfEquipmentViewModel> { factory }

    /**
     * Nullable because it is only built in setupRecyclerView during onViewCreated, so the
     * collectors reach it through a safe call.
     */
    private var adapter: OutlinesAdapter? = null

    override var currentFragment: ConnectionPage = ConnectionPage.CHOICE_OF_EQUIPMENT
    override val titleResId: Int = R.string.connection_page_equipment

    override fun onResume() {
        super.onResume()
        trackAnalytics(PromotionsEquipmentEvent.SELF_PLAN_EQUIPMENT_SCREEN_VIEW)
        // Reloaded on every resume so the list reflects changes made on screens opened from this
        // page.
        viewModel.updateEquipment()

        // Registered again on each resume; a new listener for the same request key replaces the
        // previous one. If the bundle has no delete flag, getBoolean returns false and no reload
        // happens.
        setFragmentResultListener(EQUIPMENT_REQUEST_KEY) { _, bundle ->
            val deleteSuccess = bundle.getBoolean(EQUIPMENT_DELETE_PARAM_KEY)

            if (deleteSuccess) {
                viewModel.updateEquipment()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        setupObservers()
        setupListeners()
        binding.buttonPanelSkip.next.text =
            getString(CoreUiR.string.processing_tariff_button_next_without_equipment)

        // Tied to viewLifecycleOwner, so the callback is removed with the view. Because it is
        // created enabled, it takes every back press while the view exists and reports an
        // analytics event before calling onBackPressed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    trackAnalytics(PromotionsEquipmentEvent.SELF_PLAN_EQUIPMENT_CLICK_BACK)
                    onBackPressed()
                }
            },
        )
    }

    private val sectionActions = object : ChoiceOfEquipmentAdapter.Actions {
        override fun expand(section: EquipmentsSection) {
            // The event is chosen from the state before the view model toggles it. An expanded
            // section is being collapsed, so ROLL_UP is sent; a collapsed one is being opened, so
            // VIEW is sent.
            val eventAction = if (section.expanded) PromotionsEquipmentEvent.SELF_PLAN_EQUIPMENT_ROLL_UP else PromotionsEquipmentEvent.SELF_PLAN_EQUIPMENT_VIEW
            val analytics = bundleOf(
                PromotionsEquipmentEventParams.EQUIPMENT_TYPE.value to section.section,
            )
            trackAnalytics(eventAction, analytics)
            viewModel.expandSection(section)
        }
    }

    private val equipmentActions = object : EquipmentsAdapter.Actions {
        override fun toDetail(equipment: EquipmentUiState, section: String) {
            val analytics = bundleOf(
                PromotionsEquipmentEventParams.EQUIPMENT_NAME.value to equipment.name,
                PromotionsEquipmentEventParams.EQUIPMENT_TYPE.value to equipment.groupType,
            )
            trackAnalytics(PromotionsEquipmentEvent.SELF_PLAN_EQUIPMENT_CLICK_CARD, analytics)
            // The detail section receives the whole equipment state under
            // EQUIPMENT_UI_STATE_EXTRA.
            sectionNavigator.toSection(
                requireActivity(),
                AppSection.PROMOTIONS_EQUIPMENT_DETAIL,
                mapOf(EQUIPMENT_UI_STATE_EXTRA to equipment),
                false,
            )
        }

        // The analytics event comes from the adapter, so this method only adds the name and group
        // type to it before forwarding the count to the view model.
        override fun add(equipment: EquipmentUiState, addedCount: Int, event: BaseEvent) {
            val analytics = bundleOf(
                PromotionsEquipmentEventParams.EQUIPMENT_NAME.value to equipment.name,
                PromotionsEquipmentEventParams.EQUIPMENT_TYPE.value to equipment.groupType,
            )
            trackAnalytics(event, analytics)
            viewModel.addEquipment(equipment, addedCount)
        }
    }

    private fun setupRecyclerView() {
        adapter = OutlinesAdapter(
            listOf(
                ChoiceOfEquipmentAdapter(
                    sectionActions,
                    equipmentActions,
                )
            )
        )
        binding.recycler.adapter = adapter
        // Removing the item animator makes list submissions, such as expanding or collapsing a
        // section, appear without item animations.
        binding.recycler.itemAnimator = null
    }

    private fun setupListeners() {
        binding.buttonPanelContinue.next.setOnClickListener {
            // Uses the view model's parameters for the chosen equipment and never offers the QUICK
            // page.
            trackAnalytics(PromotionsEquipmentEvent.SELF_PLAN_EQUIPMENT_CLICK_CONTINUE, viewModel.getTrackEquipmentClickContinueParams())
            changePage(ConnectionPage.DATE)
        }
        binding.buttonPanelSkip.next.setOnClickListener {
            // Sends the same continue event as the other button, but without equipment parameters.
            trackAnalytics(PromotionsEquipmentEvent.SELF_PLAN_EQUIPMENT_CLICK_CONTINUE)
            // Loading stays visible until quickConnectionState emits, and that observer then hides
            // it and navigates.
            if (rootFragment?.isEnabledQuickConnection == true) {
                showLoading()
                viewModel.checkQuickConnection()
            } else {
                toNextPage()
            }
        }
    }

    private fun toNextPage() {
        // quickConnection is set by observeQuickConnectionState, so it is false unless a check has
        // reported true.
        if (quickConnection) {
            changePage(ConnectionPage.QUICK)
        } else {
            changePage(ConnectionPage.DATE)
        }
    }

    private fun setupObservers() {
        observeEquipmentsResult()
        observeEquipmentsErrorResult()
        observeInfoMessage()
        observeContinueEnabled()
        observeQuickConnectionState()
    }

    private fun observeQuickConnectionState() {
        // Each emission hides the loader, stores the flag and moves to the next page at once.
        viewModel.quickConnectionState.observe(viewLifecycleOwner) { isEnabled ->
            hideLoading()
            quickConnection = isEnabled
            toNextPage()
        }
    }

    /**
     * Collection stops below STARTED and resumes from the flow's current value when the view
     * starts again.
     */
    private fun observeEquipmentsResult() = viewLifecycleOwner.lifecycleScope.launch {
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.choiceOfEquipmentUiState.collect { uiState ->
                showLoading()

                // A null state means nothing is loaded yet, so the loader shown just above stays
                // visible.
                if (uiState == null) return@collect

                hideLoading()
                adapter?.submitList(uiState.list)
                binding.recycler.setVisible()
            }
        }
    }

    private fun observeEquipmentsErrorResult() = viewLifecycleOwner.lifecycleScope.launch {
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.errorState.collect { errorState ->
                if (errorState == null) {
                    binding.errorState.setGone()
                } else {
                    hideLoading()
                    trackEvent(PromotionsAnalyticsEvent.SELF_PLAN_ERROR_LIST_EQUIPMENT)
                    binding.errorState.setVisible()
                    binding.errorState.updateState(errorState) {
                        viewModel.loadEquipment()
                    }
                }
            }
        }
    }

    private fun observeInfoMessage() = viewLifecycleOwner.lifecycleScope.launch {
        // Collected from CREATED, so messages that arrive while the view is stopped are still
        // shown; null values are skipped.
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            viewModel.infoMessage
                .collect { message ->
                    if (message == null) return@collect

                    showOnTopSnackbar(message)
                }
        }
    }

    private fun observeContinueEnabled() = viewLifecycleOwner.lifecycleScope.launch {
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            viewModel.continueEnabled.collect { isContinueEnabled ->
                if (isContinueEnabled != null) {
                    binding.buttonPanelContinue.root.setVisibility(isContinueEnabled)
                    binding.buttonPanelSkip.root.setVisibility(!isContinueEnabled)
                }
            }
        }
    }

    companion object {
        /**
         * Key under which toDetail passes the equipment state to the detail section.
         */
        const val EQUIPMENT_UI_STATE_EXTRA = "equipmentUiState"
        /**
         * Request and parameter keys that the screen sending the deletion result must use for the
         * listener in onResume to react.
         */
        const val EQUIPMENT_REQUEST_KEY = "equipment_delete_key"
        const val EQUIPMENT_DELETE_PARAM_KEY = "equipment_delete_param_key"
    }
}

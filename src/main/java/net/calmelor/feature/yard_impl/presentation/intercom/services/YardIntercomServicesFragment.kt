/*
 * Shows the intercom services list inside the yard screen, or a single get-access button when the
 * view model reports no services, and routes each item click to a section or a navigation
 * destination. Clicks on gated services first pass through checkServiceAvailability with the
 * availability snapshot for that service, which is cached in fields by a lifecycle-bound collector
 * of viewModel.servicesAvailability. Injection in onAttach must finish before the lazily created
 * view model is first read in onViewCreated. On view creation it may also open the get- or
 * grant-access flow at once, based on flags read from the parent's yardMainFragment.
 */
package net.calmelor.feature.yard_impl.presentation.intercom.services

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.SimpleItemAnimator
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.safeNavigate
import com.calmelor.extensions.setGone
import com.calmelor.extensions.setVisible
import com.calmelor.extensions.showMessage
import javax.inject.Inject
import kotlinx.coroutines.launch
import net.calmelor.android.feature.yard_impl.R
import net.calmelor.android.feature.yard_impl.databinding.FragmentYardIntercomServicesBinding
import net.calmelor.android.library.core_common_ui.R as UiR
import net.calmelor.component.dialog_impl.presentation.AlertState
import net.calmelor.component.dialog_impl.presentation.showStateAlert
import net.calmelor.component.scheduler_api.SchedulerFeatureApi
import net.calmelor.component.scheduler_api.data.SchedulerConfigType
import net.calmelor.component.scheduler_api.data.SchedulerType
import net.calmelor.feature.promotions_api.data.PromotionOpenTag
import net.calmelor.feature.yard_data_api.api.enums.YardBlockingType
import net.calmelor.feature.yard_data_api.api.model.domofon.DomofonRelays
import net.calmelor.feature.yard_impl.analytics.IntercomEvents
import net.calmelor.feature.yard_impl.data.model.YardServicesAvailability
import net.calmelor.feature.yard_impl.data.model.checkServiceAvailability
import net.calmelor.feature.yard_impl.data.model.intercom.YardIntercomService
import net.calmelor.feature.yard_impl.di.YardComponentProvider
import net.calmelor.feature.yard_impl.presentation.intercom.YardIntercomFragment
import net.calmelor.feature.yard_impl.presentation.intercom.services.handset.YardIntercomHandsetFragment
import net.calmelor.feature.yard_impl.presentation.main.YardMainFragmentDirections
import net.calmelor.library.core_analytics.events.AnalyticsEvent
import net.calmelor.library.core_analytics.events.ScreenEvent
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.library.core_navigation.section.SectionNavigator

internal class YardIntercomServicesFragment :
    Fragment(R.layout.fragment_yard_intercom_services),
    YardIntercomServicesAdapter.YardIntercomServicesClickListener {

    /**
     * Used by the viewModels delegate, so it must be injected before viewModel is first accessed.
     */
    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var sectionNavigator: SectionNavigator

    @Inject
    lateinit var schedulerFeatureApi: SchedulerFeatureApi

    private val viewModel: YardIntercomServicesViewModel by viewModels { factory }
    private val binding by viewBinding(FragmentYardIntercomServicesBinding::bind)
    /**
     * Created once per fragment instance, so it outlives view recreation and keeps its last
     * submitted list.
     */
    private val adapter = YardIntercomServicesAdapter(this)
    private val servicesObserver = Observer<List<YardIntercomService>?> { onServicesUpdated(it) }

    /**
     * Holds the argument of the last history click so that toHistory, passed as a no-argument
     * function reference, can forward it to the history section.
     */
    private var hasUdr: Map<String, Boolean>? = null

    /**
     * Cached results from the last availability emission; each stays null until an emission
     * contains its blocking type, and that null is what gets passed to checkServiceAvailability.
     */
    private var historyAvailability: YardServicesAvailability? = null
    private var archiveAvailability: YardServicesAvailability? = null
    private var codeAvailability: YardServicesAvailability? = null
    private var faceIdAvailability: YardServicesAvailability? = null
    private var smartHomeAvailability: YardServicesAvailability? = null

    override fun onAttach(context: Context) {
        // The component is initialised and injected before super.onAttach so injected fields are
        // ready for any later lifecycle callback.
        YardComponentProvider.initAndGet(requireActivity().application)
        YardComponentProvider.getComponent().inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupList()
        setupSingleGetAccess()
        setObservers()
        checkOpenAccessBottomSheet()
    }

    /**
     * Requires the parent to be a YardIntercomFragment, or the cast throws. The get-access flag
     * wins when both flags are set, because the when stops at the first true branch.
     */
    private fun checkOpenAccessBottomSheet() {
        val yardMainFragment = (parentFragment as YardIntercomFragment).yardMainFragment
        when {
            yardMainFragment.needOpenGetIntercomAccessBottomSheet -> {
                onServiceGetAccessClick()
            }
            yardMainFragment.needOpenGrantIntercomAccessBottomSheet -> {
                onServiceGrantAccessClick()
            }
        }
    }

    private fun setupList() {
        binding.yardIntercomServicesRV.adapter = adapter
        (binding.yardIntercomServicesRV.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    private fun setupSingleGetAccess() {
        binding.intercomServiceGetAccess.setOnClickListener { onServiceGetAccessClick() }
    }

    private fun setObservers() {
        viewModel.services.observe(viewLifecycleOwner, servicesObserver)
        observeServicesAvailability()
    }

    private fun observeServicesAvailability() {
        viewLifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle stops collection below STARTED and restarts it when the view is
            // started again, so the cached fields refresh after returning to the screen.
            viewModel.servicesAvailability
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { serviceAvailability ->
                    val availability = serviceAvailability.associateBy { it.blockingInfo.type }
                    historyAvailability = availability[YardBlockingType.INTERCOM_HISTORY]
                    archiveAvailability = availability[YardBlockingType.INTERCOM_ARCHIVE]
                    faceIdAvailability = availability[YardBlockingType.FACE_ID]
                    codeAvailability = availability[YardBlockingType.INTERCOM_CODE]
                    smartHomeAvailability = availability[YardBlockingType.SMART_HOME]
                }
        }
    }

    private fun onServicesUpdated(services: List<YardIntercomService>?) {
        // A null or empty list switches to the get-access button without clearing the adapter, so
        // old rows stay in it while hidden.
        if (services.isNullOrEmpty()) {
            showGetAccess()
        } else {
            adapter.submitList(services)
            showServices()
        }
    }

    override fun onServiceHistoryClick(hasUdr: Map<String, Boolean>?) {
        this.hasUdr = hasUdr
        // The blocked callback receives an AppSection and is routed through toSection; the
        // available callback opens history with the stored hasUdr.
        checkServiceAvailability(
            historyAvailability,
            ifBlocked = ::toSection,
            ifAvailable = ::toHistory,
        )
    }

    /**
     * A null uuid does nothing; there is no message, unlike a null archive item.
     */
    override fun onServiceHandsetClick(uuid: String?) = uuid.toHandset()

    override fun onServiceArchiveClick(item: DomofonRelays?) {
        checkServiceAvailability(
            archiveAvailability,
            ifBlocked = ::toSection,
            ifAvailable = { item.toArchive() },
        )
    }

    override fun onServiceGetAccessClick() {
        // The event is tracked before navigation, including when this runs automatically from
        // checkOpenAccessBottomSheet.
        viewModel.trackGetAccessEvent()
        val dir = YardMainFragmentDirections.toGetIntercomAccess()
        findNavController().safeNavigate(dir)
    }

    override fun onServiceGrantAccessClick() {
        // Tracking happens before the abonent check, so it is logged even when the user only sees
        // the not-abonent alert.
        viewModel.trackGrantAccessEvent()
        if (viewModel.isAbonent()) {
            checkServiceAvailability(
                codeAvailability,
                ifBlocked = ::toSection,
                ifAvailable = { toGrantIntercomAccess() },
            )
        } else {
            showNotAbonentAlert()
        }
    }

    override fun onServiceFaceIdClick() {
        checkServiceAvailability(
            faceIdAvailability,
            ifBlocked = ::toSection,
            ifAvailable = { openFaceId() },
        )
    }

    override fun onServiceKeysSelling() {
        viewModel.trackKeySellingEvent()
        sectionNavigator.toSection(requireActivity(), AppSection.KEYS_SELLING)
    }

    override fun onServiceSettingsClick() {
        viewModel.trackEvent(AnalyticsEvent.YARD_SETTINGS)
        viewModel.trackScreen(ScreenEvent.YARD_SETTINGS)
        sectionNavigator.toSection(requireActivity(), AppSection.DOMOFON_SETTINGS)
    }

    override fun onServiceSmartHomeClick() {
        viewModel.trackAnalyticsEvent(IntercomEvents.YARD_TAB_DOMOFON_CALL_ALICE_CLICK)
        // Unlike the other gated services, this passes blockAlertEvent, so the smart-home block
        // alert can also be reported through the view model.
        checkServiceAvailability(
            smartHomeAvailability,
            ifBlocked = ::toSection,
            ifAvailable = { toSmartHome() },
            blockAlertEvent = viewModel::trackSmartHomeAlert,
        )
    }

    override fun onServiceProClick() {
        // The Boolean when covers both values, so roommates get an alert and all other users open
        // subscription management.
        when (viewModel.isAbonentRoommate()) {
            true -> showRoommateAlert()
            false -> sectionNavigator.toSection(requireActivity(), AppSection.SUBSCRIPTION_MANAGEMENT)
        }
    }

    private fun openFaceId() {
        // The activity's fragment manager is passed, not this fragment's child manager.
        viewModel.openFaceId(requireActivity().supportFragmentManager)
    }

    private fun toHistory() {
        sectionNavigator.toSection(
            requireActivity(),
            AppSection.DOMOFON_HISTORY,
            hasUdr,
        )
        // The event is tracked only after navigation has been requested, and only on the available
        // branch.
        viewModel.trackHistoryEvent()
    }

    private fun String?.toHandset() {
        this?.let {
            sectionNavigator.apply {
                // The scheduler section receives the intercom scheduler type and the clicked uid.
                val args =
                    mapOf(
                        "schedulerType" to SchedulerType.INTERCOM,
                        "uid" to it
                    )
                // Assigns a shared static holder before navigating, so the scheduler section can
                // read which fragment to show; the assignment must come before toSection.
                SchedulerConfigType.fragment = YardIntercomHandsetFragment()
                toSection(requireActivity(), AppSection.SCHEDULER, args)
            }
        }
    }

    /**
     * A null relays item shows the unavailable message instead of navigating.
     */
    private fun DomofonRelays?.toArchive() {
        this?.let {
            // The picker flag is true and the single-intercom flag false, using the keys from the
            // companion object.
            val args =
                mapOf(
                    INTERCOM_RELAYS_KEY to it,
                    INTERCOM_SINGLE_KEY to false,
                    INTERCOM_SHOW_PICKER_KEY to true,
                )
            sectionNavigator.toSection(requireActivity(), AppSection.DOMOFONS_PRELOAD, args)
        } ?: run {
            showMessage(R.string.yard_intercom_unavailable)
        }
    }

    private fun toGrantIntercomAccess() {
        val dir = YardMainFragmentDirections.toGrantIntercomAccess()
        findNavController().safeNavigate(dir)
    }

    /**
     * Matches the blocked callback shape of checkServiceAvailability, taking whichever section
     * that check supplies.
     */
    private fun toSection(section: AppSection) {
        sectionNavigator.toSection(requireActivity(), section)
    }

    private fun toPromotions() {
        // Opens promotions with the IntercomGrantAccess tag name under the PROMOTION_OPEN key. It
        // is reached only from the positive button of the not-abonent alert.
        sectionNavigator.toSection(
            requireActivity(),
            AppSection.PROMOTIONS,
            mapOf("PROMOTION_OPEN" to PromotionOpenTag.IntercomGrantAccess.name),
        )
    }

    private fun toSmartHome() {
        // Passes null arguments and false explicitly, unlike the other toSection calls.
        sectionNavigator.toSection(requireActivity(), AppSection.SMART_HOME, null, false)
    }

    private fun showNotAbonentAlert() {
        // The negative action is an empty lambda, so that button only closes the alert.
        showStateAlert(
            title = getString(R.string.yard_code_grant_access_error_title),
            subtitle = getString(R.string.yard_code_grant_access_error_subtitle),
            positiveAction = getString(R.string.yard_code_grant_access_error_pos_btn) to ::toPromotions,
            negativeAction = getString(R.string.yard_code_grant_access_error_neg_btn) to {},
            alertState = AlertState.WARNING,
        )
    }

    private fun showServices() {
        binding.intercomServices.setVisible()
        binding.intercomServiceGetAccess.setGone()
    }

    private fun showGetAccess() {
        binding.intercomServices.setGone()
        binding.intercomServiceGetAccess.setVisible()
    }

    private fun showRoommateAlert() {
        // Title and subtitle are passed as resource ids, while the button label is resolved with
        // getString; only a negative action is given.
        showStateAlert(
            title = UiR.string.yard_roommate_alert_title,
            subtitle = UiR.string.yard_roommate_alert_subtitle,
            negativeAction = getString(UiR.string.yard_done_btn) to { },
            alertState = AlertState.FAILURE,
        )
    }

    companion object {
        /**
         * Argument keys read by the DOMOFONS_PRELOAD section; renaming them changes what that
         * section receives.
         */
        private const val INTERCOM_RELAYS_KEY = "intercomRelays"
        private const val INTERCOM_SINGLE_KEY = "hasIntercomSingle"
        private const val INTERCOM_SHOW_PICKER_KEY = "showDatePicker"
    }
}

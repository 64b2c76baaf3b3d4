/*
 * Runs a multi-page connection flow inside one host screen, adding each page as a child fragment
 * with slide animations and keeping a progress bar, action bar title and address header in step
 * with the current page. Page changes go through changeCurrentPage, which picks the page fragment,
 * animates it in or returns to it on the back stack, then records the new page number in the view
 * model. The planning flow decides the entry point: an existing planning opens another section, a
 * requested page from the intent is opened directly, and an error starts a new plan and shows the
 * address page once starting is allowed. Error and call-back state from the view model switch the
 * screen to an error view with chat and call-back buttons that report analytics.
 */
package net.calmelor.feature.promotions_impl.presenter.processing

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.setGone
import com.calmelor.extensions.setVisible
import kotlinx.coroutines.Job
import net.calmelor.android.feature.promotions_impl.R
import net.calmelor.android.feature.promotions_impl.databinding.FragmentProcessingConnectionBinding
import net.calmelor.common.ResourceProvider
import net.calmelor.feature.promotions_api.data.Planning
import net.calmelor.feature.promotions_impl.analytics.PromotionsAnalyticsEvent
import net.calmelor.feature.promotions_impl.di.PromotionsComponent
import net.calmelor.feature.promotions_impl.di.PromotionsComponentProvider
import net.calmelor.feature.promotions_impl.presenter.processing.pages.address.AddressConnectionFragment
import net.calmelor.feature.promotions_impl.presenter.processing.pages.confirm.ConfirmConnectionFragment
import net.calmelor.feature.promotions_impl.presenter.processing.pages.date.DateConnectionFragment
import net.calmelor.feature.promotions_impl.presenter.processing.pages.equipment.ChoiceOfEquipmentFragment
import net.calmelor.feature.promotions_impl.presenter.processing.pages.new_confirm.NewConfirmConnectionFragment
import net.calmelor.feature.promotions_impl.presenter.processing.pages.new_equipment.NewChoiceOfEquipmentFragment
import net.calmelor.feature.promotions_impl.presenter.processing.pages.quick_connection.QuickConnectionFragment
import net.calmelor.feature.promotions_impl.presenter.processing.pages.tariffs.TariffsConnectionFragment
import net.calmelor.feature.promotions_impl.presenter.processing.pages.transfer_connection.TransferConnectionFragment
import net.calmelor.library.core_analytics.events.Param
import net.calmelor.library.core_common.extensions.collectWithRepeatLifecycle
import net.calmelor.library.core_common_ui.snackbar.showOnTopSnackbar
import net.calmelor.library.core_common_ui.snackbar.showOnTopSnackbarRed
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.library.core_navigation.section.SectionNavigator
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import java.util.SortedSet
import javax.inject.Inject

internal class ProcessingConnectionFragment : Fragment(R.layout.fragment_processing_connection) {

    @Inject
    lateinit var factory: ViewModelFactory

    /**
     * Initialises the provider with the application before reading the component; onDestroy resets
     * the provider, so the next fragment instance initialises it again.
     */
    private val component: PromotionsComponent by lazy {
        PromotionsComponentProvider.initAndGet(requireActivity().application)
        PromotionsComponentProvider.getComponent()
    }

    @Inject
    lateinit var remoteConfigManager: RemoteSettingsConfigManager

    @Inject
    lateinit var resourceProvider: ResourceProvider.Extension

    @Inject
    lateinit var sectionNavigator: SectionNavigator

    /**
     * Holds the code of the last error state shown, so the call-back retry handler can still
     * report it in analytics after the error observer has run.
     */
    var errorCode: Int? = null

    private val binding by viewBinding(FragmentProcessingConnectionBinding::bind)

    var quickConnection: Boolean = false

    private val appCompatActivity: AppCompatActivity? by lazy {
        requireActivity() as? AppCompatActivity
    }
    /**
     * Takes the first non-null of the navigation argument, the "PROMOTION_OPEN" extra and the
     * "navigate" extra; it is compared with "deep_link" when a planning succeeds.
     */
    val planningFrom: String?
        get() = args.source ?: requireActivity().intent?.getStringExtra("PROMOTION_OPEN") ?: requireActivity().intent?.getStringExtra("navigate")

    val planningType
        get() = args.planningType

    /**
     * Read from the activity intent on every access, so it can change if the intent does. It is
     * null when the activity is not an AppCompatActivity or the "PAGE" extra is absent, and a
     * non-null value both opens that page directly and hides the edit-address control.
     */
    val specificConnectionPage: ConnectionPage?
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            appCompatActivity?.intent?.getSerializableExtra(
                "PAGE",
                ConnectionPage::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            appCompatActivity?.intent?.getSerializableExtra("PAGE") as? ConnectionPage
        }

    private val args: ProcessingConnectionFragmentArgs by navArgs()

    private val viewModel by viewModels<ProcessingConnectionViewModel> { factory }

    /**
     * Kept in enum declaration order, so a page's position in this set gives its progress step;
     * ADDRESS may be taken out and put back, which changes every later position and the bar's
     * maximum.
     */
    private val pages: SortedSet<ConnectionPage> = ConnectionPage.values().toSortedSet()
    var skipEquipment: Boolean = true
    /**
     * One-shot flag: only the first rootPage emission resizes the bar. It lives on the fragment,
     * not the view, so a recreated view does not resize again.
     */
    private var isNeedChangeProgressSize: Boolean = true

    val editAddress: Boolean
        get() = !viewModel.isNotEditAddress

    val currentPage: LiveData<Int>
        get() = viewModel.currentPage

    val isEnabledQuickConnection: Boolean
        get() = viewModel.isEnabledQuickConnection

    val transferConnectionEnabled: Boolean
        get() = viewModel.transferConnectionEnabled

    /**
     * Unknown page numbers return before anything changes. The direction is taken from the page
     * number the view model held before this call, because setCurrentPage runs only at the end.
     */
    internal fun changeCurrentPage(newPage: Int) {
        val fragment: ConnectionPageFragment = when (newPage) {
            ConnectionPage.ADDRESS.numPage -> AddressConnectionFragment()
            ConnectionPage.TARIFFS.numPage -> TariffsConnectionFragment()
            ConnectionPage.QUICK.numPage -> QuickConnectionFragment()
            ConnectionPage.CHOICE_OF_EQUIPMENT.numPage -> checkNewChoiceEquipmentScreen()
            ConnectionPage.DATE.numPage -> DateConnectionFragment()
            ConnectionPage.CONFIRM.numPage -> {
                checkNewConfirmPage()
            }

            ConnectionPage.TRANSFER_CONNECTION.numPage -> {
                TransferConnectionFragment()
            }

            else -> {
                return
            }
        }
        // A missing current page counts as 0. Going forward, say from 1 to 2, the new page slides
        // in from 50 with no exit animation and pops slide out right; going back or to the same
        // number, it slides in from minus 50, the old page slides out right, and pops have no
        // animation.
        val oldPage = currentPage.value ?: 0
        val enterResId =
            if (newPage > oldPage)
                net.calmelor.android.library.core_navigation.R.anim.slide_in_left_from_50
            else
                net.calmelor.android.library.core_navigation.R.anim.slide_in_left_from_minus_50
        val popEnterResId =
            if (newPage > oldPage)
                net.calmelor.android.library.core_navigation.R.anim.slide_out_right_from_0
            else
                0
        val exitResId =
            if (newPage > oldPage)
                0
            else
                net.calmelor.android.library.core_navigation.R.anim.slide_out_right_from_0
        val popExitResId =
            if (newPage > oldPage)
                net.calmelor.android.library.core_navigation.R.anim.slide_out_right_from_0
            else
                0
        setFragment(
            fragment,
            enterResId,
            exitResId,
            popEnterResId,
            popExitResId
        )
        // Title and progress are updated even when setFragment returns to an existing back-stack
        // entry and does not use this new fragment instance.
        changeActionBarTitle(fragment.titleResId)
        setProgressIndicator(newPage)
        if (newPage == -1) requireActivity().finish()
        viewModel.setCurrentPage(newPage)
    }

    private fun checkNewChoiceEquipmentScreen() =
        if (viewModel.isEnabledNewChoiceOfEquipmentScreen) NewChoiceOfEquipmentFragment()
        else ChoiceOfEquipmentFragment()

    private fun checkNewConfirmPage(): ConnectionPageFragment =
        if (viewModel.isEnabledNewConfirmScreen) NewConfirmConnectionFragment() else ConfirmConnectionFragment()

    /**
     * Opening the address page puts ADDRESS back and resets the maximum, since the rootPage
     * observer may have removed it. For any other page the progress becomes that page's 1-based
     * position, and a page not in the set leaves the progress unchanged.
     */
    private fun setProgressIndicator(newPage: Int) {
        if (newPage == ConnectionPage.ADDRESS.numPage) {
            pages.add(ConnectionPage.ADDRESS)
            binding.progressIndicator.max = pages.size
        }

        pages.forEachIndexed { index, i ->
            when {
                // Does not depend on the element being visited: for QUICK the first iteration sets
                // size minus 2 (5 with 7 pages in the set) and the inline return leaves the whole
                // method.
                newPage == ConnectionPage.QUICK.numPage -> {
                    binding.progressIndicator.progress = pages.size - 2
                    return
                }

                i.numPage == newPage -> {
                    binding.progressIndicator.progress = index + 1
                }
            }
        }
    }

    private fun setFragment(
        fragment: ConnectionPageFragment,
        enterResId: Int = 0,
        exitResId: Int = 0,
        popEnterResId: Int = 0,
        popExitResId: Int = 0
    ) {
        // Children that are not connection pages add null entries, which never equal a page
        // number.
        val backStacksPageList: MutableList<Int?> = childFragmentManager.fragments.map {
            (it as? ConnectionPageFragment)?.currentFragment?.numPage
        }.toMutableList()

        // A page already in the back stack is returned to instead of being added again
        if (backStacksPageList.contains(fragment.currentFragment.numPage)) {
            // Flag 0 pops the entries above the one named after this page number but keeps that
            // entry, so its existing instance is shown again and the new fragment is discarded.
            childFragmentManager.popBackStack(fragment.currentFragment.numPage.toString(), 0)
            return
        }

        // Pages are added on top rather than replacing the current one, and each back-stack entry
        // is named after its page number so the lookup above can find it. Committing allowing
        // state loss avoids an exception after state is saved, but the transaction may then not be
        // restored.
        val transaction = childFragmentManager.beginTransaction()
        transaction.setCustomAnimations(
            enterResId,
            exitResId,
            popEnterResId,
            popExitResId
        )
            .addToBackStack(fragment.currentFragment.numPage.toString())
            .add(R.id.processingContainer, fragment)
            .commitAllowingStateLoss()
    }

    /**
     * Sets the bar to one step short of the set size (6 with 7 pages); the next method uses two
     * steps short, as setProgressIndicator does for QUICK.
     */
    internal fun setQuickStartProgressIndicator() {
        binding.progressIndicator.progress = pages.size - 1
    }

    internal fun setQuickAvailableProgressIndicator() {
        binding.progressIndicator.progress = pages.size - 2
    }

    /**
     * Null until the view model has recorded a page.
     */
    fun getCurrentFragmentPage() = currentPage.value

    internal fun showLoading() {
        binding.loadingGroup.setVisible()
    }

    internal fun hideLoading() {
        binding.loadingGroup.setGone()
    }

    /**
     * Injection must come before super.onAttach and before any access to viewModel, because the
     * view-model factory is an injected field.
     */
    override fun onAttach(context: Context) {
        component.inject(this)
        super.onAttach(context)
    }

    /**
     * The planning flow, which can open pages, is collected before the observers that fill in the
     * progress size, address header and error view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        setPlanningObserve()
        viewModel.rootPage.observe(viewLifecycleOwner) { pageType ->
            if (isNeedChangeProgressSize) {
                // The first root page decides whether the address step counts: any root other than
                // ADDRESS removes it, so the bar's maximum shrinks by one.
                if (pageType != ConnectionPage.ADDRESS) pages.remove(ConnectionPage.ADDRESS)
                binding.progressIndicator.max = pages.size
                isNeedChangeProgressSize = !isNeedChangeProgressSize
            }
        }
        viewModel.currentAddress.observe(viewLifecycleOwner) { uiEntity ->
            if (uiEntity != null) {
                with(binding) {
                    shortAddress.text = uiEntity.title
                    cityAddress.text = uiEntity.subTitle
                }
            }
        }
        // Shows the error view in place of the page container. A single params bundle is shared by
        // every button callback below and is changed by each one, so keys set by an earlier click
        // stay in the bundle for later events.
        viewModel.errorState.observe(viewLifecycleOwner) { errorState ->
            binding.errorState.isVisible = true
            binding.processingContainer.isGone = binding.errorState.isVisible
            errorCode = errorState.code
            val params = bundleOf(
                "reason_code" to errorState.code,
                "screen" to "before_samoplan"
            )
            viewModel.trackAnalytics(PromotionsAnalyticsEvent.SELF_PLAN_ERROR_SCREEN_VIEW, params)
            // Whether the call-back link shows comes from remote settings.
            binding.errorState.setSpannableTextVisibility(remoteConfigManager.getShowCallBackButtonPromotions())
            binding.errorState.updateState(errorState, primaryCallback = {
                params.putString(
                    Param.PARAM_TYPE_BUTTON.value,
                    "write_to_chat"
                )
                viewModel.trackAnalytics(
                    PromotionsAnalyticsEvent.SELF_PLAN_ERROR_BUTTON_CLICK,
                    params
                )
                toChat()
            }, spannableCallback = {
                params.putString(
                    Param.PARAM_TYPE_BUTTON.value,
                    "call_me_back"
                )
                params.putBoolean("is_blocked", false)
                viewModel.trackAnalytics(
                    PromotionsAnalyticsEvent.SELF_PLAN_ERROR_BUTTON_CLICK,
                    params
                )
                viewModel.callBack()
                binding.errorState.changeSpannableButtonState(false) {
                    // Runs when the disabled call-back button is tapped, reporting the click as
                    // blocked.
                    params.putString(
                        Param.PARAM_TYPE_BUTTON.value,
                        "call_me_back"
                    )
                    params.putBoolean("is_blocked", true)
                    viewModel.trackAnalytics(
                        PromotionsAnalyticsEvent.SELF_PLAN_ERROR_BUTTON_CLICK,
                        params
                    )
                }
            })
        }
        // On failure the call-back button is enabled again; its handler repeats the request and
        // reports a new bundle with the stored errorCode, screen "address" and is_blocked false.
        viewModel.callBackResult.observe(viewLifecycleOwner) { result ->
            if (result.isSuccess) {
                showOnTopSnackbar(result.message)
            } else {
                showOnTopSnackbarRed(result.message)
                binding.errorState.changeSpannableButtonState(true) {
                    viewModel.callBack()
                    viewModel.trackAnalytics(
                        PromotionsAnalyticsEvent.SELF_PLAN_ERROR_BUTTON_CLICK,
                        bundleOf(
                            "reason_code" to errorCode,
                            "screen" to "address",
                            Param.PARAM_TYPE_BUTTON.value to "call_me_back",
                            "is_blocked" to false
                        )
                    )
                }
            }
        }
    }

    private fun setPlanningObserve() {
        // Collected while the view lifecycle is at least CREATED; null planning states are
        // ignored.
        viewModel.planning.collectWithRepeatLifecycle(viewLifecycleOwner, Lifecycle.State.CREATED) {
            it?.handleState(
                successDelegate = { planning ->
                    handleSuccessPlanning(planning)
                },
                errorDelegate = { _ ->
                    viewModel.startConnectPlan(planningFrom.orEmpty())
                    viewModel.availableStartConnection.collectWithRepeatLifecycle(
                        viewLifecycleOwner,
                        Lifecycle.State.CREATED
                    ) { connection ->
                        if (connection?.result == true) setFragment(AddressConnectionFragment())
                    }
                }
            )
        }
    }

    /**
     * A deep-link entry stops at the warning view when the view model's self-planning flag is off.
     * Otherwise a requested page from the intent is opened directly after the connection address
     * is initialised, and with no requested page an existing planning is handed to another
     * section.
     */
    private fun handleSuccessPlanning(planning: Planning?) {
        if (planningFrom == "deep_link" && !viewModel.selfPlanningAbonentAndRemoveEnabled) {
            viewModel.setupWarningView()
            return
        }
        when {
            specificConnectionPage == null -> {
                doOnExistPlaning(planning)
            }

            specificConnectionPage != null -> {
                viewModel.initConnectionAddress()
                changeCurrentPage(requireNotNull(specificConnectionPage).numPage)
            }
        }
    }

    private fun doOnExistPlaning(planning: Planning?) {
        // A null planning makes this a no-op, leaving the screen as it is.
        val mapParams = planning?.let { mapOf("planning_key" to it) } ?: return
        sectionNavigator.toSection(
            requireActivity(),
            AppSection.PROMOTIONS_INFO,
            mapParams
        )
    }

    /**
     * Opens the chat section at the block named by the view model's promotion id.
     */
    private fun toChat() {
        sectionNavigator.toSection(
            requireActivity(),
            AppSection.CHAT,
            mapOf("startBlockId" to viewModel.internetPromotionQid),
            false
        )
    }

    private fun setupUi() {
        with(binding) {
            setupEditAddress(this)
        }
    }

    /**
     * Reports a page-specific click only on the tariffs, equipment and date pages, then on every
     * page clears the address, reports the enter-address view and goes to page number 0 through
     * changeCurrentPage, so the same animation and back-stack rules apply.
     */
    private fun setupEditAddress(binding: FragmentProcessingConnectionBinding) {
        binding.editAddressIcon.setOnClickListener {
            val params = bundleOf(
                "current_address" to viewModel.currentAddress.value?.title
            )
            when (currentPage.value) {
                ConnectionPage.TARIFFS.numPage -> {
                    viewModel.trackAnalytics(
                        PromotionsAnalyticsEvent.SELF_PLAN_TARIFF_CHANGE_ADDRESS_CLICK,
                        params
                    )
                }

                ConnectionPage.CHOICE_OF_EQUIPMENT.numPage -> {
                    viewModel.trackAnalytics(
                        PromotionsAnalyticsEvent.SELF_PLAN_EQUIPMENT_CHANGE_ADDRESS_CLICK,
                        params
                    )
                }

                ConnectionPage.DATE.numPage -> {
                    viewModel.trackAnalytics(
                        PromotionsAnalyticsEvent.SELF_PLAN_DATE_TIME_CHANGE_ADDRESS_CLICK,
                        params
                    )
                }
            }
            viewModel.clearAddressInfo()
            viewModel.trackAnalytics(PromotionsAnalyticsEvent.SELF_PLAN_ENTER_ADDRESS_SCREEN_VIEW)
            changeCurrentPage(0)
        }
    }

    /**
     * Because && binds tighter than ||, the container shows only on the tariffs, equipment, date
     * or transfer pages and only when no page was requested by the intent. For example, DATE with
     * no "PAGE" extra shows it, and DATE with the extra hides it.
     */
    internal fun setVisibleEditAddress(connectionPage: ConnectionPage) {
        binding.editAddressContainer.isGone =
            connectionPage != ConnectionPage.TARIFFS
                    && connectionPage != ConnectionPage.CHOICE_OF_EQUIPMENT
                    && connectionPage != ConnectionPage.DATE
                    && connectionPage != ConnectionPage.TRANSFER_CONNECTION
                    || specificConnectionPage != null
    }

    /**
     * Does nothing when the activity is not an AppCompatActivity or has no support action bar.
     */
    internal fun changeActionBarTitle(res: Int) {
        this.appCompatActivity?.supportActionBar?.title =
            this.resourceProvider.string(res)
    }

    /**
     * Returns the view model's Job, so callers can wait for or cancel the error-state update.
     */
    internal fun setCheckUserErrorState(code: Int?, message: String?): Job =
        viewModel.setCheckUserErrorState(code, message)

    override fun onDestroy() {
        super.onDestroy()
        PromotionsComponentProvider.reset()
    }
}

/*
 * Shows the intercom page of the yard screen. A non-null main intercom from the view model puts an
 * IntercomMainCardFragment into a child container and hides the install card; a null one shows the
 * install card instead. A Compose container renders the first advertising banner for the yard
 * screen and keeps the onboarding and bottom-sheet blocks from the same content. onResume shows
 * the pending onboarding, or else the pending bottom sheet. Buttons open the support chat with
 * analytics, or the selling section unless the subscriber is a roommate. Injection in onAttach
 * must come before viewModel is first read, because the factory is lateinit.
 */
package net.calmelor.feature.yard_impl.presentation.intercom

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.setGone
import com.calmelor.extensions.setVisible
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import net.calmelor.android.feature.yard_impl.R
import net.calmelor.android.feature.yard_impl.databinding.FragmentYardIntercomBinding
import net.calmelor.android.library.core_common_ui.R as CoreCommonUiR
import net.calmelor.component.advertising_api.AdvertisingComponentApi
import net.calmelor.component.advertising_impl.presentation.banner.block.AdvertisingBannerBlock
import net.calmelor.component.advertising_impl.presentation.bottom_sheet.block.AdvertisingBottomSheetBlock
import net.calmelor.component.advertising_impl.presentation.main.rememberAdvertisingContent
import net.calmelor.component.advertising_impl.presentation.on_boarding.block.OnBoardingStoryBlock
import net.calmelor.component.dialog_impl.presentation.AlertState
import net.calmelor.component.dialog_impl.presentation.showStateAlert
import net.calmelor.feature.yard_data_api.api.model.domofon.DomofonRelays
import net.calmelor.feature.yard_data_api.api.utils.isSmartIntercom
import net.calmelor.feature.yard_impl.analytics.IntercomEvents
import net.calmelor.feature.yard_impl.data.model.YardPages
import net.calmelor.feature.yard_impl.di.YardComponentProvider
import net.calmelor.feature.yard_impl.presentation.intercom.mainCard.IntercomMainCardFragment
import net.calmelor.feature.yard_impl.presentation.main.YardMainFragment
import net.calmelor.feature.yard_impl.presentation.main.pages.YardPageFragment
import net.calmelor.library.core_analytics.events.CoreAnalyticsEvent
import net.calmelor.library.core_analytics.events.Param
import net.calmelor.library.core_navigation.advertising.AdvertisingScreen
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.library.core_navigation.section.SectionNavigator

class YardIntercomFragment : YardPageFragment(R.layout.fragment_yard_intercom) {

    override val page: YardPages = YardPages.INTERCOM
    private val binding by viewBinding(FragmentYardIntercomBinding::bind)
    override val pageTitleResId: Int = R.string.yard_page_title_intercoms

    @Inject
    lateinit var factory: ViewModelFactory
    private val viewModel by viewModels<YardIntercomViewModel> { factory }

    @Inject
    lateinit var sectionNavigator: SectionNavigator

    @Inject
    lateinit var advertisingComponentApi: AdvertisingComponentApi

    /**
     * The cast runs on first access because of lazy, and throws ClassCastException if the parent
     * fragment is not a YardMainFragment.
     */
    internal val yardMainFragment by lazy { parentFragment as YardMainFragment }

    /**
     * Assigned from inside the composition and read in onResume. After a block is shown it is
     * reset to null, so each assigned block is shown at most once.
     */
    private var onBoardingBlock: OnBoardingStoryBlock? = null
    private var bottomSheetBlock: AdvertisingBottomSheetBlock? = null

    override fun onAttach(context: Context) {
        // Done before super.onAttach so the factory, navigator and advertising API are set before
        // any lifecycle callback reads them.
        YardComponentProvider.initAndGet(requireActivity().application)
        YardComponentProvider.getComponent().inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setObservers()
        setupViews()
    }

    override fun onResume() {
        super.onResume()
        // let returns Unit, which is non-null, so the elvis branch runs only when onBoardingBlock
        // is null. With both blocks pending, only the onboarding is shown on this resume and the
        // bottom sheet waits for a later one.
        onBoardingBlock?.let {
            showOnboarding(it)
        } ?: bottomSheetBlock?.let {
            showBottomSheet(it)
        }
    }

    private fun setObservers() {
        // Bound to viewLifecycleOwner, so observers are dropped when the view is destroyed and
        // added again once per recreated view.
        viewModel.mainIntercom.observe(viewLifecycleOwner, mainIntercomObserver)
        viewModel.navigateToAutostartRequest.observe(viewLifecycleOwner, autostartRequestObserver)
        observeProBtnVisibility()
    }

    /**
     * Null means there is no main intercom, which swaps the page back to the install card.
     */
    private val mainIntercomObserver = Observer<DomofonRelays?> {
        if (it != null) showMainIntercom(it) else hideMainIntercom()
    }

    /**
     * Any emission navigates, whatever its value, null included.
     */
    private val autostartRequestObserver = Observer<Unit?> {
        sectionNavigator.toSection(requireActivity(), AppSection.ACTION_REQUEST_AUTOSTART)
    }

    private fun observeProBtnVisibility() {
        // flowWithLifecycle stops collecting below STARTED and restarts on the next start, so the
        // button is only updated while the view is visible.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.showPro
                .flowWithLifecycle(
                    viewLifecycleOwner.lifecycle,
                    Lifecycle.State.STARTED
                ).collect { showPro ->
                    binding.yardIntercomProBtn.visibility = if (showPro) View.VISIBLE else View.GONE
                }
        }
    }

    private fun setupViews() {
        setupSellingBanner()

        binding.yardIntercomInstallCard.yardIntercomInstallBtn.setOnClickListener {
            onInstallIntercomClick()
        }

        binding.yardIntercomProBtn.setOnClickListener {
            toSellingScreen()
        }
    }

    private fun setupSellingBanner() {
        binding.sellingBannerContainer.apply {
            // Disposes the composition with the fragment's view tree lifecycle rather than on
            // window detach.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val content by rememberAdvertisingContent(AdvertisingScreen.YARD)

                val banner = content?.blocks
                    ?.filterIsInstance<AdvertisingBannerBlock>()
                    ?.firstOrNull()

                banner?.Render(modifier = Modifier)
                // Reassigned on every composition, so onResume sees the last value; this is null
                // while the advertising content has not loaded.
                onBoardingBlock = content?.blocks
                    ?.filterIsInstance<OnBoardingStoryBlock>()
                    ?.firstOrNull()
                bottomSheetBlock = content?.blocks
                    ?.filterIsInstance<AdvertisingBottomSheetBlock>()
                    ?.firstOrNull()

                // The container is only shown while there is a banner to render
                SideEffect {
                    // SideEffect runs after each successful composition, so visibility follows the
                    // banner. For example, null content gives a null banner, and the container
                    // becomes GONE.
                    this@apply.visibility = if (banner == null) View.GONE else View.VISIBLE
                }
            }
        }
    }

    private fun showBottomSheet(bottomSheet: AdvertisingBottomSheetBlock?) {
        // With no block pending, nothing is shown. Otherwise the block is encoded with the default
        // Json and passed to the provider as a string.
        bottomSheet ?: return

        advertisingComponentApi.advertisingBottomSheetProvider()
            .showAdvertisingBottomSheet(
                Json.Default.encodeToString(bottomSheet),
                requireContext()
            )
        bottomSheetBlock = null
    }

    private fun showOnboarding(onBoarding: OnBoardingStoryBlock?) {
        onBoarding ?: return

        advertisingComponentApi.advertisingBottomSheetProvider()
            .showAdvertisingOnBoarding(
                Json.Default.encodeToString(onBoarding),
                requireContext()
            )
        onBoardingBlock = null
    }

    private fun showMainIntercom(intercomData: DomofonRelays) {
        setMainCardFragment(intercomData)
        binding.yardMainIntercom.setVisible()
        binding.yardIntercomInstallCard.root.setGone()

        // The smart-intercom flag goes to the view model, which decides whether
        // navigateToAutostartRequest emits.
        viewModel.checkAutostartRequest(intercomData.isSmartIntercom())
    }

    private fun hideMainIntercom() {
        binding.yardIntercomInstallCard.root.setVisible()
        binding.yardMainIntercom.setGone()
    }

    private fun setMainCardFragment(intercomData: DomofonRelays) {
        val fragment = IntercomMainCardFragment.newInstance(intercomData, true)
        // allowStateLoss keeps the commit from throwing if LiveData delivers after the state is
        // saved. replace means repeated emissions leave one card in the container.
        childFragmentManager.commit(allowStateLoss = true) {
            replace(R.id.yardMainIntercom, fragment, CONTENT_TAG)
        }
    }

    private fun onInstallIntercomClick() {
        // Two events are recorded: the install click, then a support-chat view whose source
        // parameter is "install_intercom".
        viewModel.trackAnalyticsEvent(IntercomEvents.YARD_INSTALL_INTERCOM_CLICK)
        viewModel.trackAnalyticsEvent(
            event = CoreAnalyticsEvent.SUPPORT_CHAT_SCREEN_VIEW,
            bundle = Bundle().apply { putString(Param.PARAM_SOURCE.value, "install_intercom") }
        )
        toChat(viewModel.domofonInstallBlockId)
    }

    private fun toChat(blockId: String?) {
        // A null id gives empty arguments; otherwise the chat receives it under startBlockId.
        val args = blockId?.let { mapOf("startBlockId" to it) } ?: emptyMap()
        sectionNavigator.toSection(requireActivity(), AppSection.CHAT, args)
    }

    private fun toSellingScreen() {
        // Roommates get an alert; all other users go straight to the selling section.
        if (viewModel.isAbonentRoommate()) {
            showRoommateAlert()
        } else {
            sectionNavigator.toSection(requireActivity(), AppSection.YARD_SELLING)
        }
    }

    private fun showRoommateAlert() {
        // The done button is paired with an empty lambda, so pressing it runs no extra code.
        showStateAlert(
            title = CoreCommonUiR.string.yard_roommate_alert_title,
            subtitle = CoreCommonUiR.string.yard_roommate_alert_subtitle,
            positiveAction = getString(CoreCommonUiR.string.yard_done_btn) to {},
            alertState = AlertState.FAILURE
        )
    }

    companion object {
        /**
         * Tag given to the main card fragment when it replaces the container's content.
         */
        private const val CONTENT_TAG = "content_detail"
    }
}

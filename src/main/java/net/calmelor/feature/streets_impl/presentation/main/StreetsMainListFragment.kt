/*
 * Shows the street cameras and camera groups under one camId, in video-monitoring or street mode
 * as chosen by a navigation argument. onCreate asks the view model to load the list, and
 * onViewCreated observes the streetsList and isRefresh LiveData to switch between the loading,
 * list, empty and error views. Adapter taps open the player, a nested group or an own-cams bottom
 * sheet. The toolbar menu opens a map at the first loaded item, or a search screen. Injection runs
 * in onAttach, before onCreate first touches viewModel, whose factory it needs.
 */
package net.calmelor.feature.streets_impl.presentation.main

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calmelor.extensions.safeNavigate
import com.calmelor.extensions.setGone
import com.calmelor.extensions.setInvisible
import com.calmelor.extensions.setVisibility
import com.calmelor.extensions.setVisible
import com.calmelor.extensions.utils.Resource
import com.calmelor.extensions.utils.Status
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import net.calmelor.android.feature.streets_impl.R
import net.calmelor.android.feature.streets_impl.databinding.FragmentStreetsMainListBinding
import net.calmelor.android.library.core_common_ui.R as UiR
import net.calmelor.component.advertising_impl.presentation.banner.block.AdvertisingBannerBlock
import net.calmelor.component.advertising_impl.presentation.bottom_sheet.block.AdvertisingBottomSheetBlock
import net.calmelor.component.advertising_impl.presentation.main.rememberAdvertisingContent
import net.calmelor.feature.promotions_api.data.PromotionOpenTag
import net.calmelor.feature.streets_api.data.CameraInfo
import net.calmelor.feature.streets_api.data.CameraSourceType
import net.calmelor.feature.streets_impl.analytics.ScreenEvent
import net.calmelor.feature.streets_impl.analytics.StreetsAnalyticsEvent
import net.calmelor.feature.streets_impl.analytics.StreetsCoreAnalyticsEvent
import net.calmelor.feature.streets_impl.di.StreetsComponentProvider
import net.calmelor.feature.streets_impl.presentation.BaseStreetFragment
import net.calmelor.feature.streets_impl.presentation.adapter.StreetsClickListener
import net.calmelor.feature.streets_impl.presentation.adapter.StreetsListAdapter
import net.calmelor.library.core_analytics.events.CoreAnalyticsEvent
import net.calmelor.library.core_analytics.events.Param
import net.calmelor.library.core_common_ui.error.ErrorState
import net.calmelor.library.core_common_ui.utils.setActionBarVisible
import net.calmelor.library.core_navigation.advertising.AdvertisingScreen
import net.calmelor.library.core_navigation.section.AppSection

/**
 * Serves as the adapter's click listener and as the activity's menu provider, so every item tap
 * and menu selection is handled in this class.
 */
class StreetsMainListFragment : BaseStreetFragment(R.layout.fragment_streets_main_list), StreetsClickListener,
    MenuProvider {

    /**
     * Valid only between onViewCreated and onDestroyView; the observers and the menu provider that
     * touch it are tied to viewLifecycleOwner for that reason.
     */
    private val binding: FragmentStreetsMainListBinding by viewBinding(FragmentStreetsMainListBinding::bind)

    /**
     * Resolved lazily with the injected factory, so it must not be read before inject(this) has
     * run in onAttach.
     */
    private val viewModel: StreetsMainViewModel by viewModels { factory }

    /**
     * Created once per fragment instance, so it outlives view recreation and is attached to each
     * new RecyclerView in init.
     */
    private val streetsAdapter = StreetsListAdapter(this)

    /**
     * First item of the last non-empty successful list; it stays null until one arrives, and until
     * then the map menu item does nothing.
     */
    private var cityPosition: CameraInfo? = null

    private val args: StreetsMainListFragmentArgs by navArgs()

    /**
     * Read once from the navigation args; it picks the title and analytics event and is passed on
     * to load, refresh and nested-group navigation.
     */
    private val isVideoMonitoring: Boolean by lazy {
        args.isVideoMonitoring
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The component must be initialised before getComponent can return it for injection.
        StreetsComponentProvider.initAndGet(requireActivity().application)
        StreetsComponentProvider.getComponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requireActivity().setActionBarVisible(true)

        // Loading here rather than in onViewCreated avoids a reload when the view is rebuilt from
        // the back stack; re-attached observers receive the last value again.
        loadList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        addMenuProvider()
        setActionBarTitle()
        trackScreen()
        init()
        initNonAbonentEvents()
        // Observers are registered last, because LiveData delivers its current value on observe
        // and the adapter, refresh layout and other views must already be set up.
        setObservers()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        viewModel.switchBannerType()
    }

    private fun setActionBarTitle() {
        (activity as AppCompatActivity).supportActionBar?.apply {
            title = if (isVideoMonitoring) {
                getString(R.string.streets_yard_label)
            } else {
                getString(R.string.streets_label)
            }

            setDisplayHomeAsUpEnabled(true)
        }
    }

    private fun trackScreen() {
        val event = if (isVideoMonitoring) {
            StreetsAnalyticsEvent.STREETS_TO_VIDEO_MONITORING
        } else {
            StreetsAnalyticsEvent.STREETS_TO_STREETS_ONLINE
        }
        viewModel.trackEvent(event)
        viewModel.trackScreen(ScreenEvent.STREETS_LIST)
    }

    private fun setObservers() {
        viewModel.streetsList.observe(viewLifecycleOwner, mainListObserver)
        viewModel.isRefresh.observe(viewLifecycleOwner, refreshStateObserver)
    }

    /**
     * The provider is bound to the view lifecycle at RESUMED, so it is removed when the view goes
     * away and is not added twice after a return from the back stack.
     */
    private fun addMenuProvider() {
        (requireActivity() as MenuHost).addMenuProvider(
            this,
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.streets_main_menu, menu)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        when(menuItem.itemId) {
            R.id.streets_map -> {
                // With no list loaded yet, the item still counts as handled (returns true) but
                // nothing is opened.
                cityPosition?.let {
                    val action = StreetsMainListFragmentDirections.streetsToMap(it)
                    findNavController().safeNavigate(action)
                }

                return true
            }
            R.id.streets_search -> {
                // Search is scoped to the camId this screen was opened with.
                val action = StreetsMainListFragmentDirections.streetsToSearch(args.camId)
                findNavController().safeNavigate(action)

                return true
            }
        }

        return false
    }

    private fun openOwnCamsBottomSheet() {
        val action = StreetsMainListFragmentDirections.toOwnCamsBottomSheet()
        findNavController().safeNavigate(action)
    }

    override fun onCameraClick(info: CameraInfo) {
        toPlayer(info)
    }

    override fun onGroupClick(info: CameraInfo) {
        // Groups whose camId equals "own" open a bottom sheet instead of a nested list.
        if (info.camId == OWN_CAMS_ID) {
            openOwnCamsBottomSheet()
        } else {
            navigateToNextGroup(info)
        }
        // The selection is tracked whichever branch ran.
        viewModel.trackEvent(
            StreetsAnalyticsEvent.STREETS_ITEM_SELECTED,
            bundleOf(Param.PARAM_LABEL.value to info.camName)
        )
    }

    private fun navigateToNextGroup(cameraInfo: CameraInfo) {
        val action = StreetsMainListFragmentDirections.streetsToNextGroup(cameraInfo.camId, isVideoMonitoring)
        findNavController().safeNavigate(action)
        // The subtitle is set after navigation starts, so the next screen is shown under the
        // group's name.
        setupActionBar(cameraInfo)
    }

    private fun setupActionBar(cameraInfo: CameraInfo) {
        // Case-insensitive match: a group name that already contains the localized streets label
        // gets no subtitle; nothing here clears an earlier subtitle.
        if (!cameraInfo.camName.contains(
                resources.getString(R.string.streets_label),
                true
            )
        ) {
            (activity as AppCompatActivity).supportActionBar?.apply {
                subtitle = cameraInfo.camName
            }
        }
    }

    override fun onMoreClick() {}

    private val becomeAbonentListener = View.OnClickListener {
        viewModel.trackAnalytics(StreetsCoreAnalyticsEvent.STREETS_ONLINE_SCREEN_BECOME_SUBSCRIBER_CLICK)

        val section = AppSection.PROMOTIONS
        // Tells the promotions section which promotion to open, using the Street tag's enum name.
        val initData = mapOf("PROMOTION_OPEN" to PromotionOpenTag.Street.name)
        sectionNavigator.toSection(
            activity = requireActivity(),
            section = section,
            params = initData,
            false
        )
    }

    private val questionClickListener = View.OnClickListener {

        // The chat starts from the block id the view model holds, and the same id is sent with the
        // click event.
        val initData = hashMapOf("startBlockId" to viewModel.qid)

        viewModel.trackAnalytics(CoreAnalyticsEvent.SUPPORT_CHAT_HAVE_QUESTIONS_CLICK,
            bundleOf(Param.PARAM_CHAT_QID.value to viewModel.qid)
        )

        viewModel.trackAnalytics(
            CoreAnalyticsEvent.SUPPORT_CHAT_SCREEN_VIEW,
            bundleOf(Param.PARAM_SOURCE.value to "screen_street_online")
        )

        sectionNavigator.toSection(
            activity = requireActivity(),
            section = AppSection.CHAT,
            params = initData,
            false
        )
    }

    private fun initNonAbonentEvents() {
        binding.run {
            becomeAbonent.setOnClickListener(becomeAbonentListener)
            // Button visibility follows the view model's flag, set once when the view is created.
            becomeAbonent.setVisibility(viewModel.needShowPromoButton)
        }
    }

    private val mainListObserver = Observer<Resource<List<CameraInfo>>> {
        // A null status is ignored, so the views keep their current state.
        when (it?.status) {
            Status.SUCCESS -> handleSuccessfulResponse(it.data)
            Status.ERROR -> handleErrorOnRequest()
            Status.LOADING -> showLoading()
            null -> Unit
        }
    }

    private val refreshStateObserver = Observer<Boolean> {
        // Drives the pull-to-refresh spinner only; the list contents still arrive through
        // mainListObserver.
        binding.streetsMainRefresh.isRefreshing = it
    }

    private fun toPlayer(cameraInfo: CameraInfo) {
        val direction = StreetsMainListFragmentDirections.toPlayer(cameraInfo,
            CameraSourceType.STREET
        )
        navController.safeNavigate(direction)
        viewModel.trackEvent(
            StreetsAnalyticsEvent.STREETS_CAMERA_SELECTED,
            bundleOf(Param.PARAM_LABEL.value to cameraInfo.camName)
        )
    }

    private fun init() {
        binding.streetsMainList.adapter = streetsAdapter

        binding.streetsMainRefresh.run {
            // One colour is passed, so the spinner uses only the brand blue.
            val colors = intArrayOf(ContextCompat.getColor(requireContext(), UiR.color.colorBrandBlue))
            setOnRefreshListener { refreshList() }
            setColorSchemeColors(*colors)
        }

        binding.questionsLayout.questions.setOnClickListener(questionClickListener)

        initAdvertising()
    }

    private fun initAdvertising() {
        with(binding) {
            sellingBannerContainer.run {
                // The composition is disposed with the fragment's view, not the fragment, so each
                // new view starts a fresh composition.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    val content = rememberAdvertisingContent(AdvertisingScreen.STREETS_ONLINE).value
                    // Only the first banner block is drawn; any further banner blocks are ignored.
                    val banner = content?.blocks?.filterIsInstance<AdvertisingBannerBlock>()?.firstOrNull()

                    banner?.Render(Modifier)

                    // Visibility is set after each successful composition, so the container
                    // collapses when there is no banner.
                    SideEffect {
                        sellingBannerContainer.isVisible = banner != null
                    }

                    val bottomSheet = content?.blocks?.filterIsInstance<AdvertisingBottomSheetBlock>()?.firstOrNull()
                    // Keyed by the block, so the sheet is requested again only when a different
                    // block arrives; a null block makes openAdvertisingBottomSheet return at once.
                    LaunchedEffect(bottomSheet) {
                        openAdvertisingBottomSheet(bottomSheet)
                    }
                }
            }
        }
    }

    private fun openAdvertisingBottomSheet(content: AdvertisingBottomSheetBlock?) {
        if(content == null) return

        advertisingComponentApi
            .advertisingBottomSheetProvider()
            .showAdvertisingBottomSheet(Json.encodeToString(content), requireContext())
    }

    private fun handleSuccessfulResponse(cams: List<CameraInfo>?) {
        // On an empty or null list the adapter keeps its previous items and cityPosition is
        // unchanged; only the info view is shown.
        if (!cams.isNullOrEmpty()) {
            streetsAdapter.submitList(cams)
            binding.streetsMainInfo.setGone()
            cityPosition = cams.first()
        } else {
            binding.streetsMainInfo.setVisible()
        }
        hideLoading()
        // Any earlier error view is hidden once data arrives, even if the list is empty.
        binding.state.setGone()
    }

    private fun handleErrorOnRequest() {
        binding.apply {
            state.setVisible()
            // The retry action repeats the initial load, not the refresh.
            state.updateState(ErrorState.NoInternet) {
                loadList()
            }
        }
        hideLoading()
    }

    private fun showLoading() {
        binding.apply {
            streetsMainProgress.setVisible()
            // Invisible rather than gone, so the list keeps its layout space while the progress
            // bar is shown.
            streetsMainList.setInvisible()
        }
    }

    private fun hideLoading() {
        binding.apply {
            streetsMainProgress.setGone()
            streetsMainList.setVisible()
        }
    }

    private fun loadList() {
        viewModel.loadStreets(args.camId, isVideoMonitoring)
    }

    private fun refreshList() {
        // Separate from loadList, so the view model can report progress through isRefresh instead
        // of the LOADING status.
        viewModel.refreshStreets(args.camId, isVideoMonitoring)
    }

    companion object {
        private const val OWN_CAMS_ID = "own"
    }
}

/*
 * Shows a yard's cameras as a two-column grid in which camera tiles take one column and every
 * other row spans both. Taps lead to a player, a streets section, a camera map or a daily report.
 * YardVideoViewModel LiveData reaches the adapter through observers, and also fills fields such as
 * the mute flag and the service availability that the navigation methods read later. A ComposeView
 * hosts the report bottom sheets, driven by DailyReportViewModel state plus a local
 * showGroupSelector flag. Injection runs in onAttach, so factory, loader and navigator are set
 * before viewModels, outlines or clicks use them.
 */
package net.calmelor.feature.yard_impl.presentation.video

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.View

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding

import by.kirich1409.viewbindingdelegate.viewBinding

import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.safeNavigate

import javax.inject.Inject

import kotlin.time.Instant

import kotlinx.coroutines.launch

import net.calmelor.android.feature.yard_impl.R
import net.calmelor.android.feature.yard_impl.databinding.FragmentYardVideoListBinding
import net.calmelor.component.dialog_impl.presentation.AlertState
import net.calmelor.component.dialog_impl.presentation.showStateAlert
import net.calmelor.feature.streets_api.data.CameraInfo
import net.calmelor.feature.streets_api.data.CameraSourceType
import net.calmelor.feature.yard_data_api.api.data.loader.YardSnapshotLoader
import net.calmelor.feature.yard_data_api.api.model.yard.YardAccess
import net.calmelor.feature.yard_impl.analytics.VideoEvents
import net.calmelor.feature.yard_impl.data.model.checkServiceAvailability
import net.calmelor.feature.yard_impl.data.model.YardPages
import net.calmelor.feature.yard_impl.data.model.YardServicesAvailability
import net.calmelor.feature.yard_impl.di.YardComponentProvider
import net.calmelor.feature.yard_impl.presentation.main.pages.YardPageFragment
import net.calmelor.feature.yard_impl.presentation.video.adapters.ExpandedItems
import net.calmelor.feature.yard_impl.presentation.video.adapters.YardVideoListChildOutline
import net.calmelor.feature.yard_impl.presentation.video.adapters.YardVideoListHeaderOutline
import net.calmelor.feature.yard_impl.presentation.video.adapters.YardVideoListParentOutline
import net.calmelor.feature.yard_impl.utils.PlayerBundle
import net.calmelor.library.core_analytics.events.AnalyticsEvent
import net.calmelor.library.core_analytics.events.ScreenEvent
import net.calmelor.library.core_common.recyclerview.Item
import net.calmelor.library.core_common.recyclerview.ItemOutline
import net.calmelor.library.core_common.recyclerview.OutlinesAdapter
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.library.core_navigation.section.SectionNavigator
import net.calmelor.skyplayer.composables.dailyreport.ReportScreen
import net.calmelor.skyplayer.fragments.daily_report.DailyReportViewModel
import net.calmelor.skyplayer.models.ReportConfig
import net.calmelor.skyplayer.models.ReportDataProvider
import net.calmelor.skyplayer.models.ReportScreenIntent
import net.calmelor.skyplayer.models.ReportUiState

/**
 * Yard Video screen
 */
class YardVideoListFragment : YardPageFragment(R.layout.fragment_yard_video_list) {

    /**
     * DEFAULT_SIZE and FULL_SIZE are span sizes in a grid of SPAN_COUNT columns, and URL_KEY is
     * the argument key the map section receives.
     */
    companion object {
        private const val DEFAULT_SIZE = 1
        private const val FULL_SIZE = 2
        private const val SPAN_COUNT = 2
        private const val URL_KEY = "url"
    }

    @Inject
    lateinit var factory: ViewModelFactory
    /**
     * Built with the injected factory, so it must not be read before onAttach has run inject.
     */
    private val mainViewModel: YardVideoViewModel by viewModels { factory }
    private val bsViewModel: DailyReportViewModel by viewModels<DailyReportViewModel>()
    /**
     * Bridges the report sheet to mainViewModel, and a null report becomes an empty string through
     * orEmpty.
     */
    private val reportDataProvider = object : ReportDataProvider {

        override suspend fun getReport(uuid: String, date: String): String {
            return mainViewModel.getReport(uuid, date).orEmpty()
        }

    }

    /**
     * Compose state, so writes from toReport or from the sheet callbacks recompose
     * ReportBottomSheetContent.
     */
    private var showGroupSelector by mutableStateOf(false)

    @Inject
    lateinit var yardSnapshotLoader: YardSnapshotLoader

    private val binding by viewBinding(FragmentYardVideoListBinding::bind)

    /**
     * True only when the host activity's runtime class simple name is exactly "SectionActivity";
     * computed once on first use and needs an attached activity; toNativePlayer uses it to pick
     * nav-graph or section navigation.
     */
    private val isSection: Boolean by lazy {
        requireActivity()::class.java.simpleName == "SectionActivity"
    }

    @Inject
    lateinit var sectionNavigator: SectionNavigator

    /**
     * Order matters because serviceAvailabilityObserver casts outlines.first() to
     * YardVideoListChildOutline, so the child outline must stay first; it is lazy so that
     * yardSnapshotLoader is injected before it is read.
     */
    val outlines: List<ItemOutline<out ViewBinding, out ExpandedItems>> by lazy {
        listOf(
            YardVideoListChildOutline(yardSnapshotLoader, { onCameraClick(it) }, ::onGroupClick),
            YardVideoListParentOutline(::expandList, ::collapseList),
            YardVideoListHeaderOutline(::toMap, ::toReport),
        )
    }

    override val page: YardPages
        get() = YardPages.VIDEO

    override val pageTitleResId: Int
        get() = R.string.yard_page_title_video

    val yardListAdapter by lazy { OutlinesAdapter(outlines) }

    /**
     * Last non-null availability from the view model, which stays null until the first value
     * arrives and is then passed as is to checkServiceAvailability.
     */
    private var serviceAvailability: YardServicesAvailability? = null

    override fun onAttach(context: Context) {
        // The component is created and injected before super.onAttach, so injected fields are
        // ready for everything that follows.
        YardComponentProvider.initAndGet(requireActivity().application)
        YardComponentProvider.getComponent().inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment creation, not on each view recreation, so returning from the back
        // stack does not track again.
        mainViewModel.trackEvent(AnalyticsEvent.YARD_CAMS_LIST)
        mainViewModel.trackScreen(ScreenEvent.YARD_CAMS_LIST)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter and grid are attached before observers are registered; LiveData delivers
        // only once the view lifecycle is started.
        setupRecyclerView()
        setObservers()

        // Set before the sheet content can call setup, so the report view model can fetch report
        // text through mainViewModel.
        bsViewModel.reportDataProvider = reportDataProvider
        binding.bottomSheetComposeView.apply {
            // The composition is disposed together with the view tree lifecycle and is rebuilt on
            // every onViewCreated.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val state by bsViewModel.uiState.collectAsStateWithLifecycle()
                // Choosing a group sets up a group report for that uuid over the full
                // reportInfoList; dismissing the selector only clears the flag.
                ReportBottomSheetContent(
                    showGroupSelector,
                    state,
                    { showGroupSelector = false },
                    bsViewModel::dismiss,
                    { uuid -> bsViewModel.setup(ReportConfig(mainViewModel.reportInfoList, uuid, isGroupReport = true)) },
                    bsViewModel::handleIntent
                )
            }
        }
    }

    /**
     * Draws up to two modal sheets: the group selector while showGroupSelector is true, and the
     * report sheet whenever state is non-null.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun ReportBottomSheetContent(
        showGroupSelector: Boolean,
        state: ReportUiState?,
        onDismissGroupSelector: () -> Unit,
        onDismissReport: () -> Unit,
        onGroupSelect: (String) -> Unit,
        onReportIntent: (ReportScreenIntent) -> Unit,
    ) {
        // In landscape both dismiss callbacks fire during composition, so the flag is cleared and
        // the report dismissed, and nothing is drawn.
        if (LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            onDismissGroupSelector()
            onDismissReport()
            return
        }

        val scope = rememberCoroutineScope()

        // Only Hidden and Expanded are allowed values, so the sheet has no half-open stop.
        val groupSelectorSheetState = rememberBottomSheetState(
            SheetValue.Hidden,
            setOf(SheetValue.Hidden, SheetValue.Expanded)
        )
        if (showGroupSelector) {
            ModalBottomSheet(
                onDismissGroupSelector,
                sheetState = groupSelectorSheetState,
                containerColor = Color.White,
                dragHandle = { BottomSheetDefaults.DragHandle() },
            ) {
                // hide suspends until the sheet animation ends; only then is the flag cleared,
                // which removes this sheet from composition, and the report for the chosen uuid is
                // set up.
                CamGroupSelector(mainViewModel.reportInfoList, onGroupSelect = { uuid ->
                    scope.launch {
                        groupSelectorSheetState.hide()
                        onDismissGroupSelector()
                        onGroupSelect(uuid)
                    }
                })
            }
        }

        // A null state means no report is open, so only the selector, if any, is shown.
        if (state == null) return

        ModalBottomSheet(
            onDismissReport,
            sheetState = rememberBottomSheetState(
                SheetValue.Hidden,
                setOf(SheetValue.Hidden, SheetValue.Expanded)
            ),
            containerColor = Color.White,
            dragHandle = { BottomSheetDefaults.DragHandle() },
        ) {
            // The callback gives a camera uuid and epoch milliseconds; an unknown uuid does
            // nothing, otherwise the time becomes an ISO-8601 string, e.g. 0 gives
            // "1970-01-01T00:00:00Z", used as the player start time.
            ReportScreen(state, onReportIntent) { uuid, time ->
                mainViewModel.getCamInfo(uuid)?.let { info ->
                    onCameraClick(info, Instant.fromEpochMilliseconds(time).toString())
                }
            }
        }
    }

    /**
     * Archive audio starts muted until hasArchiveSoundObserver reports sound; hasUdr falls back to
     * false when access is null.
     */
    private var muteArchive = true
    private var hasUdr: Boolean = false

    /**
     * toMutableList always makes a new list, so the adapter never shares the view model's
     * instance.
     */
    private fun setExpandedList(list: List<Item>) {
        yardListAdapter.submitList(list.toMutableList())
    }

    /**
     * Video items take one column, other rows take the full width
     */
    private val customSpanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        // Camera tiles (yard_video_list_item) take 1 of 2 columns, so two fit per row; headers and
        // parent rows take 2 and sit alone.
        override fun getSpanSize(position: Int): Int {
            val viewType = yardListAdapter.getItemViewType(position)
            return when (viewType) {
                R.layout.yard_video_list_item -> DEFAULT_SIZE
                else -> FULL_SIZE
            }
        }
    }

    private fun setupRecyclerView() {
        binding.yardVideoListRV.apply {
            adapter = yardListAdapter
            // Zero change duration keeps rebinds such as expand and collapse from cross-fading;
            // itemAnimator may be null, hence the safe call.
            itemAnimator?.changeDuration = 0L
            layoutManager = GridLayoutManager(requireContext(), SPAN_COUNT).apply {
                spanSizeLookup = customSpanSizeLookup
            }
        }
    }

    private fun setObservers() {
        // Bound to viewLifecycleOwner, so observers go away with the view and are re-added on the
        // next onViewCreated.
        mainViewModel.serviceAvailability.observe(viewLifecycleOwner, serviceAvailabilityObserver)
        mainViewModel.videoList.observe(viewLifecycleOwner, camsListObserver)
        mainViewModel.hasArchiveSound.observe(viewLifecycleOwner, hasArchiveSoundObserver)
        mainViewModel.hasUdr.observe(viewLifecycleOwner, hasUdrObserver)
    }

    /**
     * View models observers
     */
    private val camsListObserver = Observer<List<ExpandedItems>?> { list ->
        if (list != null) setExpandedList(list)
    }

    /**
     * muteArchive is the inverse: true when the yard has no archive sound.
     */
    private val hasArchiveSoundObserver = Observer<Boolean> { hasArchiveSound ->
        muteArchive = hasArchiveSound.not()
    }

    private val hasUdrObserver = Observer<YardAccess?> { access ->
        hasUdr = access?.hasUdr ?: false
    }

    /**
     * On click functions
     */
    internal fun expandList(position: Int) = mainViewModel.expand(position)

    /**
     * The position comes from the parent outline; the changed list comes back through
     * camsListObserver.
     */
    internal fun collapseList(position: Int) = mainViewModel.collapse(position)

    /**
     * Null values are ignored, so the last known availability and the child outline's subscription
     * state stay as they were.
     */
    private val serviceAvailabilityObserver =
        Observer<YardServicesAvailability?> { availability ->
            if (null != availability) {
                serviceAvailability = availability
                (outlines.first() as YardVideoListChildOutline).setSubsState(availability.isAvailable)
            }
        }

    /**
     * Cameras with live access open the player, with an optional start time from the report;
     * otherwise checkServiceAvailability picks a section or the low balance alert. The click is
     * tracked in both cases.
     */
    private fun onCameraClick(info: CameraInfo, date: String? = null) {
        if (info.hasLiveAccess) {
            if (date != null) {
                toNativePlayer(info, date)
            } else {
                toNativePlayer(info)
            }
        } else {
            checkServiceAvailability(serviceAvailability, ::toSection, ::showLowBalanceAlert)
        }
        mainViewModel.trackEvent(AnalyticsEvent.YARD_CAMS_ITEM_CLICK)
    }

    /**
     * The alert cannot be cancelled; the negative button does nothing beyond closing it and the
     * positive one opens the pay section.
     */
    internal fun showLowBalanceAlert() {
        this.showStateAlert(
            title = getString(R.string.yard_pay_alert_title),
            subtitle = getString(R.string.yard_pay_alert_subtitle),
            negativeAction = getString(R.string.yard_block_neg_btn) to {},
            positiveAction = getString(R.string.yard_block_money_btn) to this::toPay,
            cancelable = false,
            alertState = AlertState.FAILURE
        )
    }

    /**
     * A group tap opens the streets section with the camera's camId under "id_key".
     */
    internal fun onGroupClick(info: CameraInfo) {
        toStreets(info.camId)
    }

    private fun toStreets(id: String) {
        sectionNavigator.toSection(requireActivity(), AppSection.STREETS_ONLINE, mapOf("id_key" to id))
    }

    /**
     * Inside SectionActivity it navigates within the nav graph as a STREET source and passes no
     * start time; otherwise it opens the STREAM_PLAYER section as VDN with the date. Both paths
     * track the same event.
     */
    private fun toNativePlayer(info: CameraInfo, date: String? = null) {
        if (isSection) {
            toPlayerDirection(info)
        } else {
            toPlayerSection(info, date)
        }
        mainViewModel.trackEvent(AnalyticsEvent.YARD_CAMS_ITEM)
    }

    private fun toPlayerSection(info: CameraInfo, date: String? = null) {
        sectionNavigator.toSection(
            requireActivity(),
            AppSection.STREAM_PLAYER,
            PlayerBundle(
                cameraInfo = info,
                cameraSourceType = CameraSourceType.VDN,
                muteArchive = muteArchive,
                startPlayingTime = date
            ).create()
        )
    }

    private fun toPlayerDirection(info: CameraInfo) {
        val direction = YardVideoListFragmentDirections.toPlayer(
            cameraInfo = info,
            cameraSourceType = CameraSourceType.STREET,
            muteArchive = muteArchive,
        )
        findNavController().safeNavigate(direction)
    }

    internal fun toSection(section: AppSection) = sectionNavigator.toSection(requireActivity(), section)

    internal fun toPay() = sectionNavigator.toSection(requireActivity(), AppSection.PAY)

    /**
     * The map section receives the url under URL_KEY, then the map click is tracked.
     */
    internal fun toMap(url: String) {
        sectionNavigator.toSection(
            requireActivity(),
            AppSection.YARD_VIDEO_CONTROL_MAP,
            mapOf(URL_KEY to url)
        )
        mainViewModel.trackEvent(VideoEvents.YARD_TAB_CAMERA_BUTTON_CAMERAS_ON_MAP_CLICK)
    }

    /**
     * Three entries open the group selector; exactly one sets up a group report with no uuid; zero
     * does nothing.
     */
    internal fun toReport() {
        val size = mainViewModel.reportInfoList.size
        if (size > 1) {
            showGroupSelector = true
            return
        }

        if (size == 1) {
            bsViewModel.setup(ReportConfig(mainViewModel.reportInfoList, isGroupReport = true))
        }
    }

}

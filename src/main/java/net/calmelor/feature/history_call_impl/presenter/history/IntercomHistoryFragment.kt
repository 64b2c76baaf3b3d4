/*
 * Shows a paged, filterable history of intercom events and opens a full-screen dialog for a chosen
 * event, for a snapshot passed in the launching intent, or for a missed call. onViewCreated calls
 * init to wire the list, the swipe refresh and the tab listener, then initObservers, which feeds
 * PagingData from the view model into the adapter and turns the adapter's load states into loader,
 * empty and list views. Several callbacks share mutable fields: shouldScrollUp links tab selection
 * to the adapter observer, address links start-up to the first successful load, and
 * viewModel.needsRefresh links key screens to onResume. A visit counter kept in SharedPreferences
 * can start a presence timer in the view model, and the timer's end may ask for an in-app review.
 */
package net.calmelor.feature.history_call_impl.presenter.history

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Context.MODE_PRIVATE
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.core.os.bundleOf
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayout
import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.activity
import com.calmelor.extensions.empty
import com.calmelor.extensions.safeNavigate
import com.calmelor.extensions.setGone
import com.calmelor.extensions.setInvisible
import com.calmelor.extensions.setVisible
import com.calmelor.extensions.showMessage
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import net.calmelor.android.feature.history_call_impl.R
import net.calmelor.android.feature.history_call_impl.databinding.FragmentIntercomHistoryBinding
import net.calmelor.android.library.core_common_ui.R as CoreUiR
import net.calmelor.component.app_review_api.AppReview
import net.calmelor.component.app_review_api.AppReviewFeatureApi
import net.calmelor.component.dialog_impl.presentation.DialogState
import net.calmelor.component.dialog_impl.presentation.StateDialogFragment
import net.calmelor.feature.history_call_api.HistoryDataItem
import net.calmelor.feature.history_call_api.HistoryParams
import net.calmelor.feature.history_call_impl.data.UserPresenceTimerData
import net.calmelor.feature.history_call_impl.data.UserPresenceTimerState
import net.calmelor.feature.history_call_impl.di.HistoryCallComponent
import net.calmelor.feature.history_call_impl.di.HistoryCallComponentProvider
import net.calmelor.feature.history_call_impl.presenter.history.list.stickHeaders.StickItemDecoration
import net.calmelor.feature.history_call_impl.presenter.history.list.adapters.IntercomHistoryAdapter
import net.calmelor.feature.history_call_impl.presenter.history.list.utils.HistoryItemClickListener
import net.calmelor.feature.history_call_impl.presenter.history.list.utils.IntercomHistoryItemDecoration
import net.calmelor.feature.history_call_impl.presenter.history.list.utils.toDateWithZone
import net.calmelor.feature.history_call_impl.presenter.history.list.utils.toStringWithZone
import net.calmelor.feature.yard_data_api.api.data.loader.YardSnapshotLoader
import net.calmelor.feature.yard_data_api.api.model.yard.YardAccess
import net.calmelor.library.core_analytics.di.TrackApi
import net.calmelor.library.core_analytics.events.AnalyticsEvent
import net.calmelor.library.core_analytics.events.CoreAnalyticsEvent
import net.calmelor.library.core_analytics.events.Param
import net.calmelor.library.core_analytics.events.ScreenEvent
import net.calmelor.library.core_common.base.BaseFragment
import net.calmelor.library.core_common.extensions.collectWithRepeatLifecycle
import net.calmelor.library.core_common.extensions.showAllowingStateLoss
import net.calmelor.library.core_common.nfc.convertHexUidToDecimal
import net.calmelor.library.core_common_ui.animations.setVisibleWithAnimate
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.library.core_navigation.section.SectionNavigator
import timber.log.Timber

/**
 * Serves as the adapter's item click listener and as the host activity's menu provider. The
 * injected fields must be set in onAttach before any lazy property or viewModel is read.
 */
class IntercomHistoryFragment : BaseFragment(R.layout.fragment_intercom_history), HistoryItemClickListener,
    MenuProvider {

    /**
     * The viewModels delegate reads this factory when viewModel is first touched, so injection in
     * onAttach has to come first.
     */
    @Inject
    lateinit var factory: ViewModelFactory

    /**
     * initAndGet must run with the application before getComponent can return the component that
     * onAttach injects from.
     */
    private val component: HistoryCallComponent by lazy {
        val app = requireActivity().application
        HistoryCallComponentProvider.initAndGet(app)
        HistoryCallComponentProvider.getComponent()
    }

    @Inject
    lateinit var navigator: SectionNavigator

    @Inject
    lateinit var appReviewFeatureApi: AppReviewFeatureApi

    /**
     * A non-null keyUid narrows the list to one key. init then hides the tabs and disables swipe
     * refresh, and initObservers passes the value to setKeyUid.
     */
    private val args by navArgs<IntercomHistoryFragmentArgs>()
    internal val viewModel by viewModels<IntercomHistoryViewModel> { factory }

    internal val binding by viewBinding(FragmentIntercomHistoryBinding::bind)

    @Inject
    lateinit var loader: YardSnapshotLoader

    /**
     * The adapter lives as long as the fragment, not the view. For that reason scrollUpObserver is
     * registered on each view creation and removed in onDestroyView, so observers do not pile up
     * across view recreations.
     */
    internal val historyAdapter: IntercomHistoryAdapter by lazy {
        IntercomHistoryAdapter(loader)
    }

    private val appReview: AppReview by lazy { appReviewFeatureApi.appReview() }

    /**
     * Set when a filter tab is picked. The next insert or remove on the adapter consumes it and
     * scrolls to the top once.
     */
    private var shouldScrollUp: Boolean = false

    /**
     * The stored visit count plus one for the current visit, and the archive interaction count.
     * Both are logged and compared against the review thresholds.
     */
    private var intercomHistoryInteractionsCount: Int = 0
    private var intercomHistoryInteractionsFromArchiveCount: Int = 0

    /**
     * The file name is a public constant, so any code that opens the same name shares these
     * counters.
     */
    private val intercomHistoryPreferences: SharedPreferences by lazy {
        requireActivity().getSharedPreferences(INTERCOM_HISTORY_PREF_KEY, MODE_PRIVATE)
    }

    @Inject
    lateinit var trackApi: TrackApi

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the injected fields are set before any later
        // lifecycle step uses them.
        component.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers the review flow with the activity's result registry. It must happen before
        // requestAppReview can call requestReview.
        setAppReviewLauncher()
        // A non-null value lets onLoadSuccess open the missed-call dialog once. A missing extra
        // yields null, so nothing opens automatically.
        address = requireActivity().intent?.getStringExtra("data1")
        checkFromPushToSnapshot()
        lifecycleScope.launchWhenResumed {
            trackApi.trackEvent(AnalyticsEvent.DOMOFON_HISTORY_VIEW)
            trackApi.trackScreen(ScreenEvent.DOMOFON_HISTORY)
        }
        init()
        initObservers()
        (activity as AppCompatActivity).supportActionBar?.elevation = 0f
        addMenuProvider()
        // Each view creation raises the stored count by one and writes it back at once. For
        // example, a stored 14 becomes 15, which reaches the threshold below.
        intercomHistoryInteractionsCount = intercomHistoryPreferences.getInt(INTERCOM_HISTORY_INTERACTIONS_COUNT_KEY, 0) + 1
        intercomHistoryInteractionsFromArchiveCount = intercomHistoryPreferences.getInt(
            INTERCOM_HISTORY_INTERACTIONS_FROM_ARCHIVE_COUNT_KEY,
            0
        )
        intercomHistoryPreferences.edit {
            putInt(INTERCOM_HISTORY_INTERACTIONS_COUNT_KEY, intercomHistoryInteractionsCount)
        }

        Timber.d(
            "test intercomHistoryInteractionsCount=$intercomHistoryInteractionsCount," +
                " intercomHistoryInteractionsFromArchiveCount=$intercomHistoryInteractionsFromArchiveCount"
        )
        intercomHistoryInteractionsFromArchiveCount = intercomHistoryPreferences.getInt(
            INTERCOM_HISTORY_INTERACTIONS_FROM_ARCHIVE_COUNT_KEY,
            0
        )
        // The presence timer starts only after at least 15 visits and only while the archive
        // counter is 0. For example, count 15 with archive 0 starts it, while count 15 with
        // archive 2 does not.
        if (intercomHistoryInteractionsCount >= APP_REVIEW_INTERCOM_HISTORY_INTERACTIONS_COUNT &&
            intercomHistoryInteractionsFromArchiveCount == 0
        ) {
            viewModel.userPresenceTimer.observe(viewLifecycleOwner, userPresenceTimerObserver)
            viewModel.startUserPresenceTimer()
        }
    }

    override fun onResume() {
        super.onResume()
        // onKeyClick sets needsRefresh before it opens the key screen, so coming back here reloads
        // the tabs and the list once.
        if (viewModel.needsRefresh) refresh()
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.history_call_menu, menu)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            // Only the question button is handled. Returning false lets other menu providers
            // handle the remaining items.
            R.id.menu_question_btn -> onQuestionBtnClick()
            else -> false
        }
    }

    private fun setAppReviewLauncher() {
        appReview.init(requireActivity().activityResultRegistry, viewLifecycleOwner)
    }

    private fun refresh() {
        with(binding) {
            // The tabs are cleared so availableFilterTabsFlow can add back the current set. The
            // list stays hidden until a successful load shows it again.
            tabLayout.removeAllTabs()
            intercomHistoryList.setGone()
        }
        viewModel.refresh()
        viewModel.needsRefresh = false
    }

    private fun addMenuProvider() {
        (requireActivity() as MenuHost).addMenuProvider(this, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    private fun checkFromPushToSnapshot() {
        val imageLink = requireActivity().intent?.getStringExtra(IMAGE_LINK_EXTRA)
        val mac = requireActivity().intent?.getStringExtra(MAC_EXTRA)
        val dateEvent = requireActivity().intent?.getStringExtra(DATE_EVENT_EXTRA)
        // A snapshot from the intent needs both a date and a MAC address. The image link may be
        // null.
        if (!dateEvent.isNullOrEmpty() && !mac.isNullOrEmpty() && dateEvent.isNotEmpty()) {
            // The extras are overwritten with empty strings, which fail the checks above. Later
            // view creations from the same activity intent therefore do not reopen the dialog.
            clearPushData()
            val params = HistoryParams(mac, null, imageLink, null, null)
            // Reparses a day-month-year time into ISO-8601 form with a literal Z, both in UTC. If
            // parsing fails the result is null and no dialog opens.
            val res = dateEvent.toDateWithZone("dd-MM-yyyy HH:mm:ss", "UTC")
                ?.toStringWithZone("yyyy-MM-dd'T'HH:mm:ss'Z'", "UTC")
            if (res != null) {
                val item = HistoryDataItem(res, null, params, imageLink)
                lifecycleScope.launch {
                    // The block runs once the fragment is at least CREATED and reads yardAccess at
                    // that moment. If yardAccess is null, navigateToHistoryFullDialog does
                    // nothing.
                    repeatOnLifecycle(Lifecycle.State.CREATED) {
                        navigateToHistoryFullDialog(item, viewModel.yardAccess)
                    }
                }
            }
        }
    }

    private fun clearPushData() {
        requireActivity().intent.apply {
            putExtra(MAC_EXTRA, String.empty())
            putExtra(IMAGE_LINK_EXTRA, String.empty())
            putExtra(DATE_EVENT_EXTRA, String.empty())
        }
    }

    /**
     * Starts non-null, is overwritten from the intent in onViewCreated, and is set to null by
     * swipe refresh or after the missed-call dialog opens. This stops the dialog from opening
     * automatically again.
     */
    private var address: String? = String.empty()

    private fun initObservers() {
        viewModel.finish.observe(viewLifecycleOwner, finishObserver)
        // Dialog states are collected only while the view is resumed. Null emissions are skipped.
        viewModel.dialogState.collectWithRepeatLifecycle(
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        ) {
            if (it != null) setDialogState(it)
        }

        viewModel.onRefresh.observe(viewLifecycleOwner) {
            historyAdapter.refresh()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels an unfinished submitData when newer PagingData arrives, so
            // only the latest page stream stays bound to the adapter.
            viewModel.setKeyUid(args.keyUid).collectLatest { historyAdapter.submitData(it) }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Every change to the adapter's load states goes to onLoadStateChanged, which switches
            // between loader, error, empty and list views.
            historyAdapter.loadStateFlow.collectLatest { onLoadStateChanged(it) }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Tabs are only ever added, never duplicated. Repeated emissions are harmless, and
            // after refresh clears the tab row the next emission fills it again.
            viewModel.availableFilterTabsFlow.collectLatest { tabs ->
                tabs.forEach { binding.tabLayout.addTabIfNotExists(it) }
            }
        }

        historyAdapter.registerAdapterDataObserver(scrollUpObserver)
    }

    /**
     * Scrolls to the top only when shouldScrollUp is set. After a tab change the first data change
     * after the switch therefore moves the list to position 0.
     */
    private val scrollUpObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            scrollUpIfNeeded()
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            scrollUpIfNeeded()
        }
    }

    override fun onDestroyView() {
        // Removed before the view is torn down because the adapter outlives the view binding that
        // scrollUpIfNeeded uses.
        historyAdapter.unregisterAdapterDataObserver(scrollUpObserver)
        super.onDestroyView()
    }

    private fun scrollUpIfNeeded() {
        if (shouldScrollUp) {
            binding.intercomHistoryList.scrollToPosition(0)
            shouldScrollUp = false
        }
    }

    /**
     * A tab counts as present when an existing tab's tag equals the given HistoryFilterTab. Only
     * tabs not found this way are appended, with their tag and label.
     */
    internal fun TabLayout.addTabIfNotExists(tab: HistoryFilterTab) {
        for (i in 0..tabCount) {
            if (getTabAt(i)?.tag == tab) return
        }
        addTab(newTab().setTag(tab).setText(getTabName(tab)))
    }

    /**
     * Fixed tabs map to string resources. A KeyTab uses its own name and falls back to the generic
     * key label when the name is null.
     */
    private fun getTabName(tab: HistoryFilterTab): String = when (tab) {
        HistoryFilterTab.AllTab -> getString(CoreUiR.string.yard_intercom_history_filter_tab_all)
        HistoryFilterTab.AppTab -> getString(CoreUiR.string.yard_intercom_history_filter_tab_app)
        HistoryFilterTab.CodeTab -> getString(CoreUiR.string.yard_intercom_history_filter_tab_code)
        HistoryFilterTab.FaceTab -> getString(CoreUiR.string.yard_intercom_history_filter_tab_face)
        HistoryFilterTab.HandsetTab -> getString(CoreUiR.string.yard_intercom_history_filter_tab_handset)
        HistoryFilterTab.YandexTab -> getString(CoreUiR.string.yard_intercom_history_filter_tab_yandex)
        is HistoryFilterTab.KeyTab -> tab.name ?: getString(CoreUiR.string.yard_intercom_history_filter_tab_key)
    }

    /**
     * Only items with an image link can open the full dialog. Others show a failure message.
     */
    override fun onItemClick(content: HistoryDataItem) {
        if (content.imageLink != null) {
            navigateToHistoryFullDialog(content, viewModel.yardAccess)
        } else {
            showMessage(R.string.intercom_history_full_display_fail)
        }
    }

    /**
     * The hex UID is sent in decimal form to the keys section. The result returns through
     * renameKeyResultListener, and needsRefresh reloads the list on return.
     */
    override fun onKeyClick(keyId: String) {
        viewModel.needsRefresh = true
        val extra = mapOf(KEY_ID_PARAMS to convertHexUidToDecimal(keyId))
        val intent = navigator.createIntentForResult(requireActivity(), AppSection.KEYS_SELLING, extra)
        renameKeyResultListener.launch(intent)
    }

    private fun init() = with(binding) {
        // Filter tabs and pull-to-refresh exist only for the full history, not for a single-key
        // view.
        tabLayout.setVisibleWithAnimate(args.keyUid == null)
        intercomHistoryRefresh.isEnabled = args.keyUid == null
        historyAdapter.setItemClickListener(this@IntercomHistoryFragment)
        intercomHistoryList.layoutManager = LinearLayoutManager(requireActivity())
        intercomHistoryList.adapter = historyAdapter
        intercomHistoryList.addItemDecoration(StickItemDecoration(historyAdapter, requireContext()))
        intercomHistoryList.addItemDecoration(IntercomHistoryItemDecoration(requireContext()))

        // Holds one brand color, spread into setColorSchemeColors below.
        val mSwipeRefreshLayoutColors = intArrayOf(
            ContextCompat.getColor(requireContext(), CoreUiR.color.colorBrandBlue)
        )

        intercomHistoryRefresh.apply {
            // A manual refresh clears address so the missed-call dialog does not reopen. The
            // spinner stops at once, and later load states drive what is shown.
            setOnRefreshListener {
                address = null
                refresh()
                isRefreshing = false
            }
            setColorSchemeColors(*mSwipeRefreshLayoutColors)
        }

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Tabs whose tag is not a HistoryFilterTab are ignored.
                val filterTab = tab?.tag as? HistoryFilterTab
                if (filterTab != null) {
                    // Writing the selected filter lets the view model switch the data.
                    // shouldScrollUp makes the resulting list change scroll to the top.
                    viewModel.selectedFilterTabFlow.value = filterTab
                    shouldScrollUp = true
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

            override fun onTabReselected(tab: TabLayout.Tab?) = Unit
        })
    }

    private fun onQuestionBtnClick(): Boolean {
        // The same chatQuid is sent as the chat start block and as an analytics parameter.
        // Returning true marks the menu item as handled.
        val extras = hashMapOf("startBlockId" to viewModel.chatQuid)
        trackApi.trackAnalyticsEvent(
            CoreAnalyticsEvent.SUPPORT_CHAT_HAVE_QUESTIONS_CLICK,
            bundleOf(Param.PARAM_CHAT_QID.value to viewModel.chatQuid)
        )
        trackApi.trackAnalyticsEvent(
            CoreAnalyticsEvent.SUPPORT_CHAT_SCREEN_VIEW,
            bundleOf(Param.PARAM_SOURCE.value to "screen_event_history")
        )
        navigator.toSection(requireActivity(), AppSection.CHAT, extras, false)
        return true
    }

    internal fun onLoadStateChanged(loadStates: CombinedLoadStates) {
        // Only the refresh state counts; append and prepend states are ignored. Any state other
        // than Error or Loading, such as NotLoading, is treated as success.
        when (loadStates.refresh) {
            is LoadState.Error -> showLoadingError()
            is LoadState.Loading -> onShowLoader()
            else -> onLoadSuccess()
        }
    }

    private fun onLoadSuccess() {
        viewModel.onSuccess()
        if (historyAdapter.isEmpty()) showEmptyList()
        else {
            hideEmptyList()
            onShowSuccessList()
            // address is non-null on a first load opened with or without the intent extra (it
            // starts empty). It is cleared before navigating, so the missed-call dialog opens at
            // most once.
            if (address != null) {
                historyAdapter.getContentMissedCall()?.content?.let {
                    address = null
                    navigateToHistoryFullDialog(it, viewModel.yardAccess)
                }
            }
        }
    }

    private fun hideEmptyList() {
        binding.intercomHistoryEmpty.setInvisible()
    }

    private fun showLoadingError() {
        showEmptyList()
        viewModel.onError()
    }

    private fun showEmptyList() {
        with(binding) {
            intercomHistoryEmpty.setVisible()
            intercomHistoryList.setGone()
            intercomHistoryRefresh.isRefreshing = false
        }
    }

    /**
     * While loading, only the empty view is hidden. The list keeps its current visibility.
     */
    private fun onShowLoader() {
        viewModel.onLoading(false)

        with(binding) {
            intercomHistoryEmpty.setGone()
        }
    }

    private fun onShowSuccessList() = with(binding) {
        intercomHistoryEmpty.setGone()
        intercomHistoryList.setVisible()
        intercomHistoryRefresh.isRefreshing = false
    }

    private val finishObserver = Observer<Boolean> {
        // A true value from the view model closes the screen through back navigation.
        if (it) requireActivity().onBackPressed()
    }

    internal fun navigateToHistoryFullDialog(item: HistoryDataItem, yardAccess: YardAccess?) {
        // Pops back to the history destination but keeps it, so repeated opens replace the earlier
        // dialog instead of stacking.
        val navOptions = NavOptions.Builder()
            .setPopUpTo(R.id.intercomHistory, false)
            .build()
        // Without yard access nothing is navigated. Its hasUdr and hasSubscription flags are
        // passed as dialog arguments.
        yardAccess?.let {
            val action = IntercomHistoryFragmentDirections.toHistoryFullDialog(
                item,
                it.hasUdr,
                it.hasSubscription
            )
            findNavController().safeNavigate(action, navOptions)
        }
    }

    private fun setDialogState(state: DialogState) {
        // An already shown state dialog is updated in place. A new one is created only when no
        // fragment has the tag.
        val dialog = childFragmentManager.findFragmentByTag(DIALOG_TAG) as? StateDialogFragment
        if (dialog != null) {
            dialog.setState(state)
        } else {
            showDialog(state)
        }
    }

    private fun showDialog(state: DialogState) {
        // A Dismiss state with no dialog on screen needs no action.
        if (state is DialogState.Dismiss) {
            return
        }

        // Exceptions from the fragment transactions are swallowed. Running pending transactions
        // after the dismiss and after the show makes each finish before the next step, so the tag
        // lookup in setDialogState sees the new dialog.
        runCatching {
            childFragmentManager.findFragmentByTag(DIALOG_TAG)
                ?.takeIf { it is DialogFragment }
                ?.let { it as DialogFragment }
                ?.dismissAllowingStateLoss()
            childFragmentManager.executePendingTransactions()

            StateDialogFragment.instance(state)
                .showAllowingStateLoss(childFragmentManager, DIALOG_TAG)
            childFragmentManager.executePendingTransactions()
        }
    }

    /**
     * Registered as a field initializer, during fragment construction, because the Activity Result
     * API requires registration before the fragment is created.
     */
    private var renameKeyResultListener: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        onNewActivityResult(it)
    }

    private fun onNewActivityResult(activityResult: ActivityResult) {
        // The list is refreshed only on RESULT_OK with a result intent present.
        val isTrue = activityResult.resultCode == RESULT_OK
        val hasNewName = activityResult.data?.getBooleanExtra(NEW_NAME_KEY, false)
        if (isTrue && hasNewName != null) {
            historyAdapter.refresh()
        }
    }

    /**
     * Null timer data is ignored. TIMER_START only logs, and TIMER_END may lead to a review
     * request.
     */
    private val userPresenceTimerObserver = Observer<UserPresenceTimerData> { timerData ->
        timerData?.let {
            when (it.timerState) {
                UserPresenceTimerState.TIMER_START -> userPresenceTimerStart()
                UserPresenceTimerState.TIMER_END -> userPresenceTimerEnd()
            }
        }
    }

    private fun userPresenceTimerEnd() {
        Timber.d("AppReview: history timer stop")
        Timber.d(
            "AppReview: intercomHistoryInteractionsCount=$intercomHistoryInteractionsCount," +
                " intercomHistoryInteractionsFromArchiveCount=$intercomHistoryInteractionsFromArchiveCount"
        )
        // AppReview decides eligibility for the "intercomHistory" key. This screen only asks.
        if (appReview.isEligibleForReview("intercomHistory")) {
            requestAppReview()
        }
    }

    private fun userPresenceTimerStart() {
        Timber.d("AppReview: history timer start")
    }

    private fun requestAppReview() {
        val activity = context.activity()
        // Skips the request when there is no live activity.
        if (activity != null && !activity.isDestroyed) {
            Timber.d("AppReview: navController?.currentDestination=${navController?.currentDestination}")
            lifecycleScope.launch {
                navController?.let { navController ->
                    if (navController.currentDestination?.id == R.id.intercomHistory) {
                        appReview.requestReview(requireActivity(), "intercomHistory")
                        // The visit counter is reset to 0 after a request, so another 15 visits
                        // are needed before the timer can start again.
                        intercomHistoryPreferences.edit {
                            putInt(INTERCOM_HISTORY_INTERACTIONS_COUNT_KEY, 0)
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Intent extra keys for a snapshot passed in the launching intent, read by
         * checkFromPushToSnapshot and cleared by clearPushData.
         */
        private const val MAC_EXTRA = "mac"
        private const val IMAGE_LINK_EXTRA = "image_link"
        private const val DATE_EVENT_EXTRA = "date_event"

        /**
         * Tag used to find the one state dialog in the child fragment manager.
         */
        private const val DIALOG_TAG = "HISTORY_STATE_DIALOG"
        private const val KEY_ID_PARAMS = "keyId"
        private const val NEW_NAME_KEY = "has_new_name"

        const val INTERCOM_HISTORY_PREF_KEY = "intercom_history_pref"
        private const val INTERCOM_HISTORY_INTERACTIONS_COUNT_KEY = "intercom_history_interactions_count"
        const val INTERCOM_HISTORY_INTERACTIONS_FROM_ARCHIVE_COUNT_KEY =
            "intercom_history_interactions_from_archive_count"
        /**
         * The visit count needed before the review timer starts. The archive threshold is public
         * and is not read in this fragment.
         */
        private const val APP_REVIEW_INTERCOM_HISTORY_INTERACTIONS_COUNT = 15
        const val APP_REVIEW_INTERCOM_HISTORY_INTERACTIONS_FROM_ARCHIVE_COUNT = 10
    }
}

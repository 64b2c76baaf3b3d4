/*
 * Shows one level of the street camera hierarchy, for the camId passed in the navigation
 * arguments, loaded through StreetsMainViewModel and drawn by StreetsListAdapter. onAttach injects
 * dependencies; onViewCreated then sets up the action bar, menu, list and pull-to-refresh, starts
 * the load and observes three view-model streams. The list stream switches the screen between
 * loading, content and error views. A successful list also stores its first item for the map menu
 * action. A group click opens this screen again one level deeper, a camera click opens the player,
 * and opening the player can lead to an app review request.
 */
package net.calmelor.feature.streets_impl.presentation.main.group

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calmelor.extensions.activity
import com.calmelor.extensions.empty
import com.calmelor.extensions.safeNavigate
import com.calmelor.extensions.setGone
import com.calmelor.extensions.setInvisible
import com.calmelor.extensions.setVisible
import com.calmelor.extensions.utils.Resource
import com.calmelor.extensions.utils.Status
import javax.inject.Inject
import kotlinx.coroutines.launch
import net.calmelor.android.feature.streets_impl.R
import net.calmelor.android.feature.streets_impl.databinding.FragmentStreetsGroupListBinding
import net.calmelor.android.library.core_common_ui.R as CoreCommonUiR
import net.calmelor.component.app_review_api.AppReviewFeatureApi
import net.calmelor.component.app_review_api.data.AppReviewInterval
import net.calmelor.feature.streets_api.data.CameraInfo
import net.calmelor.feature.streets_api.data.CameraSourceType
import net.calmelor.feature.streets_impl.analytics.ScreenEvent
import net.calmelor.feature.streets_impl.analytics.StreetsAnalyticsEvent
import net.calmelor.feature.streets_impl.presentation.BaseStreetFragment
import net.calmelor.feature.streets_impl.presentation.adapter.StreetsClickListener
import net.calmelor.feature.streets_impl.presentation.adapter.StreetsListAdapter
import net.calmelor.feature.streets_impl.presentation.main.StreetsMainViewModel
import net.calmelor.library.core_analytics.events.CoreAnalyticsEvent
import net.calmelor.library.core_analytics.events.Param
import net.calmelor.library.core_common_ui.error.ErrorState
import net.calmelor.library.core_navigation.section.AppSection

internal class StreetsGroupListFragment :
    BaseStreetFragment(R.layout.fragment_streets_group_list), StreetsClickListener, MenuProvider {

    /**
     * Bound to the fragment's view, so it may only be used between onViewCreated and the view's
     * destruction.
     */
    private val binding by viewBinding(FragmentStreetsGroupListBinding::bind)

    private val viewModel: StreetsMainViewModel by viewModels { factory }

    /**
     * The fragment passes itself as the click listener, so onGroupClick, onCameraClick and
     * onMoreClick receive the adapter's clicks.
     */
    private val streetsAdapter: StreetsListAdapter = StreetsListAdapter(this)
    private val args by navArgs<StreetsGroupListFragmentArgs>()
    /**
     * Lazy, so the arguments are read on first use in onViewCreated, when the fragment arguments
     * are already set.
     */
    private val isVideoMonitoring by lazy { args.isVideoMonitoring }
    private val camId by lazy { args.camId }
    /**
     * First item of the last successful non-empty list. While it is null, the map menu item does
     * nothing.
     */
    private var cityPosition: CameraInfo? = null

    @Inject
    lateinit var appReviewFeatureApi: AppReviewFeatureApi

    /**
     * Lazy because appReviewFeatureApi is only injected in onAttach; reading it earlier would
     * throw for an uninitialized lateinit property.
     */
    private val appReview by lazy {
        appReviewFeatureApi.appReview()
    }

    companion object {
        /**
         * 30 × 24 × 60 × 60 × 1000 = 2,592,000,000 ms, passed as the AppReviewInterval.
         */
        private const val APP_REVIEW_STREETS_AFTER_SHOWING_DELAY_MS = 2592000000L // 30 days
        /**
         * Compared as a string against camId, so only camId "16" gets the empty subtitle.
         */
        private const val STREETS_GROUP_MAIN_ID = 16
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so injected fields are ready before any later
        // lifecycle callback uses them.
        streetsComponent.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Needs viewLifecycleOwner, so it has to run here and not in onCreate.
        setAppReviewLauncher()
        addMenuProvider()
        viewModel.trackScreen(ScreenEvent.STREETS_LIST)

        (activity as AppCompatActivity).supportActionBar?.run {
            title = if (isVideoMonitoring) getString(R.string.streets_yard_label)
            else getString(R.string.streets_label)
            setDisplayHomeAsUpEnabled(true)
            // The top-level group shows no subtitle
            if (camId == "$STREETS_GROUP_MAIN_ID") setSubtitle(String.empty())
        }

        // The adapter and refresh listener are attached before the first load, so the first result
        // has a list to fill.
        init()
        loadList()

        binding.becomeAbonent.setGone()
        // The observers are bound to the view lifecycle, so they detach when the view is
        // destroyed. A recreated view gets the latest value again.
        viewModel.streetsList.observe(viewLifecycleOwner, mainListObserver)
        viewModel.isRefresh.observe(viewLifecycleOwner, refreshStateObserver)
        viewModel.hasOpenedPlayer.observe(viewLifecycleOwner, hasOpenedPlayerObserver)
    }

    private fun setAppReviewLauncher() {
        appReview.init(requireActivity().activityResultRegistry, viewLifecycleOwner)
    }

    private fun addMenuProvider() {
        (requireActivity() as MenuHost).addMenuProvider(this, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.streets_main_menu, menu)
    }

    /**
     * Returns true for handled items; false lets other menu providers handle the selection.
     */
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            R.id.streets_search -> {
                val action = StreetsGroupListFragmentDirections.streetsToSearch(args.camId)
                navController.safeNavigate(action)
                return true
            }

            R.id.streets_map -> {
                // With no list loaded yet nothing happens, but the selection is still reported as
                // handled.
                cityPosition?.run {
                    val action = StreetsGroupListFragmentDirections.streetsToMap(this)
                    navController.safeNavigate(action)
                }
                return true
            }

            else -> return false
        }
    }

    private val mainListObserver = Observer<Resource<List<CameraInfo>>> { response ->
        when (response?.status) {
            Status.SUCCESS -> handleSuccessfulResponse(response.data)
            Status.ERROR -> handleErrorOnRequest()
            Status.LOADING -> showLoading()
            else -> Unit
        }
    }

    override fun onGroupClick(info: CameraInfo) {
        // Opens another instance of this screen for the clicked group's camId. The group name then
        // becomes the action bar subtitle.
        val action = StreetsGroupListFragmentDirections.toNextGroup(info.camId)
        navController.safeNavigate(action)
        setupActionBar(info.camName)
    }

    /**
     * Clicks on the "more" item have no effect on this screen.
     */
    override fun onMoreClick() = Unit
    override fun onCameraClick(info: CameraInfo) {
        toPlayer(info)
    }

    private fun setupActionBar(title: String?) {
        (activity as AppCompatActivity).supportActionBar?.run {
            subtitle = title
        }
    }

    private fun toPlayer(info: CameraInfo) {
        // Ignores the click unless the group list is the current destination, so a second quick
        // tap does not navigate twice.
        if (navController.currentDestination?.id != R.id.streetsGroup) return
        viewModel.trackEvent(StreetsAnalyticsEvent.STREETS_CAMERA_SELECTED, bundleOf(
            Param.PARAM_LABEL.value to info.camName
        ))

        with(
            StreetsGroupListFragmentDirections.toPlayer(
                info,
                CameraSourceType.STREET
            )
        ) {
            navController.safeNavigate(this)
            // Sets the flag after navigation starts; hasOpenedPlayerObserver reacts to it.
            viewModel.setHasOpenedPlayer()
        }
    }

    private fun init() {
        with(binding) {
            streetsMainList.adapter = streetsAdapter
            streetsMainRefresh.run {
                // A one-color array, spread into setColorSchemeColors below, so the refresh
                // spinner uses only the primary color.
                val color = intArrayOf(
                    ContextCompat.getColor(
                        requireContext(),
                        CoreCommonUiR.color.primary
                    )
                )
                // Pull-to-refresh calls refreshStreets instead of loadStreets. The spinner state
                // comes back through isRefresh.
                setOnRefreshListener {
                    refreshList()
                }
                setColorSchemeColors(*color)
            }
            questionsLayout.questions.setOnClickListener(questionClickListener)
        }
    }

    private val refreshStateObserver = Observer<Boolean> {
        binding.streetsMainRefresh.isRefreshing = it
    }

    private fun handleSuccessfulResponse(response: List<CameraInfo>?) {
        // For a null or empty list only the info view is shown, and the adapter keeps whatever it
        // showed before.
        if (!response.isNullOrEmpty()) {
            streetsAdapter.submitList(response)
            cityPosition = response.first()
        } else {
            binding.streetsMainInfo.setVisible()
        }

        hideLoading()
        binding.state.setGone()
    }

    private fun handleErrorOnRequest() {
        with(binding) {
            // The error view's retry action repeats the normal load, not the refresh.
            state.updateState(ErrorState.NoInternet) {
                loadList()
            }
            hideLoading()
            state.setVisible()
        }
    }

    private fun showLoading() = with(binding) {
        streetsMainProgress.setVisible()
        // Invisible rather than gone, so the list keeps its layout space while the progress
        // indicator shows.
        streetsMainList.setInvisible()
    }

    private fun hideLoading() = with(binding) {
        streetsMainProgress.setGone()
        streetsMainList.setVisible()
    }

    private fun loadList() {
        viewModel.loadStreets(camId, isVideoMonitoring)
    }

    private fun refreshList() {
        viewModel.refreshStreets(camId, isVideoMonitoring)
    }

    private val questionClickListener = View.OnClickListener {
        val params = hashMapOf<String, String>()
        // startBlockId passes the view model's qid to the chat section as its starting block.
        params["startBlockId"] = viewModel.qid
        viewModel.trackAnalytics(CoreAnalyticsEvent.SUPPORT_CHAT_HAVE_QUESTIONS_CLICK, bundleOf(Param.PARAM_CHAT_QID.value to viewModel.qid))
        viewModel.trackAnalytics(CoreAnalyticsEvent.SUPPORT_CHAT_SCREEN_VIEW, bundleOf(Param.PARAM_SOURCE.value to "screen_street_online"))
        sectionNavigator.toSection(requireActivity(), AppSection.CHAT, params, false)
    }

    private val hasOpenedPlayerObserver = Observer<Boolean> { isOpened: Boolean ->
        if (isOpened && appReview.isEligibleForReview("streetsOnline")) {
            requestAppReview()
        }
    }

    private fun requestAppReview() {
        val activity = context?.activity()
        // Skips the request when the fragment has no host activity or the activity is already
        // destroyed.
        if (activity != null && !activity.isDestroyed) {
            lifecycleScope.launch {
                // Checked again inside the coroutine. If the group list is no longer the current
                // destination by then, no review is requested.
                if (navController.currentDestination?.id != R.id.streetsGroup) return@launch
                appReview.requestReview(
                    activity = requireActivity(),
                    source = "streetsOnline",
                    reviewInterval = AppReviewInterval(APP_REVIEW_STREETS_AFTER_SHOWING_DELAY_MS)
                )
            }
        }
    }
}

/*
 * Shows one TV channel's schedule: day tabs linked to a pager, a vertical list of programs, a
 * preview image that opens the player, and a favourite star in the options menu. The view model is
 * built only when the factory is ready, and every later use of it is null-safe. The fragment sets
 * the channel id and observes the channel first; only when the channel loads does it wire the
 * tabs, program list, other observers and listeners, and attach the tab mediator. On resume it may
 * ask for an in-app review once the player has been opened long enough, but only if this screen is
 * still the current destination.
 */
package net.calmelor.feature.tv_impl.presentation.pages.channel

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.calmelor.extensions.activity
import com.calmelor.extensions.empty
import com.calmelor.extensions.safeNavigate
import com.calmelor.extensions.setGone
import com.calmelor.extensions.setVisibility
import com.calmelor.extensions.showAlert
import com.calmelor.extensions.showToast
import kotlinx.coroutines.launch
import net.calmelor.android.feature.tv_impl.R
import net.calmelor.android.feature.tv_impl.databinding.FragmentTvChannelBinding
import net.calmelor.android.library.core_common_ui.R as CoreUiR
import net.calmelor.component.app_review_api.AppReview
import net.calmelor.component.app_review_api.data.AppReviewInterval
import net.calmelor.feature.tv_api.data.TvChannel
import net.calmelor.feature.tv_impl.analytics.TvAnalyticsEvent
import net.calmelor.feature.tv_impl.data.TvProgramState
import net.calmelor.feature.tv_impl.data.TvTabProgram
import net.calmelor.feature.tv_impl.data.UiTvProgram
import net.calmelor.feature.tv_impl.presentation.BaseTvFragment
import net.calmelor.feature.tv_impl.presentation.adapters.ProgramPageAdapter
import net.calmelor.feature.tv_impl.presentation.adapters.TvProgramAdapter
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.core_common_ui.utils.setImage
import timber.log.Timber

/**
 * Program taps reach onClick through TvProgramAdapter.TvProgramClickListener, and setupTvProgram
 * registers this fragment as that listener.
 */
class TvChannelFragment : BaseTvFragment(R.layout.fragment_tv_channel),
    TvProgramAdapter.TvProgramClickListener {
    private val binding: FragmentTvChannelBinding by viewBinding(FragmentTvChannelBinding::bind)
    private val args: TvChannelFragmentArgs by navArgs()
    private lateinit var programLayoutManager: LinearLayoutManager
    private val pagesAdapter: ProgramPageAdapter = ProgramPageAdapter()

    /**
     * Read once, on first access, from the view model's tabs. The first access comes in
     * setupTvTabs after viewModel is assigned; if viewModel is null at that moment, the list stays
     * null for the fragment's life.
     */
    private val pagesList: List<TvTabProgram>? by lazy {
        getPages()
    }
    /**
     * Assigned in onCreateOptionsMenu, so anything that touches it must check isInitialized first.
     */
    private lateinit var starMenu: Menu

    private var viewModel: TvProgramViewModel? = null

    /**
     * Titles each tab from the page at the same position, or uses an empty title when there is no
     * page list.
     */
    private val programPageConfigurator =
        TabLayoutMediator.TabConfigurationStrategy { tab, position ->
            tab.text = pagesList?.get(position)?.title ?: String.empty()
        }

    /**
     * Selecting a tab moves the pager without animation and passes the index to the view model;
     * unselect and reselect do nothing.
     */
    private val programPageListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.let {
                binding.tvProgramPages.setCurrentItem(it.position, false)
                viewModel?.setTab(it.position)
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {

        }

        override fun onTabReselected(tab: TabLayout.Tab?) {

        }
    }

    /**
     * A null result is ignored. Failure shows the generic error string rather than the server
     * message. NoInternet leaves the screen as it is.
     */
    private val programObserver = Observer<Result<List<UiTvProgram>?>?> { result ->
        result ?: return@Observer
        when (result) {
            is Result.Success -> {
                onSuccessLoadingPrograms(result.value)
            }
            is Result.Failure -> {
                val message = result.errorMessage
                showToast(
                    getString(
                        CoreUiR.string.error_state
                    )
                )
            }
            is Result.NoInternet -> {
            }
        }
    }

    /**
     * While loading, the list is hidden behind the progress bar. Success builds the rest of the
     * screen, and an error shows a toast only when it carries a message.
     */
    private val channelObserver = Observer<UIState<TvChannel>?> { state ->

        state?.handleState(
            successDelegate = { channel ->
                onSuccessLoadChannel(channel)
            },
            errorDelegate = { error ->
                error?.let { showToast(it) }
            },
            loadingDelegate = {
                hideUiBeforeLoading(true)
            }
        )
    }

    private val imageObserver =
        Observer<String> { image -> binding.tvImage.setImage(image) }

    /**
     * The favourite state can arrive before the options menu exists; that update is skipped, and
     * onCreateOptionsMenu applies isFavorite itself.
     */
    private val favoriteObserver = Observer<Boolean> { state ->
        if (::starMenu.isInitialized) {
            changeFavoriteIcon(state)
        }
    }

    /**
     * Created on first use, which is setAppReviewLauncher in onViewCreated.
     */
    private val appReview: AppReview by lazy { appReviewFeatureApi.appReview() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers the review launcher with the activity result registry, tied to the view
        // lifecycle, before anything else on the screen is set up.
        setAppReviewLauncher()
        // Without an initialized factory, viewModel stays null and nothing below loads.
        if (checkIsInitializedFactory()) {
            viewModel =
                ViewModelProvider(this, factory)[TvProgramViewModel::class.java]
        }
        // A missing channel id falls back to CHANNEL_ID_NOT_EXIST.
        val id: Int = args.channelId?.toInt() ?: CHANNEL_ID_NOT_EXIST
        viewModel?.setCurrentChannel(id)
        setHasOptionsMenu(true)
        viewModel?.currentChannel?.observe(
            viewLifecycleOwner,
            channelObserver
        )
        // Runs after the channel observer is attached, using the end time passed in the navigation
        // arguments.
        checkProgramFinished()
    }

    private fun setAppReviewLauncher(){
        appReview.init(requireActivity().activityResultRegistry, viewLifecycleOwner)
    }

    override fun onResume() {
        super.onResume()
        // Worked example: player opened at t and now at t + 71000 ms is past t + 70000, so a
        // review is requested; at t + 60000 it is not. Long.MAX_VALUE and null mean no review, and
        // skipping MAX_VALUE also avoids overflow in the addition below.
        val currentTimeMillis = System.currentTimeMillis()
        val playerOpenedTime = viewModel?.playerOpenTime?.value
        if (playerOpenedTime != Long.MAX_VALUE && appReview.isEligibleForReview("tv")) {
            playerOpenedTime?.let {
                val playerOpenedTimePlusTimeOut = playerOpenedTime + PLAYER_OPEN_FOR_MS
                Timber.d("AppReview: tv time; now=$currentTimeMillis, opened player at=$playerOpenedTimePlusTimeOut")
                if (currentTimeMillis > playerOpenedTimePlusTimeOut) {
                    requestAppReview()
                }
            }

        }
    }


    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.channel_menu, menu)
        // Kept so that changeFavoriteIcon can swap the star later.
        starMenu = menu
        super.onCreateOptionsMenu(menu, inflater)
        // Applies the current favourite flag at once, covering updates the observer skipped before
        // the menu existed.
        viewModel?.let { changeFavoriteIcon(it.isFavorite) }
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the star is handled here; any other item returns false so other handlers can take
        // it.
        when (item.itemId) {
            R.id.favorite_star -> {
                viewModel?.favoriteClick()
                return true
            }
        }
        return false
    }

    private fun checkProgramFinished() {
        // The alert appears only when an end time was passed and the view model reports the
        // program finished; a null view model means no alert.
        if (args.programEndTime?.let { viewModel?.checkProgramFinished(it) } == true) {
            showAlert(
                message = getString(R.string.program_finished_msg),
                getString(R.string.positive_button) to {}
            )
        }
    }

    private fun changeFavoriteIcon(state: Boolean) {
        // The star is taken to be the first item, and an empty menu is left untouched.
        if (starMenu.size() != 0) {
            starMenu.getItem(0).setIcon(
                if (state) R.drawable.outline_star_24 else R.drawable.outline_star_border_24
            )
        }
    }

    override fun onClick(tvProgram: UiTvProgram) {
        // The view model is always told about the tap first. Future programs then offer a
        // reminder, empty ones show a toast, and other states need nothing more here.
        viewModel?.onProgramClick(tvProgram)
        if (tvProgram.state == TvProgramState.FUTURE) {
            showFutureProgramAlert(tvProgram)
        }
        if (tvProgram.state == TvProgramState.EMPTY) {
            showForbiddenAlert()
        }
    }


    private fun onSuccessLoadChannel(channel: TvChannel?) {
        // The activity title set here is later passed to the player as its title.
        requireActivity().title = channel?.name
        setupTvTabs()
        setupTvProgram()
        setObservers()
        setListeners()
        TabLayoutMediator(
            binding.tvProgramTabLayout,
            binding.tvProgramPages,
            programPageConfigurator
        ).attach()
        // Only an explicit false hides the player area; a null channel or null flag leaves it
        // shown.
        if (channel?.canEther == false) {
            binding.playerLayout.setGone()
        }
        hideUiBeforeLoading(false)
    }

    private fun onSuccessLoadingPrograms(tvPrograms: List<UiTvProgram>?) {
        tvPrograms?.let { programs ->
            if (checkIsInitializedTvProgramAdapter()) {
                programAdapter.setProgram(programs)
            }
            binding.tvEmpty.setVisibility(programs.isEmpty())
            // The currently playing program is marked with the play icon
            val scrollPosition = programs.indexOfFirst {
                it.icon == CoreUiR.drawable.ic_play_circle
            }
            if (scrollPosition != -1 && !programs[scrollPosition].image.isNullOrEmpty()) {
                binding.tvImage.setImage(programs[scrollPosition].image)
            } else {
                val iconUrl = viewModel?.localChannel?.iconUrl
                binding.tvImage.setImage(iconUrl)
            }
            // programLayoutManager is set in setupTvProgram, which runs before setObservers
            // registers this observer.
            programLayoutManager.scrollToPosition(scrollPosition)
        }

    }

    private fun setListeners() {
        binding.tvProgramTabLayout.addOnTabSelectedListener(programPageListener)
        binding.tvImage.setOnClickListener { videoClick() }
    }


    private fun hideUiBeforeLoading(state: Boolean) {
        // true shows the spinner and hides the list; false does the reverse.
        binding.tvProgram.setVisibility(!state)
        binding.tvProgramProgressBar.setVisibility(state)
    }

    private fun showForbiddenAlert() {
        showToast(getString(R.string.tv_alert_forbidden))
    }

    private fun showFutureProgramAlert(tvProgram: UiTvProgram) {
        showAlert(message = getString(R.string.tv_alert_text, tvProgram.name),
            getString(R.string.tv_alert_yes) to { viewModel?.createNotification(tvProgram) },
            getString(R.string.tv_alert_no) to {})
    }

    private fun setupTvTabs() {
        pagesList?.let { pagesAdapter.setPages(it) }
        binding.tvProgramPages.apply {
            adapter = pagesAdapter
            // Starts on the middle page: with 7 pages, 7 / 2 gives index 3. This runs before the
            // mediator attaches, so the tabs follow the pager.
            pagesList?.let { setCurrentItem(it.size / 2, false) }
        }
    }

    private fun setupTvProgram() {
        if (checkIsInitializedTvProgramAdapter()) {
            programAdapter.setListener(this)
        }
        // A new layout manager is made each time the channel loads; the divider follows its
        // vertical orientation.
        programLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        val dividerItemDecoration = DividerItemDecoration(
            binding.tvProgram.context,
            programLayoutManager.orientation
        )
        if (checkIsInitializedTvProgramAdapter()) {
            binding.tvProgram.apply {
                adapter = programAdapter
                layoutManager = programLayoutManager
                addItemDecoration(dividerItemDecoration)
            }
        }
    }

    private fun setObservers() {
        viewModel?.let {
            // Bound to the view lifecycle, so these stop when the view is destroyed.
            it.currentPrograms.observe(viewLifecycleOwner, programObserver)
            it.currentImage.observe(viewLifecycleOwner, imageObserver)
            it.favoriteState.observe(viewLifecycleOwner, favoriteObserver)
        }
    }


    private fun getPages() = viewModel?.tabs

    private fun videoClick() {
        // A null isLive is tracked as a VOD play.
        val event = if (viewModel?.isLive == true) {
            TvAnalyticsEvent.TV_PROGRAM_PLAY_LIVE
        } else {
            TvAnalyticsEvent.TV_PROGRAM_PLAY_VOD
        }
        viewModel?.trackEvent(event)
        viewModel?.let {
            openPlayer(it.currentStream)
        }
    }

    private fun openPlayer(url: String?) {
        // Saves this channel as the last one before leaving. A null stream becomes an empty url,
        // and the player is marked as opened only after navigating.
        viewModel?.saveLastChannel()
        val directions = TvChannelFragmentDirections.toPlayer(
            requireActivity().title.toString(),
            viewModel?.isLive
                ?: false,
            url.orEmpty()
        )
        findNavController().safeNavigate(directions)
        viewModel?.setHasOpenedPlayer()
    }

    private fun requestAppReview() {
        context.activity()?.let { activity ->
            if (activity.isDestroyed) return

            lifecycleScope.launch {
                run {
                    // If there is no nav controller or destination, the coroutine ends quietly.
                    val navController = runCatching { findNavController() }.getOrNull() ?: return@launch
                    val currentScreenId = navController.currentDestination?.id ?: return@launch
                    // Asks for a review only while this channel screen is still on top, with the
                    // "tv" key used in onResume.
                    if (currentScreenId == R.id.tvChannelCardFragment) {
                        Timber.d("AppReview: navController?.currentDestination=${runCatching { findNavController() }.getOrNull()?.currentDestination.toString()}")
                        appReview.requestReview(
                            this@TvChannelFragment.requireActivity(),
                            "tv",
                            AppReviewInterval(APP_REVIEW_TV_AFTER_SHOWING_DELAY_MS)
                        )
                    }
                }
            }

        }
    }

    companion object {
        /**
         * 90 days in milliseconds: 90 × 86400000 = 7776000000.
         */
        const val APP_REVIEW_TV_AFTER_SHOWING_DELAY_MS = 90 * 86400000L
        // How long after opening the player a review may be requested
        const val PLAYER_OPEN_FOR_MS = 70 * 1000L
    }
}

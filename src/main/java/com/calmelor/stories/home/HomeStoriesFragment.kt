/*
 * Shows the home screen's horizontal story strip and routes taps on its items. A view model built
 * by the shared configuration's factory publishes the list, which the observer passes to the
 * adapter. Tapping a story opens a browser, a deep link or the favorites screen. A touch listener
 * reports a tracking event on the first touch down, then ignores touches for ten seconds. The host
 * should call setDeeplinkHandler for deep links to open, and update refreshes the data once the
 * fragment has started.
 */
package com.calmelor.stories.home

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import by.kirich1409.viewbindingdelegate.viewBinding

import com.calmelor.extensions.setVisibility
import com.calmelor.stories.R
import com.calmelor.stories.adapter.StoriesAdapter
import com.calmelor.stories.adapter.decorator.StoriesItemDecorator
import com.calmelor.stories.adapter.viewHoler.SuperStoryTimerViewHolder
import com.calmelor.stories.browser.StoriesBrowserActivity
import com.calmelor.stories.data.HasVariousLinks
import com.calmelor.stories.data.ui.callbacks.DeepLinkHandler
import com.calmelor.stories.data.ui.callbacks.OpenStoriesStorage
import com.calmelor.stories.data.ui.callbacks.OpenStoryClick
import com.calmelor.stories.data.ui.viewType.StoryViewType
import com.calmelor.stories.databinding.FragmentStoriesHomeBinding
import com.calmelor.stories.libsettings.StoriesConfiguration
import com.calmelor.stories.utils.showStoryBrowser
import com.calmelor.stories.utils.startFavoriteActivity

class HomeStoriesFragment : Fragment(R.layout.fragment_stories_home) {

    private val viewModel: HomeStoriesViewModel by viewModels(
        factoryProducer = { StoriesConfiguration.diContainer.homeStoriesViewModelFactory }
    )

    /**
     * Stays null until setDeeplinkHandler is called. While it is null, deep-link and web-url taps
     * open nothing, but super stories are still marked viewed.
     */
    private var deepLinkHandler: DeepLinkHandler?= null

    //region Views
    private val binding: FragmentStoriesHomeBinding by viewBinding(FragmentStoriesHomeBinding::bind)
    /**
     * Null when the list is empty or position 0 is not laid out. Only this first item is checked
     * for a super-story timer.
     */
    private val firstViewHolder
        get() = binding.stories.findViewHolderForAdapterPosition(FIRST_STORY_INDEX)
    //endregion

    //region Stories adapter
    private val storiesObserver = Observer<List<StoryViewType>> { stories ->
        stories ?: return@Observer

        storyAdapter.submitList(stories)

        // Hides the list when it is empty and returns to the start after each new list.
        binding.stories.apply {
            setVisibility(stories.isNotEmpty())
            scrollToPosition(0)
        }
    }

    //callbacks
    private val openStoryClick = OpenStoryClick { story ->
        val isSuperStory = story is StoryViewType.SuperStory

        if (isAdded && story is HasVariousLinks) {
            // Order of precedence: targetUrl opens the in-app browser, otherwise deepLink,
            // otherwise webUrl goes to the handler. A story with none of these links, or without
            // HasVariousLinks, is ignored. The super story is marked viewed only when one of the
            // branches runs.
            when {
                story.targetUrl != null -> {
                    if (isSuperStory) viewModel.setSuperStoryViewed(story.id)
                    showStoryBrowser(StoriesBrowserActivity.getParams(requireNotNull(story.targetUrl)))
                }
                story.deepLink != null -> {
                    if (isSuperStory) viewModel.setSuperStoryViewed(story.id)
                    deepLinkHandler?.openDeeplink(requireNotNull(story.deepLink))
                }
                story.webUrl != null -> {
                    if (isSuperStory) viewModel.setSuperStoryViewed(story.id)
                    deepLinkHandler?.openDeeplink(requireNotNull(story.webUrl))
                }
            }
        }
    }

    private val openStoriesStorage = OpenStoriesStorage { startFavoriteActivity() }

    /**
     * Created on first access. Because it is a fragment field, the same adapter is reused when the
     * view is recreated.
     */
    private val storyAdapter by lazy {
        StoriesAdapter(
            openStoriesStorage = openStoriesStorage,
            openStoryClick = openStoryClick
        )
    }
    //endregion

    //region Track story views from stories list
    private val storyTouchHandler = Handler()
    /**
     * Set while tracking is locked and cleared by storyTouchCallback after the delay.
     */
    private var lockTrackingTouchStories = false

    // Tracks a story view on touch down, at most once per TRACKING_LOCK_TIME
    private val storyItemTouchListener: RecyclerView.OnItemTouchListener =
        object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                if (e.action == MotionEvent.ACTION_DOWN && !lockTrackingTouchStories) {
                    viewModel.trackStory()
                    lockTrackingTouchStories = true
                    // storyTouchCallback is declared below, but it is only read when a touch
                    // arrives, by which time construction is finished.
                    storyTouchHandler.postDelayed(storyTouchCallback, TRACKING_LOCK_TIME)
                }

                // Never intercepts, so scrolling and item clicks still reach the list.
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
        }

    private val storyTouchCallback = Runnable {
        lockTrackingTouchStories = false
    }
    //endregion

    companion object {
        private const val FIRST_STORY_INDEX = 0
        /**
         * In milliseconds. For example, a touch at 0 ms is tracked, and later touches are ignored
         * until 10,000 ms have passed.
         */
        private const val TRACKING_LOCK_TIME = 10_000L
    }

    //region Lifecycle
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding binds to the view returned here, so it must be this layout.
        return inflater.inflate(R.layout.fragment_stories_home, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        initObservers()
    }

    /**
     * Restarts the first item's countdown when the screen becomes visible again. onPause stops it,
     * so the two calls stay paired.
     */
    override fun onResume() {
        super.onResume()
        firstViewHolder?.run {
            if (this is SuperStoryTimerViewHolder) storyAdapter.startSuperStoryTimer(this)
        }
    }

    override fun onPause() {
        super.onPause()
        firstViewHolder?.run {
            if (this is SuperStoryTimerViewHolder) storyAdapter.stopSuperStoryTimer(this)
        }
    }
    //endregion

    //region Init UI
    private fun initObservers() {
        // Bound to the view's lifecycle, so updates stop once the view is destroyed and never
        // reach a stale binding.
        viewModel.storiesUI.observe(viewLifecycleOwner, storiesObserver)
    }

    private fun initUI() {
        initRecyclers()
        binding.stories.addOnItemTouchListener(storyItemTouchListener)
    }

    private fun initRecyclers() = binding.stories.apply {
        addItemDecoration(StoriesItemDecorator())
        adapter = storyAdapter
        // Horizontal and not reversed, so position 0 is the leftmost story.
        layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
    }
    //endregion

    //region Public functions
    fun update() = lifecycleScope.launchWhenStarted {
        // Suspended until the fragment is at least started, so a call made earlier waits rather
        // than running immediately.
        viewModel.updateData()
    }

    fun setDeeplinkHandler(handler: DeepLinkHandler) {
        deepLinkHandler = handler
    }
    //endregion
}

/*
 * Shows every TV category as a list and opens the channels screen for the tapped one. It also
 * shows the last watched channel and starts the player when that image is tapped. The promo and
 * help buttons lead to other app sections. Android calls onCreateView first, which creates the
 * binding and click handlers, and then onViewCreated, which gets the optional view model and
 * starts observing it. The player open time saved in the view model is read back in onResume to
 * decide whether to ask for an app review.
 */
package net.calmelor.feature.tv_impl.presentation.pages.categories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.calmelor.extensions.activity
import com.calmelor.extensions.empty
import com.calmelor.extensions.safeNavigate
import com.calmelor.extensions.setVisibility
import com.calmelor.extensions.setVisible
import kotlinx.coroutines.launch
import net.calmelor.android.feature.tv_impl.R
import net.calmelor.android.feature.tv_impl.databinding.FragmentTvCategoriesBinding
import net.calmelor.component.app_review_api.AppReview
import net.calmelor.component.app_review_api.data.AppReviewInterval
import net.calmelor.feature.promotions_api.data.PromotionOpenTag
import net.calmelor.feature.tv_impl.analytics.Param
import net.calmelor.feature.tv_impl.analytics.TvAnalyticsEvent
import net.calmelor.feature.tv_impl.analytics.TvCoreAnalyticsEvent
import net.calmelor.feature.tv_impl.data.TvCategory
import net.calmelor.feature.tv_impl.data.TvLastChannel
import net.calmelor.feature.tv_impl.presentation.TvFragmentDirections
import net.calmelor.feature.tv_impl.presentation.adapters.TvCategoryOutline
import net.calmelor.feature.tv_impl.presentation.pages.TvTabFragment
import net.calmelor.library.core_common.recyclerview.Item
import net.calmelor.library.core_common.recyclerview.OutlinesAdapter
import net.calmelor.library.core_common_ui.utils.setImage
import net.calmelor.library.core_navigation.section.AppSection
import timber.log.Timber

/**
 * Экран с категориями телеканалов
 */
class TvCategoriesFragment : TvTabFragment() {
    /**
     * Assigned in onCreateView; any access before that throws, which is why view setup that
     * touches it runs only from onViewCreated on.
     */
    private lateinit var binding: FragmentTvCategoriesBinding
    /**
     * Stays null when the factory check fails, so every use goes through a safe call and clicks
     * then do nothing tied to it.
     */
    private var viewModel: TvCategoriesViewModel? = null
    /**
     * Lazy, so the feature API is first touched when onViewCreated initialises the review
     * launcher, not at construction.
     */
    private val appReview: AppReview by lazy { appReviewFeatureApi.appReview() }

    override val titleResId: Int
        get() = R.string.tv_tab_categories

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setAppReviewLauncher()
        // Without an initialised factory no view model is created, and later steps silently skip
        // their view model work.
        if (checkIsInitializedFactory()) {
            viewModel = ViewModelProvider(this, factory).get(TvCategoriesViewModel::class.java)
        }
        // Must run after the view model lookup, since the promo button's visibility depends on it.
        initNonAbonentEvents()
        setObserver()
    }

    override fun onResume() {
        super.onResume()
        val now = System.currentTimeMillis()

        // Long.MAX_VALUE is skipped before adding, because adding 70 000 to it would overflow to a
        // negative number and always pass the check below.
        viewModel?.playerOpenTime?.value?.takeIf { it != Long.MAX_VALUE }
            ?.plus(70__000L)
            ?.let {
                if (appReview.isEligibleForReview("tv")) {
                    Timber.d("AppReview: tv categories time; now=$now, opened player at=$it")
                    // Example: player opened at 1 000 000 ms gives a threshold of 1 070 000;
                    // resuming at 1 050 000 asks nothing, resuming at 1 080 000 requests a review.
                    if (now > it) {
                        requestAppReview()
                    }
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentTvCategoriesBinding.inflate(inflater, container, false)
        val adapter = OutlinesAdapter(
            listOf(
                TvCategoryOutline(action)
            )
        ).apply {
            // The list is the fixed set of enum entries in declaration order, not data from the
            // view model.
            submitList(TvCategory.entries)
        }

        binding.tvCategoriesList.run {
            this.adapter = adapter
            layoutManager = LinearLayoutManager(
                requireContext(), LinearLayoutManager.VERTICAL, false
            )
        }

        binding.tvImage.setOnClickListener {
            // Nothing happens while no stream is known.
            viewModel?.currentSteam?.let(::openPlayer)
        }

        binding.help.buttonHelp.setOnClickListener(helpListener)

        return binding.root
    }

    private fun setAppReviewLauncher() {
        appReview.init(
            requireActivity().activityResultRegistry,
            viewLifecycleOwner
        )
    }

    private fun initNonAbonentEvents(): Unit? {
        binding.becomeAbonent.setOnClickListener(becomeAbonentListener)
        // When there is no view model, the button keeps the visibility set in the layout.
        return viewModel?.let { binding.becomeAbonent.setVisibility(it.needShowPromoButton) }
    }

    private fun openPlayer(url: String) {
        viewModel?.trackEvent(TvAnalyticsEvent.TV_PLAY_START)
        // Falls back to an empty title when no last channel has been loaded yet.
        val title = viewModel?.lastChannel?.value?.name ?: String.empty()
        val directions = TvFragmentDirections.toPlayer(
            true,
            url,
            title
        )
        findNavController().safeNavigate(directions)
        // Saved after navigating so that onResume can measure the time since the player was opened
        // when the user comes back.
        viewModel?.setHasOpenedPlayerTime()
    }

    private val lastChannelObserver = Observer<TvLastChannel?> {
        // Null values are ignored, so once shown the player group is not hidden again by this
        // observer.
        it?.let {
            binding.tvImage.setImage(it.iconUrl)
            binding.playerGroup.setVisible()
        }
    }

    private val becomeAbonentListener = OnClickListener {
        viewModel?.trackEvent(TvCoreAnalyticsEvent.TV_SCREEN_BECOME_SUBSCRIBER_CLICK)
        sectionNavigator.toSection(
            requireActivity(),
            AppSection.PROMOTIONS,
            mapOf("PROMOTION_OPEN" to PromotionOpenTag.Tv.name),
            false
        )
    }

    private val helpListener = OnClickListener {
        // The same id goes to analytics and to the chat section, empty when there is no view
        // model.
        val startBlockId = viewModel?.tvQid ?: String.empty()
        viewModel?.trackChatEvent(
            bundleOf(
                "startBlockId" to startBlockId
            )
        )
        val overrideBlock = hashMapOf("startBlockId" to startBlockId)
        sectionNavigator.toSection(requireActivity(), AppSection.CHAT, overrideBlock, false)
    }

    private fun setObserver() {
        // Tied to the view lifecycle, so the observer is removed when the view is destroyed and
        // re-added on the next onViewCreated.
        viewModel?.lastChannel?.observe(viewLifecycleOwner, lastChannelObserver)
    }

    private fun requestAppReview() {
        // Stops when there is no live activity to show the review flow over.
        val activity: AppCompatActivity? = context.activity()
        if (activity == null || activity.isDestroyed) {
            return
        }

        // The navigation check runs inside the coroutine, so the destination is read when it
        // executes rather than when the request was made.
        lifecycleScope.launch {
            // Asks for a review only while the TV screen holding this tab is current.
            navController?.takeIf { it.currentDestination?.id == R.id.tvFragment } ?: return@launch
            Timber.d("AppReview: navController?.currentDestination=${navController?.currentDestination.toString()}")

            // Uses the same "tv" key as the eligibility check in onResume.
            appReview.requestReview(
                requireActivity(),
                "tv",
                AppReviewInterval(7_776_000_000L)
            )
        }
    }

    /**
     * The cast holds because the adapter is only filled with TvCategory entries.
     */
    private val action: (Item) -> Unit = { item: Item ->
        (item as TvCategory).let { category ->
            viewModel?.trackEvent(
                TvAnalyticsEvent.TV_OPEN_CATEGORY,
                bundleOf(Param.PARAM_LABEL.value to resourceProvider.string(category.title))
            )
            // Directions are built inside let and navigated in also, after the analytics event has
            // been sent.
            TvFragmentDirections.toChannels(category)
        }.also { directions -> findNavController().safeNavigate(directions) }
    }
}

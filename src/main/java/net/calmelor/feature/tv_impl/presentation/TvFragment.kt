/*
 * Runs the TV screen: a pager with a categories tab and a favorites tab, a search menu item, an
 * advertising bottom sheet, and a jump to a channel whose id comes from the activity's launch
 * intent. onCreate records the screen and handles the channel jump. onViewCreated connects the
 * pager to the tab layout, turns on the options menu and sets up the bottom sheet's Compose
 * content. Most analytics and resource calls first check that injection has set the field.
 */
package net.calmelor.feature.tv_impl.presentation

import android.app.Activity
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import by.kirich1409.viewbindingdelegate.viewBinding

import com.google.android.material.tabs.TabLayoutMediator
import com.calmelor.extensions.safeNavigate

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

import net.calmelor.android.feature.tv_impl.R
import net.calmelor.android.feature.tv_impl.databinding.FragmentTvBinding
import net.calmelor.component.advertising_impl.presentation.bottom_sheet.block.AdvertisingBottomSheetBlock
import net.calmelor.component.advertising_impl.presentation.main.rememberAdvertisingContent
import net.calmelor.feature.tv_impl.analytics.ScreenEvent
import net.calmelor.feature.tv_impl.analytics.TvAnalyticsEvent
import net.calmelor.feature.tv_impl.presentation.adapters.TvTabPagesAdapter
import net.calmelor.feature.tv_impl.presentation.pages.categories.TvCategoriesFragment
import net.calmelor.feature.tv_impl.presentation.pages.favorites.TvFavoritesFragment
import net.calmelor.feature.tv_impl.presentation.pages.TvTabFragment
import net.calmelor.library.core_navigation.advertising.AdvertisingScreen

class TvFragment : BaseTvFragment(R.layout.fragment_tv) {

  private val binding by viewBinding(FragmentTvBinding::bind)

  /**
   * The list index is the tab position, so 0 is categories and 1 is favorites. The pager adapter
   * and the tab title lambda both read this same list.
   */
  private val pagesList: List<TvTabFragment> = listOf(
    TvCategoriesFragment(),
    TvFavoritesFragment()
  )

  /**
   * This flag makes the bottom sheet show at most once for each fragment instance, even when the
   * effect runs again with a new block.
   */
  private var isAdvertisingBottomSheetShown = false

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    trackScreen()
    toChannel()
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    trackTvScreen()
    binding.tvPages.adapter = TvTabPagesAdapter(this, pagesList)
    TabLayoutMediator(
      binding.tvTabLayout,
      binding.tvPages,
    ) { tab, position ->
      if (checkIsInitializedResourceProvider())
        tab.text = resourceProvider.string(pagesList[position].titleResId)
    }.attach()

    setHasOptionsMenu(true)

    initBottomSheet()
  }

  private fun initBottomSheet() {
    binding.bottomSheet.setContent {
      // This picks the first AdvertisingBottomSheetBlock in the TV screen's advertising content.
      // It is null while the content is missing, when there are no blocks, or when no block has
      // that type.
      val bottomSheetBlock = rememberAdvertisingContent(
        screen = AdvertisingScreen.TV
      ).value?.blocks
          ?.filterIsInstance<AdvertisingBottomSheetBlock>()
          ?.firstOrNull()
      // The effect restarts each time the block changes, for example from null to a loaded block,
      // so the open call runs once content arrives.
      LaunchedEffect(bottomSheetBlock) {
        openAdvertisingBottomSheet(bottomSheetBlock)
      }

    }
  }

  private fun openAdvertisingBottomSheet(bottomSheetBlock: AdvertisingBottomSheetBlock?) {
    // A null block returns without setting the flag, so a block that arrives later can still be
    // shown.
    if (bottomSheetBlock == null || isAdvertisingBottomSheetShown) return
    isAdvertisingBottomSheetShown = true
    advertisingComponentApi
      .advertisingBottomSheetProvider()
      .showAdvertisingBottomSheet(
        bottomSheetModel = Json.encodeToString(bottomSheetBlock),
        context = requireContext(),
      )
  }

  override fun onCreateOptionsMenu(
    menu: Menu,
    inflater: MenuInflater
  ) {
    inflater.inflate(R.menu.tv_search_menu, menu)
    super.onCreateOptionsMenu(menu, inflater)
  }

  /**
   * Every menu item opens search, and returning true marks the selection as handled.
   */
  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    onClickSearch()
    return true
  }

  // Opens the channel passed in the launch intent, then clears it so it is not opened again.
  private fun toChannel() {
    val activity: Activity = requireActivity()
    val args = activity.intent
    val channelId = args.getStringExtra(CHANNEL_ID_DATA_KEY)
    if (channelId != null) {
      val action = TvFragmentDirections.toChannel(channelId)
      findNavController().safeNavigate(action)
    }
    // The extra is removed even when no id was present. Because the intent belongs to the
    // activity, an onCreate after recreation finds no id and does not navigate a second time.
    args.removeExtra(CHANNEL_ID_DATA_KEY)
  }

  private fun onClickSearch() {
    if (checkIsInitializedAnalytics()) {
      analytics.get().trackApi().trackEvent(TvAnalyticsEvent.TV_OPEN_SEARCH)
    }

    val action = TvFragmentDirections.toSearch()
    findNavController().safeNavigate(action)
  }

  private fun trackTvScreen() {
    if (checkIsInitializedAnalytics()) {
      analytics.get().trackApi().trackEvent(TvAnalyticsEvent.TV_VIEW)
    }
  }

  /**
   * The coroutine runs in lifecycleScope, so it is cancelled if the lifecycle ends before it runs.
   * onCreate ignores the Job that is returned.
   */
  private fun trackScreen(): Job = lifecycleScope.launch {
    analytics.get().trackApi().trackScreen(ScreenEvent.TV)
  }

  companion object {
    /**
     * Whatever starts the activity must put the channel id string under this key, because
     * toChannel reads it from there.
     */
    const val CHANNEL_ID_DATA_KEY = "startedProgramChannel"
  }
}

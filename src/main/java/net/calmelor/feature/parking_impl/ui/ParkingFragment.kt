/*
 * Hosts the main parking screen: a swipe-disabled pager of pages from the injected
 * PageParkingFactory, tied to a TabLayout, plus a menu with search and support chat, and an
 * advertising bottom sheet. onAttach builds the parking component and injects fields, and the view
 * model and other injected fields depend on that. onCreate reads the user's position and starts
 * loading parking data once per fragment instance, while onViewCreated handles a push deep link,
 * watches settings and builds the pager and tabs. currentTabItemPosition is the shared start-tab
 * state: settings can change it, onDestroyView saves it, and a delayed coroutine applies it after
 * resume.
 */
package net.calmelor.feature.parking_impl.ui

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.navigateSafe
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import net.calmelor.android.feature.parking_impl.R
import net.calmelor.android.feature.parking_impl.databinding.FragmentMainParkingBinding
import net.calmelor.android.library.core_common_ui.R as CoreR
import net.calmelor.common.ResourceProvider
import net.calmelor.component.advertising_api.AdvertisingComponentApi
import net.calmelor.component.advertising_impl.presentation.bottom_sheet.block.AdvertisingBottomSheetBlock
import net.calmelor.component.advertising_impl.presentation.main.rememberAdvertisingContent
import net.calmelor.feature.parking_impl.Constants
import net.calmelor.feature.parking_impl.core.db.settings.Settings
import net.calmelor.feature.parking_impl.core.events.EventBroadcaster
import net.calmelor.feature.parking_impl.core.events.ParkingEvent
import net.calmelor.feature.parking_impl.di.components.ParkingComponentProvider
import net.calmelor.feature.parking_impl.ui.parkingItem.ParkingItemFragment
import net.calmelor.library.core_analytics.events.CoreAnalyticsEvent
import net.calmelor.library.core_analytics.events.Param
import net.calmelor.library.core_navigation.advertising.AdvertisingScreen
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.library.core_navigation.section.SectionNavigator
import net.calmelor.maps.utils.GeoPositionUtils
import net.calmelor.maps.utils.Position

class ParkingFragment :
    BaseParkingFragment(R.layout.fragment_main_parking) {

    companion object {

        /**
         * The tint in onCreateOptionsMenu goes to the item at this index of the inflated
         * parking_menu.
         */
        private const val MENU_QUESTIONS_BUTTON_INDEX = 0

        /**
         * Pager indices used by the tab titles and the page listener, so they have to follow the
         * order of pagesFactory.pages.
         */
        private const val MAP_POSITION = 0
        private const val PARKING_LIST_POSITION = 1
        private const val MONITORING_LIST_POSITION = 2
        private const val FAVORITE_LIST_POSITION = 3
        /**
         * Milliseconds to wait after resume before the pager is moved to the start tab.
         */
        private const val PAGER_CURRENT_START_POSITION_SET_DELAY = 100L
    }

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var resourceProvider: ResourceProvider.Extension

    @Inject
    lateinit var pagesFactory: PageParkingFactory

    @Inject
    lateinit var sectionNavigator: SectionNavigator

    @Inject
    lateinit var advertisingComponentApi: AdvertisingComponentApi

    /**
     * The viewModels delegate is lazy, so factory is first read in onCreate, after onAttach has
     * injected it.
     */
    private val viewModel: ParkingViewModel by viewModels { factory }
    /**
     * The delegate calls requireView(), so binding can only be used while the fragment has a view.
     */
    private val binding: FragmentMainParkingBinding by viewBinding {
        FragmentMainParkingBinding.bind(requireView())
    }

    /**
     * Lazy because requireContext() needs an attached fragment, and the first use is in onCreate.
     */
    private val geoPositionUtils by lazy {
        GeoPositionUtils(requireContext())
    }
    /**
     * Starts at the default position so data still loads without location permission. If
     * permission is granted, it is replaced by the current position, and a null there means
     * updateDataParking loads nothing.
     */
    private var userPosition: Position? = Constants.DEFAULT_POSITION
    /**
     * Survives view recreation because the fragment instance outlives its view. Starts on the map
     * tab.
     */
    private var currentTabItemPosition = MAP_POSITION

    /**
     * Only ever moves the start tab to the list, when settings say the map is not first. It never
     * moves it back to the map. The pager may already be built when this fires, so the delayed
     * setCurrentItem is what applies the change.
     */
    private val settingsObserver = Observer<Settings?> { settings ->
        if (settings != null && !settings.isMapFirstTabItem)
            currentTabItemPosition = PARKING_LIST_POSITION
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The component has to exist before getComponent() can inject this fragment.
        ParkingComponentProvider.initAndGet(requireActivity().application)
        ParkingComponentProvider.getComponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.trackScreen()
        viewModel.addSettings()
        updateCurrentPosition()
        updateDataParking()
        setHasOptionsMenu(true)
        EventBroadcaster(requireContext()).sendEvent(ParkingEvent.PARKING_MAIN_SCREEN)
    }

    override fun
        onViewCreated(view: View, savedInstanceState: Bundle?) =
        super.onViewCreated(view, savedInstanceState).also {
            // Runs before the pager is built, so navigation from a push notification is set up
            // first.
            checkNavigateFromPush()
            viewModel.settings.observe(viewLifecycleOwner, settingsObserver)

            activity?.setTitle(CoreR.string.smart_parking)
            activity?.intent?.extras?.apply {
                handleExtraData(this)
            }

            binding.pages.run {
                adapter = CustomFragmentPagerAdapter(requireActivity(), pagesFactory.pages)
                // Swiping is off, so only a tab tap changes the page.
                isUserInputEnabled = false
                currentItem = currentTabItemPosition
                // Keeps one page on each side of the current one alive.
                offscreenPageLimit = 1
            }

            TabLayoutMediator(
                binding.tabLayoutParking,
                binding.pages,
                tabConfigStrategy
            ).attach()
            // The initial currentItem above may not match the settings yet, so the start tab is
            // applied again later.
            setViewPagerCurrentStartPosition()
            addPagerListener()
            initBottomSheet()
        }

    private fun initBottomSheet() {
        // LaunchedEffect is keyed on the first bottom sheet block. It runs again when that block
        // changes, for example from null to a loaded block, and each new block opens the sheet
        // once.
        binding.bottomSheet.setContent {
            val content by rememberAdvertisingContent(AdvertisingScreen.PARKING)
            val bottomSheetBlock = content?.blocks
                ?.filterIsInstance<AdvertisingBottomSheetBlock>()
                ?.firstOrNull()
            LaunchedEffect(bottomSheetBlock) {
                openAdvertisingBottomSheet(bottomSheetBlock)
            }
        }
    }

    private fun openAdvertisingBottomSheet(bottomSheetBlock: AdvertisingBottomSheetBlock?) {
        // A null block means no bottom sheet ad exists, so nothing is shown.
        bottomSheetBlock ?: return
        // The block is passed to the provider as a JSON string, not as an object.
        val content = Json.encodeToString(bottomSheetBlock)
        advertisingComponentApi
        .advertisingBottomSheetProvider()
        .showAdvertisingBottomSheet(content, requireContext())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Saves the visible tab so a recreated view, for example after returning from the back
        // stack, opens on the same tab.
        currentTabItemPosition = binding.pages.currentItem
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.parking_menu, menu)
        // Tints the questions icon in the brand blue.
        menu.getItem(MENU_QUESTIONS_BUTTON_INDEX)?.icon?.let { icon ->
            DrawableCompat.setTint(
                icon,
                requireContext().getColor(CoreR.color.colorBrandBlue)
            )
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            R.id.parking_search -> {
                toParkingSearch()
                true
            }
            // toChat always returns true, which marks the item as handled.
            R.id.questions -> toChat()
            else -> false
        }

    private fun toChat(): Boolean {
        // The chat section gets the view model's qid as its startBlockId.
        val param = hashMapOf<String, Any>("startBlockId" to viewModel.qid)
        viewModel.apply {
            trackAnalytics(
                event = CoreAnalyticsEvent.SUPPORT_CHAT_HAVE_QUESTIONS_CLICK,
                bundle = bundleOf(
                    Param.PARAM_CHAT_QID.value to viewModel.qid,
                )
            )
            trackAnalytics(
                event = CoreAnalyticsEvent.SUPPORT_CHAT_SCREEN_VIEW,
                bundle = bundleOf(
                    Param.PARAM_SOURCE.value to "screen_smart_parking",
                )
            )
        }

        sectionNavigator.toSection(
            requireActivity(),
            AppSection.CHAT,
            param,
            false
        )
        return true
    }

    /**
     * Positions 0 and 1 get the map and list titles. Any other position gets the favorites title.
     */
    private val tabConfigStrategy = TabLayoutMediator.TabConfigurationStrategy { tab, position ->
        tab.text = when (position) {
            MAP_POSITION -> getString(CoreR.string.parking_map_tab)
            PARKING_LIST_POSITION -> getString(CoreR.string.parking_list_tab)
            else -> getString(CoreR.string.parking_list_favorite_tab)
        }
    }

    private fun addPagerListener() {
        binding.pages.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                when (position) {
                    MAP_POSITION -> trackPage(ParkingEvent.PARKING_MAP_TAB)
                    PARKING_LIST_POSITION -> trackPage(ParkingEvent.PARKING_NEAR_TAB)
                    MONITORING_LIST_POSITION -> trackPage(ParkingEvent.PARKING_MONITORING_TAB)
                    FAVORITE_LIST_POSITION -> trackPage(ParkingEvent.PARKING_FAVORITES_TAB)
                }
            }
        })
    }

    private fun trackPage(event: ParkingEvent) {
        // If the fragment is detached, context is null and the event is dropped.
        EventBroadcaster(context ?: return).sendEvent(event)
    }

    // Selects the start tab shortly after resume, once the pager is ready
    private fun setViewPagerCurrentStartPosition() {
        // launchWhenResumed suspends the block until the fragment is resumed.
        lifecycleScope.launchWhenResumed {
            delay(PAGER_CURRENT_START_POSITION_SET_DELAY)
            binding.pages.setCurrentItem(currentTabItemPosition, false)
        }
    }

    private fun updateCurrentPosition() {
        if (geoPositionUtils.isPermissionLocationGranted()) {
            userPosition = geoPositionUtils.getCurrentUserPosition()
        }
    }

    /**
     * Does nothing when userPosition is null. Otherwise it requests both the nearby parking and
     * the favorites for that position.
     */
    private fun updateDataParking() =
        userPosition?.let {
            viewModel.loadParkingByGeo(it)
            viewModel.updateFavoriteParking(it)
        }

    private fun checkNavigateFromPush() {
        requireActivity().intent?.also {
            // Push extras carry the parking id as a string. A missing or non-numeric id is
            // ignored.
            it.extras?.getString("notificationParkingId")?.let {
                val parkingId = it.toIntOrNull() ?: return
                val parkingById = viewModel.getParkingById(parkingId)
                // Navigates each time the LiveData emits. Clearing the activity intent afterwards
                // keeps a later onViewCreated from handling the same push again.
                parkingById.observe(viewLifecycleOwner) {
                    findNavController().navigateSafe(
                        R.id.toParkingItem,
                        ParkingItemFragment.getParkingBundle(it!!)
                    )
                    requireActivity().intent = null
                }
            }
        }
    }

    /**
     * Returns the prebuilt fragments from list by position instead of creating new ones, and the
     * page count equals the list size.
     */
    class CustomFragmentPagerAdapter(
        fa: FragmentActivity,
        private val list: List<Fragment>
    ) : FragmentStateAdapter(fa) {

        override fun getItemCount(): Int = list.size
        override fun createFragment(position: Int): Fragment {
            return list[position]
        }
    }
}

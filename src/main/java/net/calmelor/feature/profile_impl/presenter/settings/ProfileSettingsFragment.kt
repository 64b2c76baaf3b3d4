/*
 * Shows the profile settings menu as a list and turns each tapped item into an action: clearing
 * the cache, a logout confirmation, a night mode chooser, opening a link, or navigating to an app
 * section. The list starts with the view model's menuItemsDefault and is then replaced by whatever
 * the menuItems LiveData delivers. Each row's MenuItemOutline calls menuItemAction, which tests
 * the item's name against a chain of predicates and hands it to the matching handler. The profile
 * component must inject the fragment in onAttach, before onCreate first touches the view model.
 */
package net.calmelor.feature.profile_impl.presenter.settings

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import by.kirich1409.viewbindingdelegate.viewBinding

import com.calmelor.extensions.empty

import io.sellmair.evas.Events

import net.calmelor.android.feature.profile_impl.R
import net.calmelor.android.feature.profile_impl.databinding.FragmentProfileSettingsBinding
import net.calmelor.component.customization_api.data.EditorAnalyticsType
import net.calmelor.component.customization_api.data.EditorType
import net.calmelor.component.dialog_impl.presentation.showStateAlert
import net.calmelor.feature.profile_impl.data.analytics.ProfileMainAnalyticsEvent
import net.calmelor.feature.profile_impl.data.analytics.ProfileSettingsAnalyticsEvent
import net.calmelor.feature.profile_impl.data.analytics.ScreenEvent
import net.calmelor.feature.profile_impl.data.menu.MenuItem
import net.calmelor.feature.profile_impl.data.menu.MenuItemName
import net.calmelor.feature.profile_impl.di.ProfileComponent
import net.calmelor.feature.profile_impl.di.ProfileComponentProvider
import net.calmelor.feature.profile_impl.presenter.adapter.MenuItemOutline
import net.calmelor.feature.profile_impl.presenter.adapter.MenuSectionOutline
import net.calmelor.feature.profile_impl.presenter.base.BaseProfileFragment
import net.calmelor.library.core_common.events.ActionRefreshRemoteConfigNow
import net.calmelor.library.core_common.recyclerview.Item
import net.calmelor.library.core_common.recyclerview.OutlinesAdapter
import net.calmelor.library.core_common_ui.nightmode.NightModeType
import net.calmelor.library.core_common_ui.snackbar.showOnTopSnackbar
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.library.core_navigation.section.SectionNavigator

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class ProfileSettingsFragment : BaseProfileFragment(R.layout.fragment_profile_settings), KoinComponent {

    override val screenName: ScreenEvent = ScreenEvent.PROFILE_SETTINGS_NEW

    override val titleResId: Int = R.string.profile_settings_title

    private val appEvents: Events by inject()

    private val binding by viewBinding(FragmentProfileSettingsBinding::bind)

    private val viewModel: ProfileSettingsViewModel by viewModels { viewModelFactory }

    /**
     * Built lazily on first access, which is in onAttach, when requireActivity already has an
     * activity. initAndGet runs before getComponent so the component exists before it is read.
     */
    private val profileComponent: ProfileComponent by lazy {
        ProfileComponentProvider.initAndGet(requireActivity().application)
        ProfileComponentProvider.getComponent()
    }

    private lateinit var menuItemsAdapter: OutlinesAdapter

    /**
     * The first matching predicate wins. Any name none of them matches falls to toScreen, which
     * does nothing when the item has no section.
     */
    private val menuItemAction: (MenuItem) -> Unit = { menuItem ->
        with(menuItem.name) {
            when {
                onClearCache(this) -> handleClearCache()
                onNavigateLogout(this) -> handleNavigateLogout()
                onNightModeToggle(this) -> createNightModeChooserDialog()
                onNavigateHomePreferences(this) -> toHomePreferences()
                onNavigateNotificationSettings(this) -> toNotificationSettings(menuItem)
                // This branch passes only the name, because the link to open is chosen from the
                // name alone.
                onNavigateWebView(this) -> handleNavigateWebView(this)
                onNavigateUserDevices(this) -> toUserDevices(menuItem)
                else -> toScreen(menuItem)
            }
        }
    }

    //Меню
    private val menuItemsObserver = Observer<List<Item>> {
        // A null list is ignored, so the adapter keeps showing the rows it already has.
        menuItemsAdapter.submitList(it ?: return@Observer)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This runs before onCreate, so the injection is done before viewModelFactory is used to
        // create the view model there.
        profileComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupAdapter()

        setupObservers()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tracked once each time the fragment is created. Recreating only the view does not repeat
        // it.
        viewModel.trackAnalytics(ProfileSettingsAnalyticsEvent.PROFILE_SETTINGS__)
    }

    private fun setupObservers() {
        // Bound to the view's lifecycle, so the observer stops when the view is destroyed and
        // never writes into the adapter of an old view.
        viewModel.menuItems.observe(viewLifecycleOwner, menuItemsObserver)
    }

    private fun setupAdapter() {
        menuItemsAdapter = OutlinesAdapter(
            listOf(
                MenuItemOutline(menuItemAction),
                MenuSectionOutline()
            )
        ).apply {
            // The default rows show at once, before menuItems delivers its first list.
            submitList(viewModel.menuItemsDefault)
        }
        with(binding) {
            menuItems.adapter = menuItemsAdapter
            // With no item animator, swapping in a new list redraws rows without change
            // animations.
            menuItems.itemAnimator = null
        }
    }

    private fun handleNavigateWebView(menuItemName: MenuItemName) {
        // Only PRIVACY, RATE_APP and UPDATE_APP reach this method through menuItemAction, so the
        // empty value is always replaced before the link opens.
        var url = String.empty()

        when (menuItemName) {
            MenuItemName.PRIVACY -> {
                viewModel.trackAnalytics(ProfileSettingsAnalyticsEvent.CONFIDENTIALITY_POLICY__)
                url = viewModel.policyUrl
            }
            MenuItemName.RATE_APP -> {
                viewModel.trackAnalytics(ProfileSettingsAnalyticsEvent.APP_RATING__)
                url = viewModel.rateAppUrl
            }
            // Unlike the other two links, opening the update link tracks no analytics event.
            MenuItemName.UPDATE_APP -> url = viewModel.updateAppUrl
            else -> { /* пока никаких других WebView нет */ }
        }
        openLink(android.content.Intent.ACTION_VIEW, url)
    }

    private fun handleNavigateLogout() = showLogoutAlert()

    private fun createNightModeChooserDialog() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(getString(R.string.dialog_night_mode_title))

        // The index the dialog reports follows this order: 0 is off, 1 is on, 2 is the default
        // mode. fromCustomOrdinal maps that index back to a mode.
        val options = arrayOf<CharSequence>(
            getString(NightModeType.MODE_NIGHT_NO.title),
            getString(NightModeType.MODE_NIGHT_YES.title),
            getString(NightModeType.defaultMode.title)
        )

        // The stored night mode value is turned back into its enum, and that enum's ordinal picks
        // the checked row.
        val selected = NightModeType.fromValue(appPreferences.getNightMode()).ordinal

        builder.setSingleChoiceItems(options, selected) { dialogInterface, item ->

            val chosenNightMode = NightModeType.fromCustomOrdinal(item)
            // The choice is saved first and then applied app-wide at once, so the theme changes
            // without reopening the screen.
            appPreferences.setNightMode(chosenNightMode.value)
            AppCompatDelegate.setDefaultNightMode(chosenNightMode.value)
            dialogInterface.dismiss()
        }
        // A null listener means Cancel only closes the dialog and changes nothing.
        builder.setNegativeButton(getString(R.string.button_cancel), null)
        val alert = builder.create()
        alert.show()
    }

    private fun handleClearCache() {
        viewModel.apply {
            trackAnalytics(ProfileSettingsAnalyticsEvent.CLEAR_CACHE__)
            clearCache()
            // The remote config refresh is requested only after the cache is cleared, and it is
            // emitted without waiting for it to finish.
            appEvents.emitAsync(ActionRefreshRemoteConfigNow())
        }
        // The confirmation appears right away. It does not wait for the refresh.
        showOnTopSnackbar(getString(R.string.profile_settings_cache_cleared))
    }

    private fun onNavigateWebView(menuItemName: MenuItemName): Boolean {
        return menuItemName == MenuItemName.PRIVACY ||
                menuItemName == MenuItemName.RATE_APP ||
                menuItemName == MenuItemName.UPDATE_APP
    }

    private fun onNavigateHomePreferences(menuItemName: MenuItemName): Boolean {
        return menuItemName == MenuItemName.HOME_PREFERENCES
    }

    private fun onClearCache(menuItemName: MenuItemName): Boolean {
        return menuItemName == MenuItemName.CLEAR_CACHE
    }

    private fun onNavigateLogout(menuItemName: MenuItemName): Boolean {
        return menuItemName == MenuItemName.LOGOUT
    }

    private fun onNightModeToggle(menuItemName: MenuItemName): Boolean {
        return menuItemName == MenuItemName.NIGHT_MODE
    }

    private fun onNavigateNotificationSettings(menuItemName: MenuItemName): Boolean {
        return menuItemName == MenuItemName.NOTIFICATION_PREFERENCES
    }

    /**
     * When section is null the result is null and no navigation happens. Otherwise the item's
     * params go to the section unchanged.
     */
    private fun toScreen(menuItemName: MenuItem) = menuItemName.section?.let {
        sectionNavigator.toSection(
            requireActivity(),
            it,
            menuItemName.params,
            false
        )
    }

    private fun toHomePreferences() {
        viewModel.trackAnalytics(ProfileSettingsAnalyticsEvent.SERVICES_SETTINGS__)
        // The editor section is opened with fixed arguments: the favorites editor type and the
        // favorites-settings analytics type.
        sectionNavigator.toSection(
            requireActivity(),
            AppSection.EDITOR,
            mapOf(
                "editorType" to EditorType.FAVORITES,
                "editorAnalyticsType" to EditorAnalyticsType.FAVORITES_SETTINGS
            ),
            false
        )
    }

    /**
     * Notification settings add an analytics event and otherwise navigate like any other item.
     */
    private fun toNotificationSettings(menuItem: MenuItem) {
        viewModel.trackAnalytics(ProfileSettingsAnalyticsEvent.NOTIFICATIONS_SETTINGS__)
        toScreen(menuItem)
    }

    private fun onNavigateUserDevices(menuItemName: MenuItemName): Boolean {
        return menuItemName == MenuItemName.USER_DEVICES
    }

    private fun toUserDevices(menuItem: MenuItem) {
        // This uses trackAnalyticsEvent with a ProfileMainAnalyticsEvent, not the trackAnalytics
        // call the other handlers use.
        viewModel.trackAnalyticsEvent(
            ProfileMainAnalyticsEvent.PROFILE_SETTINGS_DEVICES_CLICK
        )
        toScreen(menuItem)
    }

    private fun showLogoutAlert() {
        // LOGOUT is tracked when the alert appears. LOGOUT_CLICK is tracked only when the user
        // confirms in onLogout.
        viewModel.trackAnalytics(ProfileSettingsAnalyticsEvent.LOGOUT)
        // The positive button is bound to onLogout. The negative button runs an empty lambda, so
        // it only closes the alert.
        showStateAlert(
            getString(R.string.profile_settings_logout_alert_subtitle),
            String.empty(),
            getString(R.string.profile_settings_logout_alert_positive) to ::onLogout,
            getString(R.string.profile_settings_logout_alert_negative) to {}
        )
    }

    private fun onLogout() {
        viewModel.trackAnalytics(ProfileSettingsAnalyticsEvent.LOGOUT_CLICK)
        // The logout happens only after the confirmation has been tracked.
        logout()
    }

}

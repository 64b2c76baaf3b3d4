/*
 * Hosts the app's main screen: a ViewPager2 of root pages driven only by a bottom navigation bar,
 * whose menu index is used directly as the pager position. Every switch goes through toPage, which
 * records a page source for analytics, pushes the position onto a capped history stack and shows
 * the page without animation; back presses unwind that stack. onCreate must inject dependencies
 * before the view model, night mode or page list are used. It then wires badges, keyboard
 * visibility and deep links, and refreshes the push token off the main thread.
 */
package com.calmelor.lk.ui.root

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.forEachIndexed
import androidx.fragment.app.strictmode.FragmentStrictMode
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.activity
import com.calmelor.extensions.setGone
import com.calmelor.extensions.setInvisible
import com.calmelor.extensions.setVisible
import com.calmelor.lk.MainApplication
import com.calmelor.lk.R
import com.calmelor.lk.core.dynamic.DynamicLinkExecutor
import com.calmelor.lk.databinding.ActivityRootBinding
import com.calmelor.lk.di.FeatureProxyInjector
import com.calmelor.lk.di.component.AppComponent
import com.calmelor.lk.di.component.AppComponentProvider
import com.calmelor.lk.model.address.scenario.CreateAdditionalSourceScenario
import com.calmelor.lk.model.address.usecase.AddressEventListenerUseCase
import com.calmelor.lk.model.root.data.BottomNavigationBadge
import com.calmelor.lk.services.messaging.handling.MessagingHandler
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.calmelor.component.address_api.data.models.FeatureAddress
import net.calmelor.feature.call_api.CallFeatureApi
import net.calmelor.library.core_common.base.BaseFragment
import net.calmelor.library.core_common.base.PageActivity
import net.calmelor.library.core_common.dynamiclinks.handler.DynamicLinkHandler
import net.calmelor.library.core_common.keyboard.KeyboardStatus
import net.calmelor.library.core_common.preferences.AppPreferences
import net.calmelor.library.core_common_ui.base.RootInteractorInterface
import net.calmelor.library.core_common_ui.base.RootPageInterface
import net.calmelor.library.core_common_ui.nightmode.NightModeType
import net.calmelor.library.core_config.AppConfig
import net.calmelor.library.core_navigation.section.SectionNavigator
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import net.calmelor.library.user_session_api.UserSessionFeatureApi
import net.calmelor.library.user_session_api.model.userinfo.AbonentType
import timber.log.Timber

@Suppress("WeakerAccess")
class RootActivity :
    PageActivity(R.layout.activity_root),
    RootPageInterface,
    RootInteractorInterface {

    private val binding by viewBinding(ActivityRootBinding::bind)

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var remoteConfig: RemoteSettingsConfigManager

    private val component: AppComponent by lazy { AppComponentProvider.getInstance() }

    @Inject
    lateinit var userSessionFeatureApi: UserSessionFeatureApi

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var dynamicLinkHandler: DynamicLinkHandler

    @Inject
    lateinit var dynamicLinkExecutor: DynamicLinkExecutor

    @Inject
    lateinit var callFeatureApi: CallFeatureApi

    @Inject
    lateinit var messagingHandler: MessagingHandler

    @Inject
    lateinit var addressEventListenerUseCase: AddressEventListenerUseCase

    @Inject
    lateinit var additionalSourceScenario: CreateAdditionalSourceScenario

    @Inject
    lateinit var sectionNavigator: SectionNavigator

    @Inject
    lateinit var appConfig: AppConfig

    /**
     * The factory comes from component.inject in onCreate, so the view model must not be touched
     * before injection.
     */
    private val viewModel: RootViewModel by viewModels {
        factory
    }

    /**
     * Built on first use, from the String extras of the intent the activity was created with;
     * pageFactory must already be injected, and later intents never rebuild the page list.
     */
    private val rootFragmentPagerAdapter: RootFragmentPagerAdapter by lazy {
        RootFragmentPagerAdapter(
            this,
            pageFactory.create(intent.getParamsFromIntent())
        )
    }

    @Inject
    lateinit var pageFactory: RootPageFactory

    /**
     * History of shown positions, with the current page last; toPage appends and backPage pops.
     */
    private val pageStack: MutableList<Int> = mutableListOf()

    private val changePageListener = object : ViewPager2.OnPageChangeCallback() {
        // Fires after changeCurrentItem moves the pager, so analytics read the pageSource that
        // toPage set just before.
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            onPage(position)
        }
    }

    private val navigationBadgesObserver = Observer<List<BottomNavigationBadge>> { badge ->
        badge.forEach {
            // Shown badges get the accent colour; hidden ones are removed by menu item id.
            if (it.show) {
                createBottomNavBadge(it.id)
            } else {
                binding.bottomNavView.removeBadge(it.id)
            }
        }
    }

    private val menuItemClickListener = BottomNavigationView.OnNavigationItemSelectedListener { it ->
        val position = binding.rootViewPager.currentItem

        // Looks up the menu index of the tapped item; this assumes menu order matches pager order.
        binding.bottomNavView.menu.forEachIndexed { index, item ->
            if (item.itemId == it.itemId) {
                // Reselecting the current tab, or an id not found in the menu, returns false, so
                // the navigation view does not treat it as a new selection.
                if (position != index) {
                    trackPageClick(index)
                    toPage(index)
                    return@OnNavigationItemSelectedListener true
                }
            }
        }

        false
    }

    private val keyboardStatusObserver = Observer<KeyboardStatus> { status ->
        if (theme == THEME_ACTIONBAR || status == null) return@Observer

        when (status) {
            KeyboardStatus.Open -> {
                hideBottomNavigation()
            }
            KeyboardStatus.Closed -> {
                showBottomNavigation()
            }
        }
    }

    private var theme: String = THEME_NOACTIONBAR

    /**
     * Set in onCreate; until then getSnackAnchorView returns null.
     */
    private lateinit var bottomContainer: View

    private var pageSource: String = DEFAULT_PAGE_SOURCE

    override fun hideActionBar() {
        hideSupportActionBar()
    }

    override fun showActionBar() {
        showSupportActionBar()
    }

    override fun getSnackAnchorView(): View? {
        return if (::bottomContainer.isInitialized) bottomContainer else null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate because checkNightMode reads injected settings and
        // the night mode has to be set before the views are built.
        enableEdgeToEdge()
        component.inject(this)
        checkNightMode()
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // Installed before super.onCreate, so it also covers fragments restored there.
        supportFragmentManager.strictModePolicy = FragmentStrictMode.Policy.Builder()
            .detectFragmentReuse()
            .detectSetUserVisibleHint()
            .detectTargetFragmentUsage()
            .detectFragmentTagUsage()
            .detectRetainInstanceUsage()
            .detectWrongNestedHierarchy()
            .penaltyListener { error ->
                Timber.w(error.stackTraceToString())
                // Any detected violation is logged and then rethrown, ending in an exception
                // instead of only a warning.
                throw Exception(error.message, error.fillInStackTrace())
            }
            .build()
        super.onCreate(savedInstanceState)

        obtainPushToken()

        hideSupportActionBar()
        viewModel.navigationBadges.observe(this, navigationBadgesObserver)
        viewModel.keyboardStatus.observe(this, keyboardStatusObserver)
        viewModel.setKeyboardStatus(this)
        viewModel.collectNavigationBadge()
        binding.rootViewPager.registerOnPageChangeCallback(changePageListener)
        bottomContainer = binding.bottomNavView

        // lifecycleScope runs on the main thread. The address feature hooks are set before either
        // link handler runs, and a handler result with a url is passed to the section navigator.
        lifecycleScope.launch {
            setupAddressSelector()

            dynamicLinkExecutor.invoke(intent, this@RootActivity)

            dynamicLinkHandler.invoke(intent).onSuccess {
                sectionNavigator.navigateFromDeepLink(this@RootActivity, it.url)
            }.onFailure {
                Timber.d(it)
            }
        }

        // Attaches the adapter, pushes the home page and applies navigation from the launching
        // intent.
        setupNavigation()

        val activityWindow = activity()?.window

        if (activityWindow != null) {
            // Dark status bar icons are requested only when activity() yields a window.
            WindowCompat.getInsetsController(activityWindow, activityWindow.decorView)
        } else {
            null
        }?.run {
            isAppearanceLightStatusBars = true
        }

        window?.let { window ->
            window.setBackgroundDrawableResource(net.calmelor.android.library.core_common_ui.R.color.white)
            // Pairs the white window background with dark navigation bar icons.
            WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightNavigationBars = true
        }
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start, including a return from the background.
        FeatureProxyInjector.resetFeatures()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up arrow follows the same path as the system back button.
            android.R.id.home -> {
                this.onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent is not called, so the intent property still holds the launching intent; only
        // this call and the executor see the new one.
        checkExternalNavigation(intent)
        lifecycleScope.launch {
            dynamicLinkExecutor.invoke(intent, this@RootActivity)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // without enabled back callbacks: let the current page handle back first,
        // then go back through the page stack, otherwise fall back to the default behaviour
        if (!(activity() as ComponentActivity).onBackPressedDispatcher.hasEnabledCallbacks()) {
            when {
                onPageBackPressed() -> return
                // isEmptyPageStack is true while the stack holds more than one entry, e.g. [0, 2,
                // 4] goes back to 2; with a single entry the default back behaviour runs.
                isEmptyPageStack() -> backPage()
                else -> {
                    super.onBackPressed()
                    return
                }
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun setActionBarTheme() {
        theme = THEME_ACTIONBAR
        hideBottomBar()
        showSupportActionBar()
    }

    override fun setNoActionBarTheme() {
        theme = THEME_NOACTIONBAR
        showBottomBar()
        hideSupportActionBar()
    }

    override fun hideBottomBar() {
        hideBottomNavigation()
    }

    override fun showBottomBar() {
        showBottomNavigation()
    }

    /**
     * Re-registers the toolbar each time with animation off, so the bar appears at once.
     */
    fun showSupportActionBar() {
        val toolbar = findViewById<Toolbar>(net.calmelor.android.library.core_common.R.id.appToolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setShowHideAnimationEnabled(false)
        supportActionBar?.show()
    }

    fun hideSupportActionBar() {
        val toolbar = findViewById<Toolbar>(net.calmelor.android.library.core_common.R.id.appToolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setShowHideAnimationEnabled(false)
        supportActionBar?.hide()
    }

    override fun setActionBarTitle(title: String) {
        supportActionBar?.title = title
    }

    override val rootView: View get() {
        return binding.screenView
    }

    override fun showProgress() {
        binding.progress.setVisible()
    }

    override fun hideProgress() {
        binding.progress.setInvisible()
    }

    override fun openYard() {
        // The extra is written onto the launching intent before the yard page is shown.
        intent.putExtra(YARD_PAGE_KEY, YARD_PAGE_VALUE)
        toPage(YARD_SCREEN)
    }

    override fun openHomeCameras(pageSource: String) {
        intent.putExtra(YARD_PAGE_KEY, HOME_CAMERAS_VALUE)
        intent.putExtra(HOME_CAMERAS_SOURCE, pageSource)
        toPage(YARD_SCREEN)
    }

    override fun openSupport(pageSource: String) = toPage(SUPPORT_SCREEN, pageSource)

    override fun openServices() {
        toPage(CITY_SCREEN)
    }

    override fun openProfile() {
        toPage(FIFTH_SCREEN)
    }

    override fun toPage(position: Int, pageSource: String?) {
        // A null source falls back to "bottom_menu"; it stays in effect for later page events,
        // including those caused by backPage.
        this.pageSource = pageSource ?: DEFAULT_PAGE_SOURCE
        // Pushed even when position is already current; ViewPager2 then fires no page callback, so
        // no analytics event is sent but the stack gains a duplicate.
        pushStack(position)
        changeCurrentItem(position)
    }

    override fun showBottomNavigation() {
        binding.bottomNavView.setVisible()
    }

    override fun hideBottomNavigation() {
        binding.bottomNavView.setGone()
    }

    private fun checkNightMode() {
        // The stored night mode preference applies only when the remote flag is on and the device
        // runs Android 10 or later; otherwise light mode is forced.
        if (remoteConfig.getNightModeEnabled() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            AppCompatDelegate.setDefaultNightMode(NightModeType.fromValue(appPreferences.getNightMode()).value)
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }
    }

    private fun obtainPushToken() {
        lifecycleScope.launch {
            // Clears invalid tokens first, then passes the current token to the handler; a missing
            // context or token skips that step.
            withContext(Dispatchers.IO) {
                callFeatureApi.clearInvalidTokenUseCase().invoke()

                MainApplication.instance.applicationContext?.let {
                    MessagingHandler.getActualToken(it)
                }?.let {
                    messagingHandler.performOnNewToken(it)
                }
            }
        }
    }

    private fun setupAddressSelector() {
        // These are global assignments on FeatureAddress and are overwritten on every activity
        // creation.
        FeatureAddress.additionalSource = additionalSourceScenario()
        FeatureAddress.eventListener = addressEventListenerUseCase()
        FeatureProxyInjector.zhkh(application)
    }

    private fun onPage(position: Int) {
        // The analytics event is the first destructured component of the page at this position,
        // sent with the current page source.
        val (event) = getPage(position)
        val bundle = bundleOf(PAGE_SOURCE_KEY to pageSource)
        viewModel.trackAnalytics(event, bundle)
    }

    private fun getPage(position: Int) = rootFragmentPagerAdapter.getFragment(position)

    private fun checkExternalNavigation(intent: Intent) {
        markReadNotificationOnNavigation(intent.extras)
        sectionNavigator.toSectionFromIntent(this, intent) {
            toPage(it)
        }
    }

    /**
     * Keeps only String extras; Bundle.getString returns null for other types, so { a = "x", b = 5
     * } yields { a = "x" }.
     */
    private fun Intent.getParamsFromIntent(): Map<String, String> {
        val extras = this.extras ?: return mapOf()
        val map = mutableMapOf<String, String>()
        extras.keySet().forEach { key ->
            val data = extras.getString(key) ?: return@forEach
            map[key] = data
        }
        return map
    }

    private fun markReadNotificationOnNavigation(bundle: Bundle?) = bundle?.run {
        // Both keys must be present; a notificationId that is not a decimal integer makes toInt
        // throw.
        if (containsKey("tag") && containsKey("notificationId")) {
            getString("notificationId")?.toInt()?.let {
                viewModel.markReadNotification(it)
            }
        }
    }

    private fun setupNavigation() {
        binding.rootViewPager.adapter = rootFragmentPagerAdapter
        // Swiping is disabled, so only the bottom bar and toPage change pages.
        binding.rootViewPager.isUserInputEnabled = false
        // With N root pages, a limit of N - 1 keeps every page alive whichever one is current.
        binding.rootViewPager.offscreenPageLimit = RootFragmentPagerAdapter.ROOT_NUM_PAGES - 1

        // A user with no session user counts as an abonent and gets the standard title.
        binding.bottomNavView.menu.findItem(R.id.navSupport).title =
            if (isNotAbonent()) {
                getString(R.string.nav_fourth_for_non_abonent_screen)
            } else {
                getString(R.string.nav_fourth_screen)
            }

        // A freshly created activity always starts with an empty stack, so home is pushed as the
        // first entry.
        if (pageStack.isEmpty()) {
            toPage(HOME_SCREEN)
        }

        // Set after the initial toPage; checkExternalNavigation may then move to a page named by
        // the intent.
        binding.bottomNavView.setOnNavigationItemSelectedListener(menuItemClickListener)
        checkExternalNavigation(intent)
    }

    private fun isNotAbonent(): Boolean {
        return userSessionFeatureApi.userSessionInfo().user?.abonentType == AbonentType.NON_ABONENT
    }

    private fun onPageBackPressed(): Boolean {
        // Asks the adapter's createFragment for the current position; anything that is not a
        // BaseFragment counts as not handled.
        return (rootFragmentPagerAdapter.createFragment(binding.rootViewPager.currentItem) as? BaseFragment)
            ?.backPressed()
            ?: false
    }

    private fun isEmptyPageStack() = pageStack.size > 1

    /**
     * When the stack runs empty, home is shown: [3] pops 3, finds nothing and goes to 0; nothing
     * is pushed here.
     */
    override fun backPage() = changeCurrentItem(popStack() ?: 0)

    private fun changeCurrentItem(pos: Int) {
        // pos must be a valid menu index, because the same index selects both the pager page and
        // the checked menu item.
        val item = binding.bottomNavView.menu.getItem(pos)
        binding.rootViewPager.setCurrentItem(pos, false)
        item.isChecked = true
    }

    private fun pushStack(pos: Int) {
        // Sizes 0 to 5 append, so the stack grows to 6; at 6 the oldest entry is dropped first, so
        // [0,1,2,3,4,1] plus 2 gives [1,2,3,4,1,2].
        when (pageStack.size) {
            in 0..MAX_STACK_SIZE -> pageStack.add(pos)
            else -> {
                pageStack.removeFirstOrNull()
                pageStack.add(pos)
            }
        }
    }

    private fun popStack(): Int? {
        // Removes the current page and returns the one beneath it, or null if none is left.
        pageStack.removeLastOrNull()
        return pageStack.lastOrNull()
    }

    private fun trackPageClick(position: Int) {
        // Tab taps send the page's click event, separate from the page-shown event sent by onPage.
        val page = getPage(position)
        viewModel.trackAnalytics(page.pageClickAnalyticsEvent)
    }

    private fun createBottomNavBadge(id: Int) {
        binding.bottomNavView.getOrCreateBadge(id).backgroundColor =
            ContextCompat.getColor(this, net.calmelor.android.library.core_common_ui.R.color.colorAccent)
    }

    companion object {
        const val THEME_NOACTIONBAR = "noactionbar"
        const val THEME_ACTIONBAR = "actionbar"

        /**
         * Positions 0 to 4 are both pager positions and bottom menu indexes.
         */
        private const val HOME_SCREEN = 0
        private const val YARD_SCREEN = 1
        private const val YARD_PAGE_KEY = "yard_screen_page"
        private const val YARD_PAGE_VALUE = "INTERCOM"
        private const val HOME_CAMERAS_VALUE = "HOME_CAMERAS"
        private const val HOME_CAMERAS_SOURCE = "home_cameras_source"
        private const val CITY_SCREEN = 2
        private const val SUPPORT_SCREEN = 3
        private const val FIFTH_SCREEN = 4

        private const val MAX_STACK_SIZE = 5

        private const val DEFAULT_PAGE_SOURCE = "bottom_menu"
        private const val PAGE_SOURCE_KEY = "source"
    }
}

/*
 * SectionActivity hosts one navigation graph, picked by an integer "graph_id" extra in the
 * launching intent, inside a NavHostFragment. It also styles the window and toolbar for that
 * graph, decides what back does from the current destination's label, and switches screen
 * orientation as destinations change. onCreate runs in a fixed order: injection, night mode,
 * orientation, then a fragment strict mode policy. All of these happen before super.onCreate, and
 * the graph is built after it. Once the graph is set, a destination listener keeps the title, the
 * isPlayer flag and the orientation in step with the current screen.
 */
package com.calmelor.lk.section.ui

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.strictmode.FragmentStrictMode
import androidx.fragment.app.strictmode.WrongNestedHierarchyViolation
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.calmelor.extensions.activity
import com.calmelor.lk.R
import com.calmelor.lk.di.component.AppComponentProvider
import com.calmelor.lk.section.getSectionGraphById
import net.calmelor.feature.pay_api.PayHandlerImpl
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_analytics.events.AnalyticsEvent
import net.calmelor.library.core_common.base.OrientationPresenter
import net.calmelor.library.core_common.extensions.getAny
import net.calmelor.library.core_common.extensions.toStringOrNull
import net.calmelor.library.core_common.nfc.NfcActivityHandler
import net.calmelor.library.core_common.preferences.AppPreferences
import net.calmelor.library.core_common_ui.nightmode.NightModeType
import net.calmelor.library.core_config.AppConfig
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import net.calmelor.skyplayer.fragments.PlayerFragment
import timber.log.Timber
import javax.inject.Inject

/**
 * The OrientationPresenter methods only set requestedOrientation. The NFC handler only replaces
 * the activity's intent, so later reads of intent see the newest one.
 */
class SectionActivity :
    AppCompatActivity(R.layout.activity_section),
    NfcActivityHandler,
    OrientationPresenter {

    companion object {

        /**
         * Boolean key read from a destination's arguments. When it is true on a non-player screen,
         * orientation is left unspecified instead of locked to portrait.
         */
        private const val UNLOCK_LANDSCAPE_PARAM = "unlockLandscape"
    }

    /**
     * The injected fields are filled by injectSectionActivity at the start of onCreate. Reading
     * any of them earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var payHandler: PayHandlerImpl

    @Inject
    lateinit var appConfig: AppConfig

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var remoteConfig: RemoteSettingsConfigManager

    @Inject
    lateinit var analytics: AnalyticsApi

    /**
     * Resolved on first use, which is after super.onCreate has inflated the layout containing
     * hostFragment. The cast fails if that id holds another fragment type.
     */
    private val navController: NavController by lazy {
        (supportFragmentManager.findFragmentById(R.id.hostFragment) as NavHostFragment).findNavController()
    }

    /**
     * Stays null until checkPlayer runs from the destination listener. False marks a non-player
     * screen whose orientation the listener controls. True or null leaves orientation untouched by
     * this activity.
     */
    private var isPlayer: Boolean? = null

    /**
     * The transition is overridden only after super.finish, and only when the "with_anim_key"
     * extra is true. A missing extra yields null, so no animation is applied.
     */
    override fun finish() {
        super.finish()
        val isNeedAnimation = intent?.extras?.getBoolean("with_anim_key")
        if (isNeedAnimation == true) {
            startExitAnimation()
        }
    }

    private fun startExitAnimation() {
        // Android 14 and newer use overrideActivityTransition with the close type. Older versions
        // fall back to the deprecated overridePendingTransition with the same two animations.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(
                OVERRIDE_TRANSITION_CLOSE,
                net.calmelor.android.library.core_navigation.R.anim.slide_in_left_from_minus_50,
                net.calmelor.android.library.core_navigation.R.anim.slide_out_right_from_0
            )
        } else {
            @Suppress("DEPRECATION")
            overridePendingTransition(
                net.calmelor.android.library.core_navigation.R.anim.slide_in_left_from_minus_50,
                net.calmelor.android.library.core_navigation.R.anim.slide_out_right_from_0
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come first because checkNightMode reads remoteConfig and appPreferences.
        // Night mode and the strict mode policy are set before super.onCreate so they are in place
        // while fragments are restored.
        enableEdgeToEdge()
        injectSectionActivity(this)
        checkNightMode()
        initOrientationType()
        // Every detected violation is logged and then rethrown as an Exception, so it crashes the
        // app. The only exemption is WrongNestedHierarchyViolation raised by PlayerFragment.
        val policy = FragmentStrictMode.Policy.Builder()
            .detectFragmentReuse()
            .detectSetUserVisibleHint()
            .detectTargetFragmentUsage()
            .detectFragmentTagUsage()
            .detectRetainInstanceUsage()
            .detectWrongNestedHierarchy()
            .allowViolation(
                PlayerFragment::class.java,
                WrongNestedHierarchyViolation::class.java
            ) // Фрагмент плеера вызывается в графе, но не вложен в надфрагмент. Это штатное поведение, но строгое прнукорение это не позволяет отработать
            .penaltyListener { e ->
                Timber.w(e.stackTraceToString())
                throw Exception(e.message, e.fillInStackTrace())
            }
            .build()
        supportFragmentManager.setStrictModePolicy(policy)
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate because the toolbar and the host fragment come from the layout
        // passed to the constructor.
        initTargetGraph()
    }

    private fun checkNightMode() {
        // The saved preference decides night mode only when the remote flag is on and the device
        // runs Android 10 or newer. Otherwise light mode is forced. The stored value goes through
        // NightModeType.fromValue to get the mode that is applied.
        if (remoteConfig.getNightModeEnabled() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val value = appPreferences.getNightMode()
            AppCompatDelegate.setDefaultNightMode(NightModeType.fromValue(value).value)
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }
    }

    private fun initOrientationType() {
        // Only false locks portrait. Null means no destination has been checked yet, so
        // orientation is left as it is.
        if (isPlayer == false) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home arrow takes the same path as a system back press.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // If any OnBackPressedCallback is enabled, the dispatcher handles back through super.
        // Otherwise the current destination's label is compared with localized strings, so the
        // graph labels must use those same resources to match.
        if ((activity() as ComponentActivity).onBackPressedDispatcher.hasEnabledCallbacks()) {
            super.onBackPressed()
        } else {
            val currentScreenLabel = navController.currentDestination?.label
            if (currentScreenLabel == playerLabel) {
                onBackPressedPlayer()
            } else if (currentScreenLabel == tvLabel) {
                onBackPressedPlayer()
            } else if (currentScreenLabel == resources.getString(net.calmelor.android.feature.auth_impl.R.string.auth_screen_title)) {
                super.onBackPressed()
            } else if (currentScreenLabel == resources.getString(net.calmelor.android.feature.promotions_impl.R.string.connection_page_info)) {
                onBackPressedInfoPage()
            } else if (navController.popBackStack()) {
                return
            } else {
                super.onBackPressed()
            }
        }
    }

    private fun initTargetGraph() {

        // инициализация тулбара в активити
        setSupportActionBar(findViewById<Toolbar>(net.calmelor.android.library.core_common.R.id.appToolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The extra may be of any type and is turned into a string, then into an Int. If it is
        // missing or cannot be parsed, the whole block is skipped and no graph is set.
        intent?.extras?.getAny("graph_id")?.toStringOrNull()?.toIntOrNull()?.let { graphId ->
            val graphRes = getSectionGraphById(graphId)

            // A mapped value of 1 returns early, so no window styling, graph or destination
            // listener is applied.
            if (graphRes == 1) return

            // The synchronization graph gets the splash background, non-light navigation bar icons
            // and a hidden toolbar. Every other graph gets a white background, light navigation
            // bar appearance and a visible toolbar.
            if (graphRes == net.calmelor.android.feature.synchronization_impl.R.navigation.synchronization_graph) {
                window?.let {
                    it.setBackgroundDrawableResource(net.calmelor.android.library.core_common_ui.R.drawable.splashscreen_background)
                    WindowInsetsControllerCompat(it, it.decorView)
                        .isAppearanceLightNavigationBars = false
                }
                supportActionBar?.hide()
            } else {
                window?.let {
                    it.setBackgroundDrawableResource(net.calmelor.android.library.core_common_ui.R.color.white)
                    WindowInsetsControllerCompat(it, it.decorView)
                        .isAppearanceLightNavigationBars = true
                }

                supportActionBar?.show()
            }

            // Светлые иконки статус бара везде, кроме графа синхронизации
            window?.let { window ->
                WindowCompat.getInsetsController(window, window.decorView)
            }?.isAppearanceLightStatusBars =
                graphRes != net.calmelor.android.feature.synchronization_impl.R.navigation.synchronization_graph

            val navHost = navController
            val navInflater = navHost.navInflater
            navInflater.inflate(graphRes)

            // The launching extras become the start destination's arguments, so keys such as
            // "graph_id" reach that destination too.
            navHost.setGraph(graphRes, intent.extras)
            // NavController calls a newly added listener at once when a destination is already
            // current. That means the first screen's title and orientation are applied right away.
            navController.addOnDestinationChangedListener(destinationListener)
        }
    }

    private fun injectSectionActivity(activity: SectionActivity) =
        AppComponentProvider.getInstance().inject(activity)

    private fun initActivityTheme() {
        setTheme(net.calmelor.android.library.core_common_ui.R.style.RootTheme_ActionBar)
    }

    private fun onBackPressedPlayer() {
        // Back is consumed only when the last fragment of supportFragmentManager is a
        // PlayerFragment and both of its checks return false. In that case the toolbar reappears
        // and the back stack is popped, or the activity's default back runs when nothing can be
        // popped. In every other case this method does nothing.
        val playerView = supportFragmentManager.fragments.last()
        if (playerView is PlayerFragment &&
            !playerView.isNeedCloseDatePicker() &&
            !playerView.onBackPressed()
        ) {
            supportActionBar?.show()
            if (!navController.popBackStack()) {
                super.onBackPressed()
            }
        }
    }

    private fun onBackPressedInfoPage() {
        // Logs the exit event with exit_method "button_cross", then performs the default back.
        analytics.trackApi().trackEvent(
            AnalyticsEvent.SELF_PLAN_APPLICATION_STATUS_EXIT_CLICK,
            bundleOf("exit_method" to "button_cross")
        )
        super.onBackPressed()
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * A new intent delivered to this running activity replaces the stored intent through
     * passNfcIntentToFragment.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        this.passNfcIntentToFragment(intent)
    }

    override fun passNfcIntentToFragment(intent: Intent) {
        setIntent(intent)
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results carrying request code 322 are forwarded to payHandler, together with the
        // fragment manager. All results still reach super first.
        if (requestCode == 322) {
            payHandler.handlePlatformPayActivityResult(supportFragmentManager, requestCode, resultCode, data)
        }
    }

    /**
     * Unspecified orientation lets the system choose, so rotation is no longer locked to portrait.
     */
    override fun unlockPortrait() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }

    override fun lockPortrait() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /**
     * Same effect as unlockPortrait: orientation becomes unspecified.
     */
    override fun unlockLandscape() {
        // unlocking for smartphone
        val lockType = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        requestedOrientation = lockType
    }

    private val destinationListener =
        NavController.OnDestinationChangedListener { _, destination, arguments ->
            if (!destination.label.isNullOrEmpty()) title = destination.label
            checkPlayer()
            if (isPlayer == false) {
                if (arguments?.getBoolean(UNLOCK_LANDSCAPE_PARAM, false) == true) {
                    unlockLandscape()
                } else {
                    lockPortrait()
                }
            }
        }

    private fun checkPlayer() {
        // True when the label equals any of the three resource strings. A destination with no
        // label gives false.
        isPlayer = screenLabel == playerLabel ||
                screenLabel == tvLabel ||
                screenLabel == previewLabel
    }

    /**
     * Each getter resolves its value on every call, so each check uses the resources and
     * destination current at that moment.
     */
    private val screenLabel: CharSequence? get() = navController.currentDestination?.label
    private val playerLabel get() = resources.getString(R.string.player)
    private val tvLabel get() = resources.getString(net.calmelor.android.feature.tv_impl.R.string.tv_player)
    private val previewLabel get() = resources.getString(net.calmelor.android.feature.yard_share_video_impl.R.string.preview_video_fragment_label)
}

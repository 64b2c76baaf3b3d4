/*
 * Entry screen that shows the splash screen, injects its dependencies from the app component and
 * sets the night mode. It then runs start-up work and collects the authorization flag from
 * LaunchActivityViewModel. For each non-null flag it reports device state and passes navigation to
 * a navigator built for that flag. The activity finishes itself whenever it stops, so it does not
 * stay on the back stack.
 */
package com.calmelor.lk.ui.launch

import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.lk.R
import com.calmelor.lk.core.appicon.AppIconWrapper
import com.calmelor.lk.di.component.AppComponent
import com.calmelor.lk.di.component.AppComponentProvider
import com.calmelor.lk.services.messaging.PlatformInitializer
import com.calmelor.lk.ui.launch.navigator.UserNavigatorFactory
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_analytics.events.AnalyticsEvent
import net.calmelor.library.core_analytics.events.ScreenEvent
import net.calmelor.library.core_common.extensions.collectWithRepeatLifecycle
import net.calmelor.library.core_common.preferences.AppPreferences
import net.calmelor.library.core_common_ui.nightmode.NightModeType
import net.calmelor.library.core_navigation.section.SectionNavigator
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager

class LaunchActivity : AppCompatActivity() {

    companion object {
        /**
         * Wall-clock milliseconds recorded by iniStartTime on every onCreate. It is 0 until the
         * first launch screen is created.
         */
        var APP_START_TIME = 0L

        /**
         * Boolean intent extra. When true, the widget-to-auth event and screen are tracked two
         * seconds after start.
         */
        private const val EXTRA_NO_AUTH = "EXTRA_NO_AUTH"
    }

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var sectionNavigator: SectionNavigator

    @Inject
    lateinit var iconWrapper: AppIconWrapper

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var remoteConfig: RemoteSettingsConfigManager

    @Inject
    lateinit var analytics: AnalyticsApi

    /**
     * The factory is lateinit, so the view model must not be touched before component.inject runs.
     */
    private val viewModel by viewModels<LaunchActivityViewModel> { factory }

    private val authStateObserver = object : FlowCollector<Boolean?> {
        // A null value is ignored. A non-null value first reports OS state, then navigates.
        override suspend fun emit(value: Boolean?) {
            value?.let { isAuth ->

                viewModel.trackOsState()

                UserNavigatorFactory.create(isAuth)
                    .init(sectionNavigator)
                    .navigate(this@LaunchActivity)
            }
        }
    }

    private val component: AppComponent by lazy {
        AppComponentProvider.getInstance()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        installSplashScreen()

        // Injection comes first because checkNightMode, onStartApp and the view model factory all
        // read injected fields.
        component.inject(this)

        checkNightMode()

        super.onCreate(savedInstanceState)

        setContentView(R.layout.launch_activity_new)

        onStartApp()
        initObservers()
    }

    private fun checkNightMode() {
        // Follows the saved preference only when the remote flag is on and the API level is 29 or
        // higher. For example, with the flag on and API 28, the mode is forced to MODE_NIGHT_NO.
        if (remoteConfig.getNightModeEnabled() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val nightModeType = appPreferences.getNightMode()
            AppCompatDelegate.setDefaultNightMode(NightModeType.fromValue(nightModeType).value)
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }
    }

    private fun onStartApp() {
        lifecycleScope.launch {
            // The coroutine is tied to lifecycleScope. If the activity is destroyed within these
            // two seconds, the analytics below are never sent.
            delay(2000)

            if (intent.getBooleanExtra(EXTRA_NO_AUTH, false)) {
                analytics.trackApi().trackEvent(AnalyticsEvent.WIDGET_TO_AUTH_CLICK)
                analytics.trackApi().trackScreen(ScreenEvent.WIDGET_TO_AUTH_CLICK)
            }
        }

        // These steps run at once, without waiting for the delayed coroutine above.
        initEnvironment()
        iconWrapper.setAppIcon()
        PlatformInitializer.initLogging()
        iniStartTime()
    }

    private fun initEnvironment() {
    }

    private fun iniStartTime() {
        APP_START_TIME = System.currentTimeMillis()
    }

    private fun initObservers() = viewModel.isAuth.collectWithRepeatLifecycle(this, collector = authStateObserver)

    override fun onResume() {
        super.onResume()
        // Called on every resume to let content draw behind the system bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }

    override fun onStop() {
        super.onStop()

        // Any stop, whether another screen covers this one or the app goes to the background,
        // closes the launch screen.
        finish()
    }
}

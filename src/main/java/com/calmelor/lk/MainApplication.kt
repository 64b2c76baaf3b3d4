/*
 * Bootstraps the app process when Android creates the Application. onCreate stores a static
 * instance and returns early under Robolectric. Otherwise it builds the Dagger graph and injects
 * the fields below, then starts Koin, Coil, the remote-config listener and the feature
 * initializers, in an order where each later step relies on an earlier one. Subscription and
 * payment components are built later by a coroutine on the process lifecycle scope, so their
 * provider methods work only after that coroutine reaches them. WorkManager gets its worker
 * factory from the same Dagger graph.
 */
package com.calmelor.lk

import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.StrictMode
import android.os.strictmode.UntaggedSocketViolation
import android.widget.Toast

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.work.Configuration

import coil3.ImageLoader
import coil3.SingletonImageLoader
import coil3.Uri
import coil3.disk.DiskCache
import coil3.disk.directory
import coil3.network.okhttp.OkHttpNetworkFetcherFactory

import com.calmelor.lk.di.component.AppComponentProvider
import com.calmelor.lk.di.module.AppKoinModule
import com.calmelor.lk.di.module.DaggerBridge
import com.calmelor.lk.di.module.DaggerBridgeKoinModule
import com.calmelor.lk.di.module.module
import com.calmelor.lk.services.messaging.PlatformInitializer
import com.calmelor.lk.ui.stories.StoriesEventObserver
import com.calmelor.lk.util.ActivityLifecycleCallbacksImpl
import com.calmelor.lk.util.logger.timber.TimberConfig
import com.calmelor.payments.di.component.PaymentComponent
import com.calmelor.payments.di.component.PaymentComponentProvider
import com.calmelor.stories.data.StoriesRemoteRepository
import com.calmelor.stories.libsettings.StoriesConfiguration
import com.calmelor.subscriptions.di.components.SubscriptionComponent
import com.calmelor.subscriptions.di.components.SubscriptionComponentProvider
import com.tencent.mmkv.MMKV

import io.sellmair.evas.Events
import io.sellmair.evas.eventsOrThrow

import java.util.concurrent.Executors

import javax.inject.Inject

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import net.calmelor.analytics.DeviceInfo
import net.calmelor.feature.call_api.CallFeatureApi
import net.calmelor.feature.transport_card_api.TransportCardFeatureApi
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.di.KoinCommonModule
import net.calmelor.library.core_common.di.module
import net.calmelor.library.core_common.events.ActionLoadWithSyncedData
import net.calmelor.library.core_common.events.ActionRefreshRemoteConfigNow
import net.calmelor.library.core_common.utils.ResultCallback
import net.calmelor.library.core_common.utils.isRobolectric
import net.calmelor.library.core_config.AppConfig
import net.calmelor.library.core_config.Endpoints
import net.calmelor.library.core_network.http.UserAgent
import net.calmelor.library.core_proxy_injector.CoreProxyInjector
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import net.calmelor.library.core_remote_settings.di.RemoteConfigApi
import net.calmelor.library.logout_api.LogoutFeatureApi
import net.calmelor.library.user_session_api.UserSessionFeatureApi

import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.stopKoin
import org.koin.plugin.module.dsl.startKoinWith

import timber.log.Timber

class MainApplication : Application(),
    SubscriptionComponentProvider,
    PaymentComponentProvider,
    Configuration.Provider {

    /**
     * Both stay null until startDelayed assigns them, about 3 s and 5 s after onCreate; until then
     * the matching provide method throws IllegalStateException through checkNotNull.
     */
    private var subscriptionComponent: SubscriptionComponent? = null
    private var paymentComponent: PaymentComponent? = null

    /**
     * Filled by AppComponentProvider's inject call in onCreate; reading any of them earlier, or at
     * all under Robolectric, throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var callFeatureApi: CallFeatureApi
    @Inject lateinit var storyRepository: StoriesRemoteRepository
    @Inject lateinit var storyEvents: StoriesEventObserver
    @Inject lateinit var userAgent: UserAgent
    @Inject lateinit var remoteConfigManager: RemoteSettingsConfigManager
    @Inject lateinit var userSessionFeatureApi: UserSessionFeatureApi
    @Inject lateinit var timberConfig: TimberConfig
    @Inject lateinit var appConfig: AppConfig
    @Inject lateinit var analytics: AnalyticsApi
    @Inject lateinit var transportCard: TransportCardFeatureApi
    @Inject lateinit var logoutFeatureApi: LogoutFeatureApi
    @Inject lateinit var deviceInfo: DeviceInfo
    @Inject lateinit var remoteConfigApi: RemoteConfigApi

    override fun onCreate() {
        super.onCreate()

        // Assigned before the Robolectric check, so instance returns this object in tests as well.
        appInstance = this

        // Everything below is skipped, so no DI graph, Koin context or image loader exists in
        // Robolectric runs.
        if (isRobolectric()) {
            return
        }

        // --- Platform init ---
        PlatformInitializer.initialize(this)

        // --- Dagger graph создаём и инжектим ---
        AppComponentProvider.getInstance().inject(this)
        // Copied only after inject, because userSessionFeatureApi is unset until then.
        DaggerBridge.userSessionFeatureApi = this.userSessionFeatureApi

        // --- DI (Koin) ---
        startKoinWith(
            listOf(
                KoinCommonModule().module(),
                DaggerBridgeKoinModule().module(),
                AppKoinModule().module()
            )
        ) {
            androidLogger()
            androidContext(this@MainApplication)
        }

        // --- Coil ---
        setImageLoader()

        // --- Remote config listener ---
        collectRemoteConfigUpdates()

        // appConfig is usable here only because inject already ran above.
        if (appConfig.useFragmentManagerLogs) {
            FragmentManager.enableDebugLogging(true)
        }

        timberConfig.init()

        Endpoints.init(appConfig.useDebugEndpoints)

        callFeatureApi.initializer().init()

        StoriesConfiguration.init(this, storyRepository, storyEvents)

        // Returns immediately; the delayed setup continues on the main thread between suspensions.
        startDelayed()

        MMKV.initialize(this)
    }

    /**
     * Resolves Events through Koin, so it must run after startKoinWith. Each
     * ActionRefreshRemoteConfigNow event starts one remote-config fetch. A successful fetch emits
     * ActionLoadWithSyncedData. A failed fetch is only logged, and nothing is logged when the
     * exception is null.
     */
    private fun collectRemoteConfigUpdates() {
        // An anonymous KoinComponent gives access to inject() from outside a Koin-aware class;
        // reading .value resolves Events at once.
        val events = object : KoinComponent {
            val value: Events by inject()
        }.value

        val fetchCallback = object : ResultCallback {
            override fun onSuccess() {
                Timber.i("Remote config successfully updated")
                events.emitAsync(ActionLoadWithSyncedData())
            }

            override fun onError(exception: Exception?) {
                exception?.let { Timber.e(it, "Failed to update remote config") }
            }
        }

        // The Events instance is passed as the coroutine context so that eventsOrThrow can find
        // it. UNDISPATCHED runs the body on this thread up to its first suspension inside collect,
        // so the ActionRefreshRemoteConfigNow subscription exists before onCreate returns.
        ProcessLifecycleOwner.get().lifecycleScope.launch(events, CoroutineStart.UNDISPATCHED) {
            coroutineContext
                .eventsOrThrow
                .events(ActionRefreshRemoteConfigNow::class)
                .collect {
                    // The config source is looked up again per event with the current debug flag,
                    // and fetches are started one event at a time as collect delivers them.
                    remoteConfigApi.getRC(appConfig.isDebugMode).fetchRemoteConfig(fetchCallback)
                }
        }
    }

    /**
     * Timeline from launch: lifecycle callbacks at about 1 s, subscription component at about 3 s,
     * payment component at about 5 s. delay suspends rather than blocking, so the main thread
     * stays free meanwhile.
     */
    private fun startDelayed() = ProcessLifecycleOwner.get().lifecycleScope.launch {

        delay(1_000)
        // Activities started before this point are not reported to the callback, so
        // currentActivity stays null until a later lifecycle event.
        registerActivityLifecycleCallbacks(activityLifeCycleCallback)

        delay(2_000)
        subscriptionComponent = AppComponentProvider.getInstance()
            .subscriptionComponentFactory()
            .create()

        delay(2_000)
        paymentComponent = AppComponentProvider.getInstance().paymentComponentFactory().create()
    }

    /**
     * Returns how much of a 5 000 ms window is left. For example, duration 1 200 gives 3 800 and,
     * in QA or debug mode, shows a toast; duration 6 000 gives -1 000 and shows nothing.
     */
    private fun onANRIntercept(duration: Long): Long {
        val remaining = 5_000 - duration
        if (remaining > 0 && (appConfig.isQAMode || appConfig.isDebugMode)) {
            // lifecycleScope dispatches on the main thread, which Toast requires.
            ProcessLifecycleOwner.get().lifecycleScope.launch {
                showToast(
                    "Intercepted ANR that is too short (${duration} ms), " +
                        "postponing for ${remaining} ms."
                )
            }
        }
        return remaining
    }

    /**
     * Applies only when one of the three flags is set and on API 28 or later, where
     * penaltyListener exists. Disk reads and writes are exempt from the thread policy.
     */
    private fun startStrictMode() {
        if (appConfig.useStrictMode || appConfig.isQAMode || appConfig.isDebugMode) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                StrictMode.setThreadPolicy(
                    StrictMode.ThreadPolicy.Builder()
                        .detectAll()
                        .permitDiskWrites()
                        .permitDiskReads()
                        .penaltyListener(Executors.newSingleThreadExecutor()) { v ->
                            Timber.w(v.stackTraceToString())
                            // Thrown on the listener's own single-thread executor, not on the
                            // thread that caused the violation.
                            throw Exception(v.message, v.fillInStackTrace())
                        }
                        .build()
                )
                // The VM policy skips untagged-socket violations, instance-count reports for
                // SectionActivity and RootActivity, and the crash-report toast raised from this
                // class. All other violations are logged and rethrown on the executor.
                StrictMode.setVmPolicy(
                    StrictMode.VmPolicy.Builder()
                        .detectAll()
                        .penaltyListener(Executors.newSingleThreadExecutor()) { v ->
                            val s = v.stackTraceToString()
                            Timber.w(s)
                            // Known activity instance counts and the crash-report toast are tolerated
                            if (v is UntaggedSocketViolation) return@penaltyListener
                            if (v.message?.contains("class com.calmelor.lk.section.ui.SectionActivity; instances=") == true) return@penaltyListener
                            if (v.message?.contains("class com.calmelor.lk.ui.root.RootActivity; instances=") == true) return@penaltyListener
                            // Both strings must appear in the same stack trace for the violation
                            // to be ignored.
                            if (s.contains("com.calmelor.lk.MainApplication") &&
                                s.contains("org.acra.interaction.ToastInteraction.performInteraction")
                            ) return@penaltyListener
                            throw Exception(v.message, v.fillInStackTrace())
                        }
                        .build()
                )
            }
        }
    }

    override fun onTerminate() {
        super.onTerminate()
        // Tears down the Koin context started in onCreate.
        stopKoin()
    }

    override fun provideSubscriptionComponent(): SubscriptionComponent =
        checkNotNull(subscriptionComponent)

    override fun providePaymentComponent(): PaymentComponent =
        checkNotNull(paymentComponent)

    /**
     * Answers from whatever the callback has tracked since its registration in startDelayed.
     */
    fun currentActivity(): Activity? = activityLifeCycleCallback.currentActivity

    // ---------- Coil ----------

    private fun setImageLoader() {
        // Image requests reuse the app's shared OkHttp client, so they pass through the same
        // network stack as other calls.
        val client = CoreProxyInjector.getNetworkComponent(this).networkClientApi().okHttpClient
        // setSafe installs this factory only if no singleton image loader has been set or created
        // yet.
        SingletonImageLoader.setSafe {
            ImageLoader.Builder(applicationContext)
                .components {
                    // The OkHttp fetcher is registered for coil3.Uri data.
                    add(
                        OkHttpNetworkFetcherFactory(callFactory = client),
                        Uri::class
                    )
                }
                .diskCache {
                    // The cache sits under cacheDir/coil_cache, a location the system may clear.
                    DiskCache.Builder()
                        .directory(cacheDir.resolve("coil_cache"))
                        .build()
                }
                .build()
        }
    }

    // ---------- WorkManager ----------

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(AppComponentProvider.getInstance().workerFactory())
            .build()

    // ---------- utils ----------

    private fun showToast(message: String) = appInstance?.let {
        // Nothing is shown when appInstance is null.
        Toast.makeText(it.applicationContext, message, Toast.LENGTH_LONG).show()
    }

    private val activityLifeCycleCallback = ActivityLifecycleCallbacksImpl()

    companion object {
        var APP_START_TIME: Long? = null
        private var appInstance: MainApplication? = null
        // Returns the stored instance. If onCreate has not run, it creates and keeps a bare
        // MainApplication whose onCreate never ran, and that object is returned until onCreate
        // replaces it.
        val instance: MainApplication
            get() {
                if (appInstance == null) {
                    appInstance = MainApplication()
                }
                return appInstance as MainApplication
            }

    }
}

package net.calmelor.feature.services_impl

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import androidx.lifecycle.ViewModelProvider
import io.sellmair.evas.Events
import net.calmelor.feature.services_impl.presentation.services.ServicesNewViewModel
import net.calmelor.feature.services_proxy_injector.ServicesFeatureProxyInjector
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.services_proxy_injector.ServicesLibraryProxyInjector
import net.calmelor.library.ui_kit.models.ServiceUiModels.AllServicesUi
import net.calmelor.stubs.backend.ServicesCatalogueRoutes
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.resetNetwork
import net.calmelor.stubs.backend.signIn
import net.calmelor.stubs.backend.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The services tab: the new services page the services feature gives through its
 * proxy injector (the page the root pager shows when the remote flag is on), pulled to refresh,
 * lists the catalogue by category with the badges; a tapped service's badge is marked read on the
 * server and cleared on the page, while the city portal's badge is not read by a tap.
 */
@RunWith(RobolectricTestRunner::class)
class ServicesTabTest {

    private val app = RuntimeEnvironment.getApplication()
    private var host: ActivityController<AppCompatActivity>? = null
    private var watch: Job? = null
    private val user by lazy { SharedBackend.newUser() }

    @Before
    fun signIn() {
        // The app's Koin module gives the screen its events bus
        stopKoin()
        startKoin { modules(module { single { Events() } }) }
        SharedBackend.use()
        // Components built by tests before may hold another session: built anew, they read this one.
        SharedBackend.resetNetwork()
        ServicesLibraryProxyInjector.resetFeature()
        ServicesFeatureProxyInjector.resetFeature()
        SharedBackend.signIn(app, user)
        runBlocking(Dispatchers.IO) { ServicesLibraryProxyInjector.getFeature(app).servicesInteractor.refresh() }
    }

    @After
    fun close() {
        watch?.cancel()
        host?.pause()?.stop()?.destroy()
        stopKoin()
        ServicesFeatureProxyInjector.resetFeature()
    }

    private fun openPage(): Pair<AppCompatActivity, ServicesNewViewModel> {
        val page = ServicesFeatureProxyInjector.getFeature(app).servicesFragmentsInteractor().serviceNewFragment
        host = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_DarkActionBar) }
            .setup()
        val activity = host!!.get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val viewModel = ViewModelProvider(page)[ServicesNewViewModel::class.java]
        // The page's lists, as its composition keeps them
        watch = CoroutineScope(Dispatchers.Main).launch { viewModel.servicesByGroup.collect { } }
        viewModel.refresh(needServiceLoad = true)
        return activity to viewModel
    }

    private fun ServicesNewViewModel.shown(): Map<String, List<AllServicesUi>>? =
        (servicesByGroup.value as? UIState.Success)?.data

    private fun ServicesNewViewModel.badge(name: String) = shown()?.values?.flatten()?.singleOrNull { it.serviceName == name }?.badgeCount

    @Test
    fun `the page lists the catalogue by category and a tapped service's badge is read`() {
        val (_, viewModel) = openPage()
        // The page's own refresh stores the catalogue it fetched: a tap before it ends would have
        // its read badge overwritten by that older copy. (The page's lists are delayed on the
        // main looper's clock, so each step lets it go on.)
        waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); !viewModel.isRefreshing && viewModel.badge("Taxi") == 1 }
        assertEquals(listOf("Дом", "Город"), viewModel.shown()!!.keys.toList())
        assertEquals(listOf("Gorod", "ChatHome", "Intercom"), viewModel.shown()!!.getValue("Дом").map { it.serviceName })

        val taxi = viewModel.shown()!!.getValue("Город").single()
        viewModel.onServiceClick(taxi, "grid")

        waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); viewModel.badge("Taxi") == 0 }
        val catalogue = ServicesCatalogueRoutes.of(SharedBackend.state)
        assertTrue((user.id to 12) in catalogue.read)
    }

    @Test
    fun `tapping the city portal leaves its badge unread`() {
        val (_, viewModel) = openPage()
        waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); !viewModel.isRefreshing && viewModel.badge("Gorod") == 2 }

        viewModel.onServiceClick(viewModel.shown()!!.getValue("Дом").first(), "grid")
        viewModel.refresh(needServiceLoad = true)
        waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); !viewModel.isRefreshing }

        assertEquals(2, viewModel.badge("Gorod"))
        assertTrue((user.id to 34) !in ServicesCatalogueRoutes.of(SharedBackend.state).read)
    }

}

/*
 * Checks the favourites block of the home screen: it builds FavoritesFragment through the fragment
 * factory from its class name, adds it to a bare activity and reads its FavoritesViewModel. Before
 * each test Koin is restarted with a module giving an Events bus, the network, services library
 * and favourites component are reset, and the user is signed in; afterwards the host is destroyed
 * and Koin and the component torn down. Saved positions go through the library's repository,
 * catalogue changes through ServicesCatalogueRoutes and a refresh. shownWhen polls the model's
 * list while idling the main looper until a condition holds.
 */
package net.calmelor.feature.favorites

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import java.time.Duration
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import io.sellmair.evas.Events
import net.calmelor.feature.favorites.di.FavoritesComponentProvider
import net.calmelor.feature.favorites.presentation.main.FavoritesViewModel
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.services_proxy_injector.ServicesLibraryProxyInjector
import net.calmelor.library.ui_kit.models.ServiceUiModels.FavoriteServiceUi
import net.calmelor.stubs.backend.ServicesCatalogueRoutes
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.resetNetwork
import net.calmelor.stubs.backend.signIn
import org.junit.After
import org.junit.Assert.assertEquals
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
 * Favourite services on Home: the favourites block, opened by its class name as
 * the home screen's layout does, loads the catalogue and shows the user's own services in the
 * order they saved, pinned services first; another user's order is not theirs, and without one of
 * their own a catalogue of fewer than twelve home services gives no favourites.
 */
@RunWith(RobolectricTestRunner::class)
class HomeFavoritesTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Nullable, so close does nothing when a test never opened the block.
     */
    private var host: ActivityController<AppCompatActivity>? = null
    /**
     * Lazy: first read in signIn, so the user is created after the backend is in use and the
     * network reset.
     */
    private val user by lazy { SharedBackend.newUser() }
    /**
     * A getter, not a stored value: resetFeature in setup replaces the library, and each read gets
     * the current one.
     */
    private val library get() = ServicesLibraryProxyInjector.getFeature(app)

    @Before
    fun signIn() {
        // The app's Koin module gives the screen its events bus
        stopKoin()
        // stopKoin first, because startKoin fails when a Koin context from another test is still
        // running.
        startKoin { modules(module { single { Events() } }) }
        SharedBackend.use()
        SharedBackend.resetNetwork()
        ServicesLibraryProxyInjector.resetFeature()
        FavoritesComponentProvider.reset()
        SharedBackend.signIn(app, user)
    }

    @After
    fun close() {
        host?.pause()?.stop()?.destroy()
        stopKoin()
        FavoritesComponentProvider.reset()
    }

    private fun openHomeBlock(): FavoritesViewModel {
        host = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_DarkActionBar) }
            .setup()
        val fragments = host!!.get().supportFragmentManager
        val block = fragments.fragmentFactory.instantiate(app.classLoader, "net.calmelor.feature.favorites.presentation.main.FavoritesFragment")
        fragments.beginTransaction().add(android.R.id.content, block).commitNow()
        // Read from the fragment's own ViewModelStore after commitNow, so the test watches the
        // block's model.
        return ViewModelProvider(block)[FavoritesViewModel::class.java]
    }

    /** The block's list once [check] holds, the main looper run meanwhile (the block loads through it). */
    private fun FavoritesViewModel.shownWhen(check: (List<FavoriteServiceUi>) -> Boolean): List<FavoriteServiceUi> {
        val shown = AtomicReference<List<FavoriteServiceUi>>()
        // Collects on IO so this thread stays free to idle the main looper; each emission's data
        // replaces the snapshot, copied with toList.
        val watch = CoroutineScope(Dispatchers.IO).launch { menuItemsNew.collect { shown.set((it as UIState.Success).data.toList()) } }
        try {
            // A 60-second deadline; each pass advances the looper by 100 ms and sleeps 20 ms of
            // real time for the IO work.
            val deadline = System.currentTimeMillis() + 60_000
            // A null snapshot, meaning nothing emitted yet, counts as not holding.
            while (shown.get()?.let(check) != true) {
                check(System.currentTimeMillis() < deadline) { "timed out" }
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(20)
            }
            return shown.get()
        } finally {
            // In finally, so the collector stops both on success and on timeout.
            watch.cancel()
        }
    }

    @Test
    fun `Home shows the user's services in their saved order with the pinned ones first`() {
        // Saved order Intercom, Gorod, ChatHome; the shown order puts Gorod first, then the rest
        // keep the saved order.
        runBlocking(Dispatchers.IO) { library.favoriteServicesRepository.updatePositions(user.id, listOf("Intercom", "Gorod", "ChatHome")) }
        val home = openHomeBlock()

        val shown = home.shownWhen { it.size == 3 }
        assertEquals(listOf("Gorod", "Intercom", "ChatHome"), shown.map { it.serviceName })
        assertEquals(listOf("Город", "Домофон", "Чат дома"), shown.map { it.serviceLabel })
        assertEquals(2, shown.first().badgeCount)
    }

    @Test
    fun `without a saved order eleven services are shown and the All services entry once, last`() {
        // The first category's service list is changed in place and restored in finally, so other
        // tests see the usual catalogue.
        val homeCategory = ServicesCatalogueRoutes.of(SharedBackend.state).categories.first().services
        // Nine extra services with ids 101 to 109, plus the All services entry with id 99.
        val added = (1..9).map { ServicesCatalogueRoutes.ServiceRecord(100 + it, "Extra$it", "Услуга $it", "", null, 5, true) } +
            ServicesCatalogueRoutes.ServiceRecord(99, "AllServices", "Все сервисы", "", null, 100, true)
        homeCategory += added
        try {
            // Refresh after the edit so the library reads the enlarged catalogue before the block
            // opens.
            runBlocking(Dispatchers.IO) { library.servicesInteractor.refresh() }
            val shown = openHomeBlock().shownWhen { it.size == 12 }.map { it.serviceName }

            assertEquals(listOf("AllServices"), shown.filter { it == "AllServices" })
            assertEquals("AllServices", shown.last())
        } finally {
            homeCategory -= added
        }
    }

    @Test
    fun `another user's order is not used and too few home services give no favourites`() {
        // Positions saved under a different user id, which this user's block must ignore.
        runBlocking(Dispatchers.IO) { library.favoriteServicesRepository.updatePositions(user.id + 1000, listOf("Intercom")) }
        runBlocking(Dispatchers.IO) { library.servicesInteractor.refresh() }
        // Waits until the home services settle at three, fewer than twelve, so no default
        // favourites can be built.
        assertEquals(3, runBlocking(Dispatchers.IO) { withTimeout(10_000) { library.servicesInteractor.homeServices.first { it.size == 3 } } }.size)
        val home = openHomeBlock()

        // A condition that always holds returns the first emitted list.
        assertEquals(emptyList<FavoriteServiceUi>(), home.shownWhen { true })
    }
}

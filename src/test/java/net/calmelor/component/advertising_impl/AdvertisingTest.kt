/*
 * Checks what an advertising fetch returns for a screen and that hiding a running line removes it
 * from later fetches, talking over HTTP to the shared test backend. One AdvertisingRepositoryImpl,
 * built on a plain OkHttpClient aimed at backend.baseUrl, serves every view model in a test. Each
 * test seeds backend.state.advertising under a screen key and then reads results through view
 * models. fetch builds a new AdvertisingViewModel each time, starts fetchAdvertising, idles
 * through awaitMain until the returned job completes and returns advertisingState's value. Because
 * the running-line view model and fetch share the repository, a hide sent through one shows up in
 * the next fetch.
 */
package net.calmelor.component.advertising_impl

import android.os.Looper
import com.calmelor.api.http.ApiServiceBuilder
import com.calmelor.api.http.HttpClientFactory
import javax.inject.Provider
import net.calmelor.component.advertising_impl.data.api.AdvertisingApiService
import net.calmelor.component.advertising_impl.data.mapper.AdvertisingMapper
import net.calmelor.component.advertising_impl.data.repository.AdvertisingRepositoryImpl
import net.calmelor.component.advertising_impl.domain.usecases.GetAdvertisingUseCaseImpl
import net.calmelor.component.advertising_impl.domain.usecases.HideRunningLineUseCaseImpl
import net.calmelor.component.advertising_impl.presentation.main.AdvertisingUI
import net.calmelor.component.advertising_impl.presentation.main.AdvertisingViewModel
import net.calmelor.component.advertising_impl.presentation.running_line.RunningLineViewModel
import net.calmelor.component.banner_impl.data.mappers.BannerInfoMapper
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_navigation.advertising.AdvertisingScreen
import net.calmelor.library.core_proxy_injector.CoreProxyInjector
import net.calmelor.library.core_remote_settings.di.RemoteSettingsComponent
import net.calmelor.stubs.backend.AdRecord
import net.calmelor.stubs.backend.OnboardingStoryRecord
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.advertising
import net.calmelor.stubs.backend.waitUntil
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A screen's advertising content (running line, bottom sheet, onboarding story) against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class AdvertisingTest {

    /**
     * The Robolectric application, used below for the injector lookups.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Declared before repository on purpose: property initializers run top to bottom, and
     * repository reads backend.baseUrl.
     */
    private val backend = SharedBackend.use()
    /**
     * Shared by every view model in a test, so state written through one path is read back through
     * the others.
     */
    private val repository = AdvertisingRepositoryImpl(
        ApiServiceBuilder(object : HttpClientFactory { override fun create() = OkHttpClient() })
            .setTargetUrl(backend.baseUrl).build(AdvertisingApiService::class.java),
        AdvertisingMapper(BannerInfoMapper()),
    )

    @Test
    fun `the screen's content brings its running line, bottom sheet and onboarding story`() {
        // The records are stored under the key that AdvertisingScreen.TV maps to on the backend,
        // which the assertions below depend on.
        backend.state.advertising.run {
            runningLines["Tv"] = AdRecord(31, "", "Кино без рекламы за 1 ₽", "Подробнее", "lk://tv/promo")
            bottomSheets["Tv"] = AdRecord(32, "Новые каналы", "<b>20 каналов</b> в подарок", "Смотреть", "lk://tv")
            onboardingStories["Tv"] = OnboardingStoryRecord(33, listOf("Смотрите" to "Каналы везде", "Записывайте" to "Архив на 7 дней"))
        }

        val ui = fetch(AdvertisingScreen.TV)

        // Safe calls turn a missing part into null, so a missing running line, sheet or story
        // fails the assertion instead of throwing.
        assertEquals("Кино без рекламы за 1 ₽", ui.runningLine?.text)
        assertEquals("lk://tv/promo", ui.runningLine?.button?.deepLink)
        assertEquals("Новые каналы", ui.bottomSheet?.title)
        assertEquals(listOf("Смотрите", "Записывайте"), ui.onBoardingStory?.slides?.map { it.title })
        assertNull(ui.onBoardingStory?.slides?.first()?.backgroundImage) // blank image: none
    }

    @Test
    fun `a running line the user closed is not offered again`() {
        backend.state.advertising.runningLines["Parking"] = AdRecord(41, "", "Парковка со скидкой", "Подробнее")
        // Confirms the line is offered first, so the null at the end can only come from the hide.
        assertEquals(41, fetch(AdvertisingScreen.PARKING).runningLine?.id)
        // The analytics provider throws if it is ever invoked, so the test fails if hiding a line
        // asks for analytics.
        val runningLine = RunningLineViewModel(
            CoreProxyInjector.getNavigationComponent(app).sectionNavigator(),
            Provider<AnalyticsApi> { error("no analytics on this path") },
            HideRunningLineUseCaseImpl(repository),
        )

        // hideRunningLine returns the job that carries the request to the backend.
        val hide = runningLine.hideRunningLine(41, AdvertisingScreen.PARKING)
        // takeIf { it } turns false into null, so awaitMain keeps idling until the job is
        // completed.
        awaitMain { hide.isCompleted.takeIf { it } }

        // A fresh view model, so the null comes from the backend's answer and not from state left
        // in an earlier view model.
        assertNull(fetch(AdvertisingScreen.PARKING).runningLine)
    }

    private fun fetch(screen: AdvertisingScreen): AdvertisingUI {
        // A new view model for each fetch, so no result is carried over between calls.
        val viewModel = AdvertisingViewModel(GetAdvertisingUseCaseImpl(repository), RemoteSettingsComponent.get(app).remoteConfigApi.getRC(false))
        val fetch = viewModel.fetchAdvertising(screen)
        awaitMain { fetch.isCompleted.takeIf { it } }
        // Read only after the fetch job has completed, so the value is the loaded content and not
        // an initial state.
        return viewModel.advertisingState.value
    }

    /** Idles the main looper until value gives non-null. */
    private fun <T : Any> awaitMain(value: () -> T?): T {
        // waitUntil's predicate stores the first non-null value here as a side effect, so the
        // caller gets the value that ended the wait.
        var found: T? = null
        waitUntil { value()?.also { found = it } != null }
        // found is set on the pass where the predicate returned true. The !! depends on waitUntil
        // returning only after that pass.
        return found!!
    }
}

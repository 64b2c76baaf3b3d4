/*
 * Covers the start-screen banner through the feature's injected graph and a screen's selling
 * banners through a graph built by hand. The hand-built graph is an OkHttp API service aimed at
 * backend.baseUrl, then a repository, the get and close use cases and a SellingBannerViewModel.
 * Each view-model call returns a job, and awaitMain idles the main looper until that job completes
 * or the state leaves Loading. load unwraps the Success state, so any other state fails the test
 * with a cast error.
 */
package net.calmelor.component.banner_impl

import android.os.Looper
import com.calmelor.api.http.ApiServiceBuilder
import com.calmelor.api.http.HttpClientFactory
import javax.inject.Provider
import net.calmelor.component.banner_impl.data.api.SellingBannerApiService
import net.calmelor.component.banner_impl.data.mappers.BannerInfoMapper
import net.calmelor.component.banner_impl.data.repository.SellingBannerRepositoryImpl
import net.calmelor.component.banner_impl.di.component.BannerComponentProvider
import net.calmelor.component.banner_impl.domain.usecases.CloseSellingBannerUseCaseImpl
import net.calmelor.component.banner_impl.domain.usecases.GetSellingBannerListInfoUseCaseImpl
import net.calmelor.component.banner_impl.presentation.selling.SellingBannerViewModel
import net.calmelor.component.banner_proxy_injector.BannerFeatureProxyInjector
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.di.CommonComponentProvider
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.core_navigation.advertising.AdvertisingScreen
import net.calmelor.library.core_remote_settings.di.RemoteSettingsComponent
import net.calmelor.stubs.backend.SellingBannerRecord
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.StartBannerRecord
import net.calmelor.stubs.backend.advertising
import net.calmelor.stubs.backend.waitUntil
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The start-screen banner and the selling banners of a screen, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class BannersTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun `the start-screen banner shows until its close button is used`() {
        // Taken inside each test, before any seeding.
        val backend = SharedBackend.use()
        val image = "${backend.baseUrl}images/start-71.png"
        backend.state.advertising.startBanners += StartBannerRecord(71, "connection", image, "Закрыть")
        // Called only before the component is read below; its return value is not used.
        BannerFeatureProxyInjector.getFeature(app)
        val viewModel = BannerComponentProvider.component.getStartScreenBannerViewModel()

        // Waits for any state other than Loading, which is either Success or Failure.
        val shown = awaitMain { viewModel.bannerState.value.takeIf { it !is UIState.Loading } }
        // The image URL is the one seeded above, built from the backend's base URL.
        assertEquals(image, (shown as UIState.Success).data.image)

        val close = viewModel.closeBanner()
        awaitMain { close.isCompleted.takeIf { it } }
        viewModel.loadBanner()
        // After the close, a reload ends in Failure, which is how this view model reports that no
        // start banner is left.
        assertTrue(awaitMain { viewModel.bannerState.value.takeIf { it !is UIState.Loading } } is UIState.Failure)
    }

    @Test
    fun `a closed selling banner is left out when the screen's banners load again`() {
        val backend = SharedBackend.use()
        backend.state.advertising.run {
            // Two banners under the "Services" key, in the order 11 then 12.
            addBanner("Services", SellingBannerRecord(11, "Кино", "Онлайн-кинотеатр в подарок", "lk://tv", "Подключить"))
            addBanner("Services", SellingBannerRecord(12, "Камеры", "Скидка на камеру"))
        }
        val api = ApiServiceBuilder(object : HttpClientFactory { override fun create() = OkHttpClient() })
            .setTargetUrl(backend.baseUrl).build(SellingBannerApiService::class.java)
        val repository = SellingBannerRepositoryImpl(api, BannerInfoMapper())
        val viewModel = SellingBannerViewModel(
            GetSellingBannerListInfoUseCaseImpl(repository, RemoteSettingsComponent.get(app).remoteConfigApi.getRC(false), BannerInfoMapper()),
            CloseSellingBannerUseCaseImpl(repository),
            Provider<AnalyticsApi> { error("no analytics on this path") },
            CommonComponentProvider.initAndGet(app).resourceProvider(),
        )

        // Banners arrive in the order they were added.
        assertEquals(listOf(11, 12), load(viewModel).map { it.bannerId })
        // closeBanner takes only the screen. The next load shows that banner 11 is gone and banner
        // 12 is kept.
        val close = viewModel.closeBanner(AdvertisingScreen.SERVICES)
        awaitMain { close.isCompleted.takeIf { it } }
        assertEquals(listOf("Камеры"), load(viewModel).map { it.title })
    }

    /**
     * Starts a load for SERVICES, waits for its job, then casts the state to Success and copies
     * the list.
     */
    private fun load(viewModel: SellingBannerViewModel) = run {
        val load = viewModel.getBannerList(AdvertisingScreen.SERVICES)
        awaitMain { load.isCompleted.takeIf { it } }
        (viewModel.bannerList.value as UIState.Success).data.toList()
    }

    /** Idles the main looper until value gives non-null. */
    private fun <T : Any> awaitMain(value: () -> T?): T {
        var found: T? = null
        // The first non-null value seen is kept in found and returned.
        waitUntil { value()?.also { found = it } != null }
        return found!!
    }
}

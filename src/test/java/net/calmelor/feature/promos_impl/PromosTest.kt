/*
 * Runs the promotions list through its real layers against the stub backend over HTTP: an API
 * service pointed at the backend's base URL feeds PromoRepositoryImpl, which feeds
 * GetPromosListUseCaseImpl, which PromosViewModel calls when it is built. The test seeds the
 * backend first, builds the chain bottom-up, then polls the view model's state until it leaves
 * Loading before it reads the list.
 */
package net.calmelor.feature.promos_impl

import android.os.Looper
import com.calmelor.api.http.ApiServiceBuilder
import com.calmelor.api.http.HttpClientFactory
import javax.inject.Provider
import net.calmelor.feature.promos_impl.api.PromosStoriesApiService
import net.calmelor.feature.promos_impl.data.model.ButtonTargetAction
import net.calmelor.feature.promos_impl.data.repository.PromoRepositoryImpl
import net.calmelor.feature.promos_impl.domain.impl.GetPromosListUseCaseImpl
import net.calmelor.feature.promos_impl.presenter.PromosViewModel
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.di.CommonComponentProvider
import net.calmelor.library.core_common.models.UIState
import net.calmelor.stubs.backend.PromoRecord
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.promos
import net.calmelor.stubs.backend.waitUntil
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The promotions screen's list, as PromosViewModel loads it (built as PromosModule builds it). */
@RunWith(RobolectricTestRunner::class)
class PromosTest {

    @Test
    fun `the screen lists the running promotions with their bottom sheets`() {
        // The backend must be taken before the records are added and before its baseUrl is read
        // for the API service below.
        val backend = SharedBackend.use()
        // Three records go in: 5 has every button field with action "web_view", 6 expired one
        // millisecond before now, and 7 has no button fields. The expected list is therefore [5,
        // 7].
        backend.state.promos += listOf(
            PromoRecord(5, "Месяц ТВ в подарок", "Для новых абонентов", "Подключите ТВ и смотрите месяц бесплатно", "Подключить", "https://promo.example/tv", "web_view"),
            PromoRecord(6, "Скидка на роутер", null, "Акция закончилась", activeUntil = System.currentTimeMillis() - 1),
            PromoRecord(7, "Камера за 1 ₽", null, "Установим камеру у подъезда"),
        )
        // A bare OkHttpClient from the factory, so requests go straight to backend.baseUrl with no
        // interceptors of the app.
        val api = ApiServiceBuilder(object : HttpClientFactory { override fun create() = OkHttpClient() })
            .setTargetUrl(backend.baseUrl).build(PromosStoriesApiService::class.java)
        // The result mapper comes from the common component, which initAndGet builds from the
        // Robolectric application on first use.
        val repository = PromoRepositoryImpl(api, CommonComponentProvider.initAndGet(RuntimeEnvironment.getApplication()).resultMapper())

        // The analytics provider throws if it is ever asked for, so any analytics call on the load
        // path fails the test.
        val viewModel = PromosViewModel(GetPromosListUseCaseImpl(repository), Provider<AnalyticsApi> { error("no analytics on this path") })
        // If loading ends in an error rather than Success, the cast on the next line throws a
        // ClassCastException.
        waitUntil { viewModel.promosState.value !is UIState.Loading }

        val promos = (viewModel.promosState.value as UIState.Success).data
        // Promo 6 is missing because its activeUntil already lies in the past, and the list keeps
        // the server's order.
        assertEquals(listOf(5, 7), promos.map { it.id })
        // The record's "web_view" string reaches the model as ButtonTargetAction.WEBVIEW.
        assertEquals(ButtonTargetAction.WEBVIEW, promos[0].bottomSheet.button?.targetAction)
        // Record 7 gave no button title, action or link, so its bottom sheet has no button at all.
        assertEquals(null, promos[1].bottomSheet.button)
    }
}

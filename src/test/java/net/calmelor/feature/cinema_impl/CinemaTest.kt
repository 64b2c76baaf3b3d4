package net.calmelor.feature.cinema_impl

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.calmelor.android.feature.cinema_impl.R
import net.calmelor.common.data.Result
import net.calmelor.common.data.ResultMapper
import net.calmelor.component.server_driven_ui_proxy_injector.UiComponentsFeatureProxyInjector
import net.calmelor.feature.cinema_impl.data.repository.CinemaRepositoryImpl
import net.calmelor.feature.cinema_impl.data.storage.RegistrationTask
import net.calmelor.feature.cinema_impl.data.storage.RegistrationTaskStorage
import net.calmelor.feature.cinema_impl.di.modules.CinemaModule
import net.calmelor.feature.cinema_impl.domain.models.RegistrationStatusModel
import net.calmelor.feature.cinema_impl.domain.usecase.AddSubscriptionUseCaseImpl
import net.calmelor.feature.cinema_impl.domain.usecase.GetFaqUseCaseImpl
import net.calmelor.feature.cinema_impl.domain.usecase.GetMarketLinkUseCaseImpl
import net.calmelor.feature.cinema_impl.domain.usecase.GetSubscriptionsUseCaseImpl
import net.calmelor.feature.cinema_impl.domain.usecase.registration.GetRegistrationStatusUseCaseImpl
import net.calmelor.feature.cinema_impl.domain.usecase.registration.GetUserStatusUseCaseImpl
import net.calmelor.feature.cinema_impl.domain.usecase.registration.RegisterUserUseCaseImpl
import net.calmelor.feature.cinema_impl.presenter.phone.InputPhoneViewModel
import net.calmelor.feature.cinema_impl.presenter.subscriptions.ChangedSubscriptionUiState
import net.calmelor.feature.cinema_impl.presenter.subscriptions.ChangedSubscriptionUiStateMapper
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.core_config.AppConfig
import net.calmelor.library.core_proxy_injector.CoreProxyInjector
import net.calmelor.stubs.backend.CinemaOffer
import net.calmelor.stubs.backend.OrderKind
import net.calmelor.stubs.backend.PaymentOrder
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.UiComponentRecord
import net.calmelor.stubs.backend.cinema
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.payments
import net.calmelor.stubs.backend.resetNetwork
import net.calmelor.stubs.backend.signIn
import net.calmelor.stubs.backend.uiScreens
import net.calmelor.stubs.backend.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The online cinema's data and rules (on CinemaModule's service, at the stand-in): register
 * by phone in the phone sheet's model, the offers, buying the base subscription (asks for a top-up
 * until the bank confirms one), the TV-app link and the info page's questions.
 */
@RunWith(RobolectricTestRunner::class)
class CinemaTest {

    @Test
    fun `register by phone, buy the base subscription once paid, get the TV-app link and the info page`() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val backend = SharedBackend.use()
        val user = SharedBackend.newUser()
        // Offers are keyed by id; offer 1 costs 199, which is exactly the refill amount the
        // refused purchase asks for below.
        backend.state.cinema.offers[1L] = CinemaOffer(1, "Базовая", 199)
        backend.state.cinema.offers[2L] = CinemaOffer(2, "Кино+", 299)
        // The info page is built from these records in order; only the faq record has a question
        // key.
        backend.state.uiScreens["cinema"] = listOf(
            UiComponentRecord("attention", mapOf("text" to "Только для абонентов", "component_name" to "cinema")),
            UiComponentRecord("faq", mapOf("question" to "Где смотреть?", "answer" to "На ТВ и в телефоне", "component_name" to "cinema")),
        )
        SharedBackend.resetNetwork()
        SharedBackend.signIn(app, user)
        val api = CinemaModule.provideCinemaApiService(CoreProxyInjector.getNetworkComponent(app))
        val storage = RegistrationTaskStorage(app)
        val repo = CinemaRepositoryImpl(api, storage, ResultMapper.Base(), AppConfig(app), UiComponentsFeatureProxyInjector.getFeature(app))

        // A fresh user has no cinema registration yet.
        assertEquals(Result.Success(RegistrationStatusModel.NEED_REGISTRATION), GetRegistrationStatusUseCaseImpl(repo)())
        val phoneSheet = InputPhoneViewModel(
            CoreProxyInjector.getCommonComponent(app).editingPhoneEmailDelegate(), RegisterUserUseCaseImpl(repo),
            CoreProxyInjector.getAnalyticsComponent(app).trackApi(),
        )
        // The backend stores the formatted number as ten digits, without +7 and punctuation: "+7
        // (912) 345-67-89" becomes "9123456789".
        phoneSheet.registerUser("+7 (912) 345-67-89")
        waitUntil { phoneSheet.registerResult.value is UIState.Success }
        assertEquals("9123456789", backend.state.cinema.registrations[user.id])
        // Only the first emission is needed; reading it for a registered user moves the stored
        // task to SUCCESS.
        GetUserStatusUseCaseImpl(repo)().first()
        assertEquals(RegistrationTask.SUCCESS, storage.task)

        // A suspend lambda, so every call queries the backend again; the base offer is "available"
        // and Кино+ is "need_base" while the base is not held.
        val statuses = suspend { (GetSubscriptionsUseCaseImpl(repo)().first() as Result.Success).value.map { it.status } }
        assertEquals(listOf("available", "need_base"), statuses())
        val outcome = ChangedSubscriptionUiStateMapper(CoreProxyInjector.getCommonComponent(app).resourceProvider())
        // Without a paid top-up the call still returns Success, carrying refillAmount 199, the
        // offer's price; the mapper turns that into Error with the balance message.
        val unpaid = AddSubscriptionUseCaseImpl(repo)(1L)
        assertEquals(199, (unpaid as Result.Success).value.refillAmount)
        assertEquals(app.getString(R.string.cinema_subscriptions_balance_error_message), (outcome.map(unpaid, 1, "Базовая") as ChangedSubscriptionUiState.Error).message)
        // Unchanged statuses show the refused purchase enabled nothing.
        assertEquals(listOf("available", "need_base"), statuses())

        val payments = backend.state.payments
        // A top-up order for exactly the price, 199; confirmByBank marks it paid by the bank.
        val topUp = PaymentOrder(payments.nextId(), user.id, OrderKind.PAYMENT, 199, "Пополнение", false, "", "SBERBANK", "cinema")
        payments.orders[topUp.id] = topUp
        payments.confirmByBank(topUp.id)
        // The same call now maps to Success carrying the offer id 1.
        assertEquals(ChangedSubscriptionUiState.Success(1), outcome.map(AddSubscriptionUseCaseImpl(repo)(1L), 1, "Базовая"))
        // The base becomes "enabled", and Кино+ turns "available" now that the base is held.
        assertEquals(listOf("enabled", "available"), statuses())

        assertEquals(Result.Success("market://details?id=tv.cinema.example"), GetMarketLinkUseCaseImpl(repo)())
        // The attention record has no question, so it yields null, ahead of the faq record's
        // question.
        assertEquals(listOf(null, "Где смотреть?"), GetFaqUseCaseImpl(repo)().first().map { it.question })
    }

    @Test
    fun `a registration the server still processes stays in process when the status is checked again`() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        SharedBackend.use()
        val user = SharedBackend.newUser()
        SharedBackend.resetNetwork()
        SharedBackend.signIn(app, user)
        val api = CinemaModule.provideCinemaApiService(CoreProxyInjector.getNetworkComponent(app))
        val storage = RegistrationTaskStorage(app).apply { task = RegistrationTask.CREATED } // as a sent registration leaves it
        val repo = CinemaRepositoryImpl(api, storage, ResultMapper.Base(), AppConfig(app), UiComponentsFeatureProxyInjector.getFeature(app))

        // Two reads: the backend has no registration for this user, so CREATED moves to PROCESS
        // and the second read keeps it there rather than moving it to SUCCESS or back.
        GetUserStatusUseCaseImpl(repo)().first()
        GetUserStatusUseCaseImpl(repo)().first()
        assertEquals(RegistrationTask.PROCESS, storage.task)
    }
}

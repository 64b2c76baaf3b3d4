/*
 * Tops up the signed-in user's account by card, using the shared pay model and the account tab
 * model built by hand over the real repository and network client. The user owes 700 and has a
 * monthly fee of 500. The network and the balance and session features are reset before sign-in,
 * so they are built afresh in this test, and the session is then synced. The tab's pay request is
 * routed into the shared model, whose card redirect address names the payment the bank then
 * confirms. The balance is checked right after the bank confirms; then the success alert is
 * requested and awaited.
 */
package net.calmelor.feature.pay_impl

import com.calmelor.api.http.ApiServiceBuilder
import javax.inject.Provider
import net.calmelor.common.ResourceProvider
import net.calmelor.component.dialog_impl.presentation.DialogState
import net.calmelor.component.personalization_proxy_injector.PersonalizationFeatureProxyInjector
import net.calmelor.feature.balance_proxy_injector.BalanceFeatureProxyInjector
import net.calmelor.feature.pay_impl.api.PayApiService
import net.calmelor.feature.pay_impl.data.PayHelpTooltipViewer
import net.calmelor.feature.pay_impl.data.PaymentState
import net.calmelor.feature.pay_impl.data.builders.PaymentMethodBuilderImpl
import net.calmelor.feature.pay_impl.data.builders.payLinkStateBuilder.PayLinkStateBuilderImpl
import net.calmelor.feature.pay_impl.data.builders.sberPayStateBuilder.SberPayStateBuilderImpl
import net.calmelor.feature.pay_impl.data.paymethods.PayMethod
import net.calmelor.feature.pay_impl.data.repository.pay.PayRepositoryImpl
import net.calmelor.feature.pay_impl.data.repository.payMethod.PayMethodRepositoryImpl
import net.calmelor.feature.pay_impl.data.source.method.PayMethodStorageImpl
import net.calmelor.feature.pay_impl.domain.cancelAutoPay.CancelAutoPayUseCaseImpl
import net.calmelor.feature.pay_impl.domain.checkSberPayResult.CheckSberPayStateResultUseCaseImpl
import net.calmelor.feature.pay_impl.domain.connectAutoPay.ConnectAutoPayUseCaseImpl
import net.calmelor.feature.pay_impl.domain.getAutoPayInfo.GetAutoPayInfoUseCaseImpl
import net.calmelor.feature.pay_impl.domain.getCardPayLink.GetCardPayLinkUseCaseImpl
import net.calmelor.feature.pay_impl.domain.getCurrentPaymentMethod.GetCurrentPaymentMethodUseCaseImpl
import net.calmelor.feature.pay_impl.domain.getPayState.GetPayStateUseCaseImpl
import net.calmelor.feature.pay_impl.domain.refreshPaymentMethod.RefreshAutoPayDataUseCaseImpl
import net.calmelor.feature.pay_impl.domain.showStatusViewer.RequiredStatusPayViewerUseCaseImpl
import net.calmelor.feature.pay_impl.domain.showStatusViewer.UpdateStatusPayViewerUseCaseImpl
import net.calmelor.feature.pay_impl.presenter.main.SharedPayViewModel
import net.calmelor.feature.pay_impl.presenter.main.tabs.account.PayAccountViewModel
import net.calmelor.library.core_common.mapper.impl.ResultMapperImpl
import net.calmelor.library.core_config.Endpoints
import net.calmelor.library.core_network.di.CoreNetworkComponent
import net.calmelor.library.core_proxy_injector.CoreProxyInjector
import net.calmelor.library.user_session_network_proxy_injector.UserSessionNetworkFeatureProxyInjector
import net.calmelor.library.user_session_proxy_injector.UserSessionFeatureProxyInjector
import net.calmelor.stubs.backend.EmailRecord
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.account
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.payments
import net.calmelor.stubs.backend.resetNetwork
import net.calmelor.stubs.backend.signIn
import net.calmelor.stubs.backend.syncSession
import net.calmelor.stubs.backend.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Topping up the own account by card through the pay screen's view models, built
 * as PayModule builds them: the tab offers the recommended sum, paying asks the server for the
 * bank's page, and once the bank confirms the payment the sum is on the account and the screen
 * shows its success alert.
 */
@RunWith(RobolectricTestRunner::class)
class PayAccountByCardTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun `the recommended sum paid by card reaches the account after the bank confirms it`() {
        val backend = SharedBackend.use()
        // Starting in debt, so the recommended sum must cover the debt.
        val user = SharedBackend.newUser().apply { balance = -700 }
        // The user's single e-mail, which comes back in the tab state and is sent with the
        // payment.
        user.emails += EmailRecord(1, "petrov@mail.ru", true)
        // 700 owed plus a fee of 500 gives the recommended 1200.
        backend.state.account.monthlyFee[user.id] = 500
        // These resets run before sign-in, so nothing built in an earlier test is reused for this
        // user.
        SharedBackend.resetNetwork()
        BalanceFeatureProxyInjector.resetFeature()
        UserSessionNetworkFeatureProxyInjector.resetFeature()
        SharedBackend.signIn(app, user)
        // As the app does after sign-in: the user and the address come into the session
        SharedBackend.syncSession(app, user)
        val (shared, own) = viewModels()

        // The state arrives asynchronously, once the repository's calls answer.
        waitUntil { shared.payAccountState.value != null }
        val state = shared.payAccountState.value!!
        assertEquals("1200", state.recommendedSum)
        // As PayAccountFragment: the sum and e-mail go into the tab, its request to the shared model
        var redirect: PaymentState? = null
        shared.paymentState.observeForever { redirect = it }
        // Registered before payOwn, so the tab's request is passed on at once.
        own.payLinkRequest.observeForever { shared.payByCard(it) }
        own.updateSum(state.recommendedSum!!)
        own.updateEmail(state.email)
        // A one-off card payment, with no auto payment.
        own.payOwn(autoPay = false, method = PayMethod.CARD)
        waitUntil { redirect != null }

        // The cast fails if the payment ends in any other PaymentState.
        val bankPage = (redirect as PaymentState.CardRedirect).url
        // The page's last path segment identifies the payment. Confirming it credits the account
        // before the next line reads the balance.
        backend.state.payments.confirmByBank(bankPage.substringAfterLast('/'))
        // -700 + 1200 = 500.
        assertEquals(500, user.balance)
        // The web page reports the payment, and PayMainFragment shows the success alert
        shared.showSuccessPayResult(autoPayAllowAfterPay = state.paymentMethod.autoPayAllowAfterPay)
        var dialog: DialogState? = null
        shared.dialogState.observeForever { dialog = it }
        waitUntil { dialog is DialogState.Success }
        // Only checks that the success alert got some title.
        assertTrue(dialog!!.title.isNotEmpty())
    }

    private fun viewModels(): Pair<SharedPayViewModel, PayAccountViewModel> {
        // A Provider, so the analytics component is only fetched when first asked for.
        val analytics = Provider { CoreProxyInjector.getAnalyticsComponent(app) }
        val session = UserSessionFeatureProxyInjector.getFeature(app)
        val resources = ResourceProvider.Extension(app)
        val remoteConfig = CoreProxyInjector.getRemoteSettingsComponent(app).remoteConfigApi.getRC(false)
        // The pay API is built over the core network client's HTTP factory, at the configured base
        // URL.
        val api = ApiServiceBuilder(CoreNetworkComponent.get(app).networkClientApi().httpClientFactory)
            .setTargetUrl(Endpoints.getApiBaseUrl())
            .build(PayApiService::class.java)
        // Every use case below shares this one repository. The balance feature is handed over as a
        // Provider and resolved only when the repository asks for it.
        val repository = PayRepositoryImpl(api, ResultMapperImpl(), session, Provider { BalanceFeatureProxyInjector.getFeature(app) })
        val methods = PaymentMethodBuilderImpl(resources, session)
        // A separate GetAutoPayInfoUseCaseImpl is built here and another for
        // GetPayStateUseCaseImpl, both over the same repository.
        val currentMethod = GetCurrentPaymentMethodUseCaseImpl(
            GetAutoPayInfoUseCaseImpl(repository), PayMethodRepositoryImpl(PayMethodStorageImpl(app)), methods, repository,
        )
        val shared = SharedPayViewModel(
            analytics, session, GetPayStateUseCaseImpl(repository, GetAutoPayInfoUseCaseImpl(repository), currentMethod, remoteConfig),
            CancelAutoPayUseCaseImpl(repository), methods, RefreshAutoPayDataUseCaseImpl(repository),
            PayLinkStateBuilderImpl(resources), SberPayStateBuilderImpl(resources), GetCardPayLinkUseCaseImpl(repository),
            remoteConfig, CheckSberPayStateResultUseCaseImpl(repository), ConnectAutoPayUseCaseImpl(repository), resources, repository,
        )
        // One viewer is shared by the required-status and update-status use cases.
        val tooltips = PayHelpTooltipViewer(app)
        val own = PayAccountViewModel(
            analytics, session, PersonalizationFeatureProxyInjector.getFeature(app),
            RequiredStatusPayViewerUseCaseImpl(tooltips), UpdateStatusPayViewerUseCaseImpl(tooltips),
        )
        return shared to own
    }
}

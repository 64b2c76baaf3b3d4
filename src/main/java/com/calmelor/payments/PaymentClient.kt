/*
 * Serves as the entry point that wires the payment and card features by hand and then forwards
 * calls to them. The init block builds one API client and one result receiver and hands both to
 * the page viewers used by PaymentManager and CardManager, so the two managers share them. It also
 * opens the payment database that supplies the current pay variant. The result flows are the
 * managers' own StateFlows, assigned once. Both managers' receivers are unregistered only when an
 * observed lifecycle reaches onDestroy, so observeLifeCycle must be given the host's lifecycle.
 */
package com.calmelor.payments

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.calmelor.api.http.HttpClientFactory
import com.calmelor.api.result.ApiResult
import com.calmelor.payments.core.data.CardInfo
import com.calmelor.payments.core.data.PaymentData
import com.calmelor.payments.core.db.PaymentDatabase
import com.calmelor.payments.core.api.PaymentConfig
import com.calmelor.payments.core.managers.card.CardManager
import com.calmelor.payments.core.managers.pay.PaymentManager
import com.calmelor.payments.core.mpi.result.PaymentResult
import com.calmelor.payments.core.payconfigurator.OnPayAvailableChecked
import com.calmelor.payments.core.repository.PayVariantRepository
import com.calmelor.payments.core.api.PaymentApiClient
import com.calmelor.payments.di.MpiResultModule
import com.calmelor.payments.di.modules.ApiModule
import com.calmelor.payments.di.modules.CardModule
import com.calmelor.payments.di.modules.ConfiguratorModule
import com.calmelor.payments.di.modules.PaymentManagerModule
import com.calmelor.payments.payselector.data.PayVariant
import com.calmelor.payments.payselector.ui.PaySelectorFragment
import kotlinx.coroutines.flow.StateFlow

class PaymentClient(
    context: Context,
    config: PaymentConfig,
    httpClientFactory: HttpClientFactory
) {
    private val paymentManager: PaymentManager
    private val cardManager: CardManager
    private val lifeCycleObserver: DefaultLifecycleObserver
    private val database: PaymentDatabase
    private val payVariantRepository: PayVariantRepository

    /**
     * Taken directly from PayVariantRepository, which reads through the database's payVariantDao.
     */
    val currentPayVariant: LiveData<PayVariant?>
    /**
     * These four are the managers' own flows, assigned once in init, so collectors see whatever
     * the managers emit.
     */
    val resultPay: StateFlow<PaymentResult?>
    val resultHold: StateFlow<PaymentResult?>
    val resultAddCard: StateFlow<PaymentResult?>
    val resultRemoveCard: StateFlow<PaymentResult?>

    /**
     * Kept so that showGooglePaySheet can pass its cardNetworks on each call.
     */
    private val config: PaymentConfig

    init {
        this.config = config
        // The payment service and the API client built from it are created once and shared by both
        // managers.
        val paymentService = ApiModule()
            .providePaymentService(config, httpClientFactory)
        val apiClient = PaymentApiClient(config, paymentService)
        val resultModule = MpiResultModule()
        // One result receiver is shared by the payment page viewers and the card-add page viewer.
        val resultReceiver = resultModule.provideResultReceiver()
        val paymentManagerModule = PaymentManagerModule()
        val viewersBuilder = paymentManagerModule
            .providePageViewerBuilder(context, apiClient, resultReceiver)
        val payConfiguratorModule = ConfiguratorModule()
        val payConfigurator = payConfiguratorModule.providePayConfigurator(context)
        val paymentMpiPage = viewersBuilder.buildPaymentMpiPageViewer()
        val holdMpiPage = viewersBuilder.providePaymentHoldMpiPageViewer()
        // PaymentManager gets the pay configurator for Google Pay plus the plain and hold page
        // viewers.
        paymentManager = PaymentManager(
            payConfigurator = payConfigurator,
            paymentCardMpiPageViewer = paymentMpiPage,
            paymentHoldMpiPageViewer = holdMpiPage
        )
        val cardModule = CardModule()
        val cardAddMpiPage = cardModule
            .provideCardAddMpiPageViewer(context, apiClient, resultReceiver)
        cardManager = CardManager(
            apiClient = apiClient,
            cardAddMpiPageViewer = cardAddMpiPage
        )
        // Only onDestroy does work here; the other overrides just call the empty default methods.
        // Unregistering both managers on destroy releases their receivers along with the host.
        lifeCycleObserver = object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
            }

            override fun onPause(owner: LifecycleOwner) {
                super.onPause(owner)
            }

            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
            }

            override fun onStart(owner: LifecycleOwner) {
                super.onStart(owner)
            }

            override fun onStop(owner: LifecycleOwner) {
                super.onStop(owner)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                paymentManager.unRegisterReceiver()
                cardManager.unRegisterReceiver()
            }
        }
        // The repository reads pay variants through this database's DAO.
        database = PaymentDatabase.getDatabase(context)
        payVariantRepository = PayVariantRepository(database.payVariantDao())
        currentPayVariant = payVariantRepository.currentPayVariant
        resultPay = paymentManager.resultPay
        resultHold = paymentManager.resultHold
        resultAddCard = cardManager.resultAddCard
        resultRemoveCard = cardManager.resultRemoveCard
    }

    /**
     * Shows the selector as a dialog fragment through the activity's supportFragmentManager; both
     * texts are optional and go to its constructor.
     */
    fun changePayVariant(
        activity: AppCompatActivity,
        title: String? = null,
        description: String? = null
    ) {
        val paySelectorFragment = PaySelectorFragment(title, description)
        paySelectorFragment.show(
            activity.supportFragmentManager,
            paySelectorFragment.tag
        )
    }

    /**
     * The payCard overloads differ only in whether a PaymentResultListener is passed along; every
     * argument reaches PaymentManager unchanged.
     */
    suspend fun payCard(
        paymentData: PaymentData,
        autoClose: Boolean = false,
        jsInject: String? = null
    ) {
        paymentManager.pay(paymentData, autoClose, jsInject)
    }

    suspend fun payCard(
        paymentData: PaymentData,
        autoClose: Boolean = false,
        listener: PaymentResultListener,
        jsInject: String? = null
    ) {
        paymentManager.pay(paymentData, autoClose, listener, jsInject)
    }

    /**
     * Unlike the overload that takes a listener, this one gives autoClose no default, so it must
     * be passed.
     */
    suspend fun payHold(
        paymentData: PaymentData,
        autoClose: Boolean
    ) {
        paymentManager.payHold(paymentData, autoClose)
    }

    suspend fun payHold(
        paymentData: PaymentData,
        autoClose: Boolean = false,
        listener: PaymentResultListener
    ) {
        paymentManager.payHold(paymentData, autoClose, listener)
    }

    /**
     * autoClose reaches CardManager as autoCancel; named arguments keep the two overloads'
     * different parameter orders from mixing values.
     */
    suspend fun addCard(
        userId: Long,
        subType: Int,
        autoClose: Boolean = false,
        listener: PaymentResultListener,
        callBackUrl: String,
        jsInject: String? = null
    ) {
        cardManager
            .addCard(
                userId = userId,
                subType = subType,
                autoCancel = autoClose,
                callBackUrl = callBackUrl,
                listener = listener,
                jsInject = jsInject
            )
    }

    /**
     * Here callBackUrl comes before autoClose, so it can be passed positionally when there is no
     * listener.
     */
    suspend fun addCard(
        userId: Long,
        subType: Int,
        callBackUrl: String,
        autoClose: Boolean = false,
        jsInject: String? = null
    ) {
        cardManager
            .addCard(
                userId = userId,
                subType = subType,
                autoCancel = autoClose,
                callBackUrl = callBackUrl,
                jsInject = jsInject
            )
    }

    /**
     * Both removeCard overloads forward the card id unchanged, with or without a listener.
     */
    suspend fun removeCard(cardId: String, listener: PaymentResultListener) {
        cardManager.removeCard(cardId, listener)
    }

    suspend fun removeCard(cardId: String) {
        cardManager.removeCard(cardId)
    }

    /**
     * The card networks come from the config given at construction, not from the caller.
     */
    fun showGooglePaySheet(activity: Activity, paymentData: PaymentData) {
        paymentManager
            .showGooglePaySheet(
                activity = activity,
                paymentData = paymentData,
                cardNetworks = config.cardNetworks
            )
    }

    /**
     * Forwards the availability listener to PaymentManager, where OnPayAvailableChecked receives
     * the result of the Google Pay check.
     */
    fun configureGooglePay(listener: OnPayAvailableChecked) {
        paymentManager.configureGooglePay(listener)
    }

    /**
     * Returns the manager's ApiResult unchanged.
     */
    suspend fun getCardInfo(): ApiResult<List<CardInfo>> {
        return cardManager.cardInfo()
    }

    /**
     * Every lifecycle passed here gets the same observer, so the destruction of any one of them
     * unregisters both managers' receivers.
     */
    fun observeLifeCycle(lifecycle: Lifecycle) {
        lifecycle.addObserver(lifeCycleObserver)
    }
}

/*
 * Drives a subscription selling screen. Once onStart runs, it collects the description flow for
 * the target subscription id and posts its title, name, text and a derived cost model into
 * LiveData that the UI observes. loadContentScreen separately asks the loader to load the same id
 * and reports the outcome as a Boolean instead of throwing. subscribe gets an order flow from the
 * seller and handles only its first result. That result is mapped to an order state, which is both
 * posted and passed to the subclass's trackOrderState hook, while failures from the sell call or
 * the flow become FAIL.
 */
package net.calmelor.feature.subscriptions_impl.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calmelor.extensions.getImmutable
import com.calmelor.subscriptions.core.OrderResult
import com.calmelor.subscriptions.core.OrderState
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.take
import kotlin.coroutines.cancellation.CancellationException
import net.calmelor.feature.subscriptions_impl.data.SubscriptionCost
import net.calmelor.feature.subscriptions_impl.data.SubscriptionDescription
import net.calmelor.feature.subscriptions_impl.loader.SellingContentLoader
import net.calmelor.feature.subscriptions_impl.model.ContentFlowGetter
import net.calmelor.feature.subscriptions_impl.utils.SubscriptionSeller
import timber.log.Timber

abstract class SellingViewModel constructor(
    private val seller: SubscriptionSeller,
    private val contentLoader: SellingContentLoader,
    private val descriptionGetter: ContentFlowGetter<SubscriptionDescription?>
) : BaseSellingViewModel() {
    private val _title = MutableLiveData<String?>()
    private val _name = MutableLiveData<String?>()
    private val _description = MutableLiveData<String?>()
    private val _cost = MutableLiveData<SubscriptionCost?>()
    private val _orderState = MutableLiveData<OrderState?>()

    val title: LiveData<String?>
        get() = _title.getImmutable()
    val name: LiveData<String?>
        get() = _name.getImmutable()
    val description: LiveData<String?>
        get() = _description.getImmutable()
    val cost: LiveData<SubscriptionCost?>
        get() = _cost.getImmutable()
    val orderState: LiveData<OrderState?>
        get() = _orderState.getImmutable()

    var recommendedPay: Int? = null

    /**
     * Subclasses implement this. It receives every state posted to orderState, including FAIL from
     * errors, right after the post.
     */
    protected abstract fun trackOrderState(orderState: OrderState)

    open fun onStart() {
        startObservingContent()
    }

    /**
     * Загружает данные контента для экрана.
     * @return `true` если удалось загрузить контент, иначе `false`.
     */
    suspend fun loadContentScreen(): Boolean {
        // Any exception from the loader is logged and turned into false, so callers only branch on
        // the returned value.
        return try {
            contentLoader.loadContent(getTargetSubscriptionId())
            true
        } catch (e: Exception) {
            Timber.tag(TAG).w(e, "Error on load selling screen content")
            false
        }
    }

    private fun startObservingContent() {
        // The handler only logs. An error in the flow ends collection, and the LiveData keep their
        // last posted values.
        val handler = CoroutineExceptionHandler { _, _ ->
            val message = "Error on start observing selling content"
            Timber.tag(SellingViewModel::class.simpleName ?: "").w(message)
        }
        viewModelScope.launch(handler) {
            descriptionGetter.getData(getTargetSubscriptionId())
                .collect { onDescription(it) }
        }
    }

    private suspend fun onDescription(description: SubscriptionDescription?) {
        // A null description is skipped, so the screen keeps showing whatever was posted before.
        if (description == null) {
            return
        }
        _title.postValue(description.title)
        _name.postValue(description.name)
        _description.postValue(description.description)
        _cost.postValue(getCostModel(description))
    }

    private fun getCostModel(description: SubscriptionDescription): SubscriptionCost {
        // The last flag is true whenever cost and costTotal differ: cost 199 with costTotal 299
        // gives true, while equal values give false.
        return SubscriptionCost(
            description.cost,
            description.costTotal,
            description.freePeriod,
            description.cost != description.costTotal
        )
    }

    /**
     * Формирует заказ на подключение услуги.
     * @param recommendedPay рекомендуемый платеж.
     */
    open fun subscribe(recommendedPay: Int? = null) {
        // This runs on Dispatchers.IO, which is why every result is published with postValue
        // rather than setValue.
        viewModelScope.launch(Dispatchers.IO) {
            val orderFlow = try {
                seller.sell(getTargetSubscriptionId(), recommendedPay)
            } catch (e: Exception) {
                // Cancellation is rethrown so that cancelling the scope stops the coroutine
                // instead of being reported as a failed order.
                if (e is CancellationException) throw e
                onErrorSubscribe(e)
                return@launch
            }
            // take(1) means only the first OrderResult is handled, and catch turns an error raised
            // by the flow into the FAIL state.
            orderFlow
                .take(1)
                .catch { onErrorSubscribe(it) }
                .collect { onOrderResult(it) }
        }
    }

    private fun onErrorSubscribe(t: Throwable?) {
        Timber.tag(TAG).w(t, "Error on order subscription. Subscription id ${getTargetSubscriptionId()}")
        val state = OrderState.FAIL
        _orderState.postValue(state)
        trackOrderState(state)
    }

    private fun onOrderResult(orderResult: OrderResult) {
        val state = orderResult.state
        // CANCEL and SUCCESS are published as they are. Any other state is reported as FAIL only
        // when it carries an exception; otherwise nothing is posted or tracked.
        if (state == OrderState.CANCEL || state == OrderState.SUCCESS) {
            _orderState.postValue(state)
            trackOrderState(state)
        } else {
            val e = orderResult.exception ?: return
            onErrorSubscribe(e)
        }
    }

    open fun onClose() = Unit

    companion object {
        /**
         * TAG is the fully qualified class name, while startObservingContent logs under the simple
         * class name instead.
         */
        val TAG: String = SellingViewModel::class.java.name
    }
}

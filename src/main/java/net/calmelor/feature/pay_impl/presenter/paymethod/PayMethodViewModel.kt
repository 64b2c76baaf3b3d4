/*
 * Keeps the list of payment methods for the pay-method screen and tracks which one is selected,
 * publishing the list through payMethodsList. getMethodsWithSelected turns the incoming method
 * name into a PaymentMethod, collects the available methods from the use case, stores them all
 * unselected in defaultList and then marks the matching type as selected. A click on an item is
 * reported to analytics, and the list is selected again only when that item was not already
 * selected. Each analytics call runs in its own coroutine, whose failures are only logged.
 */
package net.calmelor.feature.pay_impl.presenter.paymethod

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmelor.extensions.empty
import com.calmelor.extensions.immutable
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.calmelor.feature.pay_impl.analytics.PayAnalyticsScreenEvent
import net.calmelor.feature.pay_impl.data.PayMethodItem
import net.calmelor.feature.pay_impl.data.PaymentMethod
import net.calmelor.feature.pay_impl.data.PaymentType
import net.calmelor.feature.pay_impl.data.builders.PaymentMethodBuilder
import net.calmelor.feature.pay_impl.domain.getPayMethods.GetAvailablePaymentMethodsUseCase
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.models.Result
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Provider

class PayMethodViewModel @Inject constructor(
    private val getAvailablePaymentMethodsUseCase: GetAvailablePaymentMethodsUseCase,
    private val paymentMethodBuilder: PaymentMethodBuilder,
    private val analytics: Provider<AnalyticsApi>,
) : ViewModel() {

    private var defaultList = emptyList<PayMethodItem>()
    var selectedMethod: PaymentMethod? = null
    private val _payMethodsList = MutableLiveData<List<PayMethodItem>>(defaultList.toList())
    val payMethodsList: LiveData<List<PayMethodItem>> = _payMethodsList.immutable

    /**
     * Tracks the screen-view event once for each ViewModel instance, when it is created.
     */
    init {
        // Метод, выбранный по умолчанию
        defaultList.firstOrNull { it.isSelected }?.let { selectedMethod = it.paymentMethod }
        // Аналитика
        trackAnalytics(
            PayAnalyticsScreenEvent.LK_METHOD_PAY_SCREEN_VIEW,
        )
    }

    // Получение методов оплаты вместе с выбранным
    fun getMethodsWithSelected(methodName: String?) {
        // A null name leaves both the list and the selection unchanged.
        if (methodName == null) return
        // PaymentType.valueOf throws IllegalArgumentException for a name that matches no constant,
        // and this happens outside the coroutine, so the handler below does not catch it.
        val current = paymentMethodBuilder.build(type = PaymentType.valueOf(methodName))
        val coroutineExceptionHandler =
            CoroutineExceptionHandler { _, throwable ->
                Timber.tag(this::class.simpleName.orEmpty())
                    .w(throwable.message ?: String.empty())
            }

        // An exception while collecting is only logged with its message, and the list keeps its
        // last posted value.
        viewModelScope.launch(coroutineExceptionHandler) {
            getAvailablePaymentMethodsUseCase().collect { item ->
                when (item) {
                    is Result.Success -> {
                        // A null value skips this emission, and collection goes on with the next
                        // one.
                        item.value?.apply {
                            // Each emission replaces defaultList with every method unselected,
                            // then marks the one whose type matches current. For example, types A,
                            // B, C with current type B post [A false, B true, C false].
                            defaultList = map { PayMethodItem(it, false) }
                            selectMethod(current)
                        } ?: return@collect
                    }

                    is Result.Failure -> {
                        item.errorMessage
                    }

                    is Result.NoInternet -> {
                    }
                }
            }
        }
    }

    // Смена метода
    internal fun selectMethod(payMethodItem: PayMethodItem) {
        trackAnalytics(
            PayAnalyticsScreenEvent.LK_PAY_METHOD_PAY_CLICK_ITEM,
            bundleOf(
                "pay method type" to payMethodItem.paymentMethod.type.name,
            ),
        )
        // Clicking the item that is already selected only tracks the click and does not post the
        // list again.
        if (!payMethodItem.isSelected) selectMethod(payMethodItem.paymentMethod)
    }

    private fun selectMethod(currentMethod: PaymentMethod) {
        selectedMethod = currentMethod
        // Selection goes by type, so if no item matches, every item is posted unselected while
        // selectedMethod still holds currentMethod.
        val newList = defaultList.map {
            PayMethodItem(it.paymentMethod, it.paymentMethod.type == currentMethod.type)
        }
        // postValue is used because this runs from the collecting coroutine, and LiveData may
        // merge quick posts into the latest list alone.
        _payMethodsList.postValue(newList)
    }

    // Аналитика
    internal fun trackAnalytics(
        event: PayAnalyticsScreenEvent,
        bundle: Bundle? = null,
    ): Job {
        val coroutineExceptionHandler =
            CoroutineExceptionHandler { _, throwable ->
                Timber.tag(this::class.simpleName.orEmpty())
                    .w(throwable.message ?: String.empty())
            }
        // AnalyticsApi is fetched from the Provider inside the coroutine, so both fetching it and
        // sending the event wait until the coroutine runs, and the returned Job lets callers wait
        // or cancel.
        return viewModelScope.launch(coroutineExceptionHandler) {
            analytics.get().trackApi().trackAnalyticsEvent(
                event = event,
                bundle = bundle,
            )
        }
    }
}

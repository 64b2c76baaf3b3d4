/*
 * Base fragment for selling screens. It starts the view model when the view is created, observes
 * its order state, and switches a loading state around each subscribe request. subscribe turns
 * loading on, and the next non-null order state turns it off again.
 */
package net.calmelor.feature.subscriptions_impl.ui

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer

import com.calmelor.subscriptions.core.OrderState

import net.calmelor.library.core_common_ui.base.SectionFragment

abstract class BaseSellingFragment<T : SellingViewModel> : SectionFragment {

    constructor() : super()

    constructor(layoutId: Int) : super(layoutId)

    abstract val viewModel: T

    /**
     * Caches the abstract viewModel on first use, so subclasses may create it lazily and it is
     * read only once.
     */
    val vm: T by lazy { viewModel }

    private val orderStateObserver = Observer<OrderState?> { orderState ->
        if (orderState == null) return@Observer
        onOrderState(orderState)
        // Runs after onOrderState, so the subclass handles the state while loading is still shown.
        onLoadingState(false)
    }

    abstract fun onOrderState(orderState: OrderState)

    abstract fun onLoadingState(isLoading: Boolean)

    abstract fun onSubscribe()

    /**
     * A null recommendedPay is passed on to the view model unchanged.
     */
    open fun subscribe(recommendedPay: Int? = null) {
        onLoadingState(true)
        onSubscribe()
        vm.subscribe(recommendedPay)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vm.onStart()
        // Bound to the view lifecycle, so the observer is removed when the view is destroyed and
        // registered again on recreation.
        vm.orderState.observe(viewLifecycleOwner, orderStateObserver)
    }
}

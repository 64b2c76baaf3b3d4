/*
 * Base screen for selling a subscription. When the view is created, it observes the view model's
 * name, description, title and cost LiveData, starts loading content and wires the subscribe
 * button. Subclasses draw values through the abstract setters, and each observer calls its setter
 * only for non-null values. The view model's onClose runs when the fragment itself is destroyed.
 */
package net.calmelor.feature.subscriptions_selling_impl.core.ui

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import com.calmelor.extensions.showMessage

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import net.calmelor.feature.subscriptions_impl.data.SubscriptionCost
import net.calmelor.feature.subscriptions_impl.ui.BaseSellingFragment
import net.calmelor.feature.subscriptions_impl.ui.SellingViewModel

abstract class SellingFragment<T : SellingViewModel>(layoutId: Int) : BaseSellingFragment<T>(layoutId) {

    protected abstract fun setTitle(title: String)
    protected abstract fun setName(name: String)
    protected abstract fun setDescription(description: String)
    protected abstract fun setCost(cost: String, freePeriod: String)
    protected abstract fun setCostWithDiscount(costModel: SubscriptionCost)
    protected abstract fun setSubscribeClickHandler(handler: View.OnClickListener)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are tied to viewLifecycleOwner, so they detach with the view and are
        // registered again if the view is recreated.
        observeContent()
        loadContentScreen()
        setSubscribeClickHandler(subscribeClickHandler)
    }

    override fun onDestroy() {
        super.onDestroy()
        vm.onClose()
    }

    private fun observeContent() {
        with(vm) {
            name.observe(viewLifecycleOwner, nameObserver)
            description.observe(viewLifecycleOwner, descriptionObserver)
            title.observe(viewLifecycleOwner, titleObserver)
            cost.observe(viewLifecycleOwner, costObserver)
        }
    }

    private fun loadContentScreen() {
        // Loading runs on the IO dispatcher in the fragment's lifecycle scope. Only a failed load
        // switches to Main to show the error message, because UI calls must run on the main
        // thread.
        lifecycleScope.launch(Dispatchers.IO) {
            val isSuccess = vm.loadContentScreen()
            if (!isSuccess) {
                withContext(Dispatchers.Main) {
                    showMessage(net.calmelor.android.feature.subscriptions_selling_impl.R.string.error_selling_load_data)
                }
            }
        }
    }

    private val subscribeClickHandler = View.OnClickListener { subscribe() }

    private val titleObserver = Observer<String?> {
        it ?: return@Observer
        setTitle(it)
    }

    private val nameObserver = Observer<String?> {
        it ?: return@Observer
        setName(it)
    }

    private val descriptionObserver = Observer<String?> {
        it ?: return@Observer
        setDescription(it)
    }

    private val costObserver = Observer<SubscriptionCost?> {
        it ?: return@Observer
        // For example, a cost with hasDiscount true goes whole to setCostWithDiscount. A false
        // flag shows only the plain cost and free period.
        when (it.hasDiscount) {
            true -> setCostWithDiscount(it)
            else -> setCost(it.cost, it.freePeriod)
        }
    }
}

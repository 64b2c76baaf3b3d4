/*
 * Abstract view model whose subclasses must supply a target subscription id.
 */
package net.calmelor.feature.subscriptions_impl.ui

import androidx.lifecycle.ViewModel

abstract class BaseSellingViewModel : ViewModel() {

    protected abstract fun getTargetSubscriptionId(): Int
}

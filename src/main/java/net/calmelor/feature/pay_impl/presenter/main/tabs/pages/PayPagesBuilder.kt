/*
 * Builds the pay tab pages. The friend-payment page is always included, and the own-account page
 * is added only when an account number was set. Each page gets a Bundle that carries the sum if
 * one was set. The setters return the builder for chaining and must be called before build.
 */
package net.calmelor.feature.pay_impl.presenter.main.tabs.pages

import android.os.Bundle
import javax.inject.Inject
import net.calmelor.feature.pay_impl.presenter.main.tabs.PayTabFragment
import net.calmelor.feature.pay_impl.presenter.main.tabs.account.PayAccountFragment
import net.calmelor.feature.pay_impl.presenter.main.tabs.friend.PayFriendFragment
import net.calmelor.feature.pay_impl.presenter.main.tabs.utils.PayConstants.SUM_KEY

class PayPagesBuilder @Inject constructor() {

    private var ownAccNum: String? = null
    private var paySum: String? = null

    /**
     * Lazy, so it is computed on the first build and later calls to setOwnAccNum no longer change
     * it.
     */
    private val hasOwnAccountNum: Boolean by lazy {
        !ownAccNum.isNullOrBlank()
    }

    fun setOwnAccNum(value: String?): PayPagesBuilder = this.apply {
        // A null value is ignored and keeps the earlier number.
        value?.let { ownAccNum = it }
    }

    fun setPaySum(value: String?) = this.apply {
        value?.let { paySum = it }
    }

    private fun applyPaySum(fragments: List<PayTabFragment>) {
        fragments.forEach {
            // Each page gets a fresh Bundle, which replaces any arguments it already had.
            val bundle = Bundle()
            paySum?.let { paySum -> bundle.putString(SUM_KEY, paySum) }
            it.arguments = bundle
        }
    }

    fun build(): List<PayTabFragment> = mutableListOf<PayTabFragment>(
        PayFriendFragment(),  // Страница оплаты для другого лицевого счета
    ).apply {
        if (hasOwnAccountNum) add(PayAccountFragment()) // Страница оплаты для своего лицевого счет
        applyPaySum(this)
        // Reversing puts the own-account page first: [PayAccountFragment, PayFriendFragment], or
        // just [PayFriendFragment].
        reverse()
    }
}

/*
 * Display-ready tab data with a nullable drawable plus content and background color ints,
 * alongside the same type, text and event.
 */
package net.calmelor.feature.pay_impl.presenter.main.contract.model.tabs

import android.graphics.drawable.Drawable
import net.calmelor.feature.pay_impl.analytics.PayAnalyticsScreenEvent
import net.calmelor.feature.pay_impl.presenter.main.contract.model.type.ContractType

data class TabItemUi(
    val type: ContractType,
    val description: String,
    var isSelect: Boolean,
    val icon: Drawable?,
    val contentColor: Int,
    val backgroundColor: Int,
    val event: PayAnalyticsScreenEvent
)

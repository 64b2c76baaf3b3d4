/*
 * Lets a classic Android view hierarchy host the order status card. Callers assign orderStatus,
 * which writes Compose state, and Content recomposes with the new value.
 */
package com.calmelor.lk.ui.root.screens.home.order_status.card

import android.content.Context
import android.util.AttributeSet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView

import com.calmelor.lk.ui.root.screens.home.order_status.card.composable.OrderCardComposable
import com.calmelor.lk.ui.root.screens.home.order_status.card.item.OrderStatusUi

class OrderStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * It is backed by mutableStateOf, so each assignment schedules recomposition of Content.
     */
    private var orderStatusState: OrderStatusUi? by mutableStateOf(null)

    var orderStatus: OrderStatusUi?
        get() = orderStatusState
        set(value) {
            orderStatusState = value
        }

    @Composable
    override fun Content() {
        // While the status is null nothing is drawn, so the view stays empty until a value is
        // assigned.
        orderStatusState?.let { OrderCardComposable(it) }
    }
}

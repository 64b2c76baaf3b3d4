/*
 * Describes the navigation from the Yard selling screen to an order result. The companion factory
 * wraps an OrderState in a private NavDirections whose action is R.id.toOrderResult. Its arguments
 * put the state in a bundle under "orderResult".
 */
package net.calmelor.feature.subscriptions_selling_impl.yard.ui.web

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.calmelor.subscriptions.core.OrderState
import java.io.Serializable
import net.calmelor.android.feature.subscriptions_selling_impl.R

/**
 * The private constructor leaves the companion factory as the only entry point.
 */
class YardSellingWebFragmentDirections private constructor() {
  private data class ToOrderResult(
    public val orderResult: OrderState
  ) : NavDirections {
    public override val actionId: Int = R.id.toOrderResult

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        // A new bundle is built on every read of arguments.
        val result = Bundle()
        // The runtime type check prefers Parcelable over Serializable. If OrderState is neither,
        // reading arguments throws UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(OrderState::class.java)) {
          result.putParcelable("orderResult", this.orderResult as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OrderState::class.java)) {
          result.putSerializable("orderResult", this.orderResult as Serializable)
        } else {
          throw UnsupportedOperationException(OrderState::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun toOrderResult(orderResult: OrderState): NavDirections = ToOrderResult(orderResult)
  }
}

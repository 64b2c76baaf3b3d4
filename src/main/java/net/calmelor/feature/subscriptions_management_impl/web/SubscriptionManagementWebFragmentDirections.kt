/*
 * Builds the navigation action that sends an OrderState to the order result destination. The
 * companion's toOrderResult wraps the state in a private NavDirections. Its arguments getter packs
 * the state into a new Bundle under the key orderResult, storing it as Parcelable or Serializable
 * after checking OrderState's class at runtime.
 */
package net.calmelor.feature.subscriptions_management_impl.web

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.calmelor.subscriptions.core.OrderState
import java.io.Serializable
import net.calmelor.android.feature.subscriptions_management_impl.R

class SubscriptionManagementWebFragmentDirections private constructor() {
  private data class ToOrderResult(
    val orderResult: OrderState
  ) : NavDirections {
    override val actionId: Int = R.id.toOrderResult

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both is stored as Parcelable. A
        // type that implements neither makes reading arguments throw.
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

  companion object {
    public fun toOrderResult(orderResult: OrderState): NavDirections =
        ToOrderResult(orderResult)
  }
}

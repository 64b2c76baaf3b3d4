/*
 * Builds the two navigation actions from the archive selling screen to the order result screen,
 * and each action carries an OrderState under the key "orderResult". Callers reach them only
 * through the companion factories, which return the private data classes typed as plain
 * NavDirections. The navigation controller reads actionId to pick the route and reads arguments
 * for the destination's input. Each read of arguments builds a new Bundle, and a runtime type
 * check chooses Parcelable or Serializable storage.
 */
package net.calmelor.feature.subscriptions_selling_impl.archive.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.calmelor.subscriptions.core.OrderState
import net.calmelor.android.feature.subscriptions_selling_impl.R

/**
 * The private constructor blocks instances of this class, so only the companion functions are
 * used.
 */
class ArchiveSellingFragmentDirections private constructor() {
    private data class ToOrderResultFromIntercom(
            val orderResult: OrderState
    ) : NavDirections {
        /**
         * The two action classes differ only in this id. The key and the encoding are the same, so
         * the destination reads "orderResult" the same way for both.
         */
        override val actionId: Int = R.id.toOrderResultFromIntercom

        override val arguments: Bundle
            @Suppress("CHANGING_ARGUMENTS_EXECUTION_ORDER_FOR_NAMED_VARARGS")
            get() {
                val result = Bundle()
                // The first check that passes decides which Bundle method is used, so a type that
                // is both Parcelable and Serializable is stored as Parcelable.
                if (Parcelable::class.java.isAssignableFrom(OrderState::class.java)) {
                    result.putParcelable("orderResult", this.orderResult as Parcelable)
                } else if (java.io.Serializable::class.java.isAssignableFrom(OrderState::class.java)) {
                    result.putSerializable("orderResult", this.orderResult as java.io.Serializable)
                } else {
                    throw UnsupportedOperationException(OrderState::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    private data class ToOrderResultFromManagement(
            val orderResult: OrderState
    ) : NavDirections {
        override val actionId: Int = R.id.toOrderResultFromManagement

        override val arguments: Bundle
            @Suppress("CHANGING_ARGUMENTS_EXECUTION_ORDER_FOR_NAMED_VARARGS")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(OrderState::class.java)) {
                    result.putParcelable("orderResult", this.orderResult as Parcelable)
                } else if (java.io.Serializable::class.java.isAssignableFrom(OrderState::class.java)) {
                    result.putSerializable("orderResult", this.orderResult as java.io.Serializable)
                } else {
                    throw UnsupportedOperationException(OrderState::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * The result is a data class, so two directions built from the same OrderState compare
         * equal.
         */
        fun toOrderResultFromIntercom(orderResult: OrderState): NavDirections = ToOrderResultFromIntercom(orderResult)

        fun toOrderResultFromManagement(orderResult: OrderState): NavDirections = ToOrderResultFromManagement(orderResult)
    }
}

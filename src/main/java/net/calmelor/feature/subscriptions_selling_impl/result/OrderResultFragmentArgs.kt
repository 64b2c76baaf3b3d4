/*
 * Holds the one required orderResult argument of the order result screen and converts it to and
 * from a Bundle or a SavedStateHandle under the key "orderResult". Each direction checks at run
 * time whether OrderState is assignable to Parcelable or Serializable, stores or reads it
 * accordingly, and throws UnsupportedOperationException when neither holds. The readers also throw
 * IllegalArgumentException when the key is absent or maps to null, so a built instance always has
 * a non-null orderResult.
 */
package net.calmelor.feature.subscriptions_selling_impl.result

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.calmelor.subscriptions.core.OrderState

import java.io.Serializable

data class OrderResultFragmentArgs(
    val orderResult: OrderState
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type implementing both interfaces is stored with
        // putParcelable.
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

    /**
     * Same branch order and key as toBundle, so fromSavedStateHandle can read the value back from
     * the handle this returns.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(OrderState::class.java)) {
            result.set("orderResult", this.orderResult as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OrderState::class.java)) {
            result.set("orderResult", this.orderResult as Serializable)
        } else {
            throw UnsupportedOperationException(OrderState::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrderResultFragmentArgs {
            // Bundle uses this loader when it unparcels the stored value, so classes from this
            // module can be resolved.
            bundle.classLoader = OrderResultFragmentArgs::class.java.classLoader
            val __orderResult : OrderState
            if (bundle.containsKey("orderResult")) {
                if (Parcelable::class.java.isAssignableFrom(OrderState::class.java) ||
                        Serializable::class.java.isAssignableFrom(OrderState::class.java)) {
                    // A key present with a null value reaches the elvis and throws; a non-null
                    // value of another type fails the cast with ClassCastException instead.
                    __orderResult = bundle.get("orderResult") as OrderState?
                            ?: throw IllegalArgumentException("Argument \"orderResult\" is marked as non-null " +
                                    "but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(OrderState::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // Reached only when the key is absent, since there is no default value to fall
                // back on.
                throw IllegalArgumentException("Required argument \"orderResult\" is missing and " +
                        "does not have an android:defaultValue")
            }
            return OrderResultFragmentArgs(__orderResult)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OrderResultFragmentArgs {
            // Unlike fromBundle, no class loader is set here, and the null check is a separate if,
            // after which __orderResult is smart-cast to OrderState for the constructor call.
            val __orderResult : OrderState?
            if (savedStateHandle.contains("orderResult")) {
                if (Parcelable::class.java.isAssignableFrom(OrderState::class.java) ||
                        Serializable::class.java.isAssignableFrom(OrderState::class.java)) {
                    __orderResult = savedStateHandle.get<OrderState?>("orderResult")
                    if (__orderResult == null) {
                        throw IllegalArgumentException("Argument \"orderResult\" is marked as non-null but was passed a null " +
                                "value")
                    }
                } else {
                    throw UnsupportedOperationException(OrderState::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"orderResult\" is missing and " +
                        "does not have an android:defaultValue")
            }
            return OrderResultFragmentArgs(__orderResult)
        }
    }
}

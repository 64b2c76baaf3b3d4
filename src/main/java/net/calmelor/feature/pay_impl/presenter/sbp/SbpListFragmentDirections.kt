/*
 * Builds the navigation action from the SBP bank list to the payment-waiting screen, packing an
 * Intent and a bank name into the arguments Bundle. Callers go through the companion's
 * toSbpPaymentWaiting. Because the constructor and the data class are private, that factory is the
 * only entry point.
 */
package net.calmelor.feature.pay_impl.presenter.sbp

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

import net.calmelor.android.feature.pay_impl.R

class SbpListFragmentDirections private constructor() {
    private data class ToSbpPaymentWaiting(
        val intent: Intent,
        val bank: String
    ) : NavDirections {
        override val actionId: Int = R.id.toSbpPaymentWaiting

        /**
         * The Bundle is rebuilt on every read. Intent implements Parcelable, so the first branch
         * is taken and stores it under "intent" with putParcelable.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Intent::class.java)) {
                    result.putParcelable("intent", this.intent as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Intent::class.java)) {
                    result.putSerializable("intent", this.intent as Serializable)
                } else {
                    throw UnsupportedOperationException("${Intent::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putString("bank", this.bank)
                return result
            }
    }

    companion object {
        fun toSbpPaymentWaiting(
            intent: Intent,
            bank: String
        ): NavDirections = ToSbpPaymentWaiting(intent, bank)
    }
}

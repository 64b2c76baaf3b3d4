/*
 * Builds the action from the payment-methods screen to QR generation. The factory wraps account
 * number and sum in a private NavDirections, so callers get only the interface and cannot build it
 * any other way.
 */
package net.calmelor.feature.pay_impl.presenter.methods

import android.os.Bundle
import androidx.navigation.NavDirections
import net.calmelor.android.feature.pay_impl.R

class PayMethodsFragmentDirections private constructor() {
    private data class ToPayQRCodeGeneration(
        val payAccNum: String,
        val paySum: String
    ) : NavDirections {
        override val actionId: Int = R.id.toPayQRCodeGeneration

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("payAccNum", this.payAccNum)
                result.putString("paySum", this.paySum)
                return result
            }
    }

    companion object {
        fun toPayQRCodeGeneration(payAccNum: String, paySum: String): NavDirections = ToPayQRCodeGeneration(payAccNum, paySum)
    }
}

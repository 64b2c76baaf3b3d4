/*
 * Holds the three required string arguments of the payment-methods screen and converts them to and
 * from a Bundle or a SavedStateHandle. Both writers store each field under the same key as the
 * property name, and both readers look up those exact keys, so fromBundle(toBundle()) gives back
 * an equal instance. The readers check payAccNum, then paySum, then email, and throw
 * IllegalArgumentException at the first problem, so partial input never produces an object.
 * Renaming a key in one writer without its reader breaks every later read.
 */
package net.calmelor.feature.pay_impl.presenter.methods

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * As a data class, two instances with the same three strings are equal, which the round trip
 * through a Bundle relies on.
 */
data class PayMethodsFragmentArgs(
    val payAccNum: String,
    val paySum: String,
    val email: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("payAccNum", this.payAccNum)
        result.putString("paySum", this.paySum)
        result.putString("email", this.email)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("payAccNum", this.payAccNum)
        result.set("paySum", this.paySum)
        result.set("email", this.email)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PayMethodsFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.classLoader = PayMethodsFragmentArgs::class.java
                .classLoader
            val __payAccNum: String?
            if (bundle.containsKey("payAccNum")) {
                __payAccNum = bundle.getString("payAccNum")
                if (__payAccNum == null) {
                    throw IllegalArgumentException("Argument \"payAccNum\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"payAccNum\" is missing and does not have an android:defaultValue")
            }
            val __paySum: String?
            if (bundle.containsKey("paySum")) {
                __paySum = bundle.getString("paySum")
                if (__paySum == null) {
                    throw IllegalArgumentException("Argument \"paySum\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"paySum\" is missing and does not have an android:defaultValue")
            }
            val __email: String?
            if (bundle.containsKey("email")) {
                __email = bundle.getString("email")
                if (__email == null) {
                    throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            }
            // Every branch that would leave a value null has thrown, so all three are non-null
            // here.
            return PayMethodsFragmentArgs(__payAccNum, __paySum, __email)
        }

        /**
         * Applies the same order and the same two failure cases as fromBundle, reading from a
         * SavedStateHandle instead.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PayMethodsFragmentArgs {
            val __payAccNum: String?
            if (savedStateHandle.contains("payAccNum")) {
                __payAccNum = savedStateHandle["payAccNum"]
                if (__payAccNum == null) {
                    throw IllegalArgumentException("Argument \"payAccNum\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"payAccNum\" is missing and does not have an android:defaultValue")
            }
            val __paySum: String?
            if (savedStateHandle.contains("paySum")) {
                __paySum = savedStateHandle["paySum"]
                if (__paySum == null) {
                    throw IllegalArgumentException("Argument \"paySum\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"paySum\" is missing and does not have an android:defaultValue")
            }
            val __email: String?
            if (savedStateHandle.contains("email")) {
                __email = savedStateHandle["email"]
                if (__email == null) {
                    throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            }
            return PayMethodsFragmentArgs(__payAccNum, __paySum, __email)
        }
    }
}

/*
 * Persists the chosen payment type in private shared preferences as its enum ordinal. `setMethod`
 * writes the ordinal and `method` maps it back to a constant, so any reorder of `PaymentType`
 * constants changes what a saved value means.
 */
package net.calmelor.feature.pay_impl.data.source.method

import android.content.Context
import android.content.SharedPreferences
import javax.inject.Inject
import net.calmelor.feature.pay_impl.data.PaymentType

class PayMethodStorageImpl @Inject constructor(val context:Context) : PayMethodStorage {
    private val sharedPrefs: SharedPreferences =
            context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    companion object {
        private const val PREF_NAME = "PAY_METHOD_DATA_STORAGE"
        private const val PAY_TYPE = "pay_type"
        // A sentinel value that no ordinal can equal, because ordinals start at zero.
        private const val FAKE_ID = -1
    }

    override val method:PaymentType?
        get() {
            val type = sharedPrefs.getInt(PAY_TYPE,FAKE_ID)
            return if (type == FAKE_ID) {
                null
            } else {
                // An ordinal with no matching constant also yields null.
                return PaymentType.values().find { pts->
                    pts.ordinal == type
                }
            }
        }

    override fun setMethod(method: PaymentType) {
        val editor = sharedPrefs.edit()
        editor.putInt(PAY_TYPE, method.ordinal)
        // `apply` updates the in-memory preferences at once and writes to disk in the background,
        // so a read right after this call already sees the new value.
        editor.apply()
    }
}

/*
 * Holds the current balance as the string Gson reads from the BALANCE_CURR field, which starts
 * empty until it is set.
 */
package net.calmelor.feature.balance_api.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.calmelor.extensions.empty

class Balance {
    @Expose
    @SerializedName("BALANCE_CURR")
    var currentBalance: String = String.empty()
}

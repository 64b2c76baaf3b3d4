/*
 * Holds a widget's balance, service status and last update time, mapped by Gson to JSON keys
 * BALANCE, STATUS and LAST_UPDATE.
 */
package net.calmelor.feature.widget_api.balance

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import net.calmelor.library.status_api.model.ServiceStatus

data class BalanceInfo (
    @SerializedName("BALANCE")
    val balance: Float,
    @SerializedName("STATUS")
    val status: ServiceStatus,
    @SerializedName("LAST_UPDATE")
    val lastUpdate: Long,
) : Serializable

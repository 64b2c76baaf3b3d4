/*
 * A contract for the account number, status icons, tracking of status info, loading the service
 * status, creating damage tickets and fetching the recommended payment. Three of these calls
 * suspend, and two of them return a Result.
 */
package com.calmelor.lk.model.status.scenario

import android.graphics.drawable.Drawable

import net.calmelor.feature.balance_api.data.RecommendedPay
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.status_api.model.ServiceStatus

interface StatusScenario {

    fun getAccountNumber() : String

    fun getStatusIcon(status: String) : Drawable

    fun onTrackStatusInfo(status: String?, description: String?)

    suspend fun getServiceStatus() : Result<ServiceStatus>

    suspend fun onCreateDamageTicket(status: String?)

    suspend fun getRecommendedPay() : Result<RecommendedPay>

}

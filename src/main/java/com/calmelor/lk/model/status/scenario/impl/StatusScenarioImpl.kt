/*
 * Implements StatusScenario by forwarding each call to a use case requested from StatusFeatureApi
 * and returning its result unchanged. The recommended payment is the exception: it is fetched from
 * the balance feature, which is obtained through FeatureProxyInjector using the application. No
 * state is held here, and each method requests its use case on every call.
 */
package com.calmelor.lk.model.status.scenario.impl

import android.app.Application
import android.graphics.drawable.Drawable

import com.calmelor.lk.di.FeatureProxyInjector
import com.calmelor.lk.model.status.scenario.StatusScenario

import javax.inject.Inject

import net.calmelor.feature.balance_api.data.RecommendedPay
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.status_api.StatusFeatureApi
import net.calmelor.library.status_api.model.ServiceStatus

class StatusScenarioImpl @Inject constructor(
    private val application: Application,
    private val statusFeatureApi: StatusFeatureApi
) : StatusScenario {

    override fun getAccountNumber() : String {
        // This call does not suspend, so the use case runs directly on the caller's thread.
        return statusFeatureApi.getAccountNumberUseCase().invoke()
    }

    override fun getStatusIcon(status: String): Drawable {
        return statusFeatureApi.getStatusIconUseCase().invoke(status)
    }

    override fun onTrackStatusInfo(status: String?, description: String?) {
        statusFeatureApi.trackStatusInfoUseCase().invoke(status, description)
    }

    override suspend fun getServiceStatus(): Result<ServiceStatus> {
        return statusFeatureApi.getServiceStatusUseCase().invoke()
    }

    override suspend fun onCreateDamageTicket(status: String?) {
        statusFeatureApi.createDamageTicketUseCase().invoke(status)
    }

    override suspend fun getRecommendedPay(): Result<RecommendedPay> {
        // The balance feature is looked up on each call instead of being injected, which is why
        // the Application is a constructor dependency.
        val balanceApi = FeatureProxyInjector.getFeatureBalance(application)
        return balanceApi.recommendedUseCase().invoke()
    }

}

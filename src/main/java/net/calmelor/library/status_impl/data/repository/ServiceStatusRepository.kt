/*
 * Provides the status data layer. It calls StatusService and converts the fetched status to Result
 * through ResultMapper. It reads the account number from the user session and builds icons from a
 * resource id chosen by ServiceStatusResourceManager. It also holds the latest status in a
 * StateFlow.
 */
package net.calmelor.library.status_impl.data.repository

import android.graphics.drawable.Drawable

import com.calmelor.extensions.empty

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import net.calmelor.common.ResourceProvider
import net.calmelor.library.core_common.mapper.ResultMapper
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.status_api.model.ServiceStatus
import net.calmelor.library.status_impl.data.cloud.StatusService
import net.calmelor.library.status_impl.domain.manager.ServiceStatusResourceManager
import net.calmelor.library.user_session_api.UserSessionFeatureApi

internal class ServiceStatusRepository @Inject constructor(
    private val api: StatusService,
    private val userSessionFeatureApi: UserSessionFeatureApi,
    private val statusResourceManager: ServiceStatusResourceManager,
    private val resultMapper: ResultMapper,
    private val resourceProvider: ResourceProvider.Extension
) {

    /**
     * Starts as null. Readers see it only through the read-only serviceStatus view, so only this
     * class can set it.
     */
    private val _serviceStatus: MutableStateFlow<ServiceStatus?> = MutableStateFlow(null)
    val serviceStatus: StateFlow<ServiceStatus?>
        get() = _serviceStatus.asStateFlow()

    /**
     * Reads the session on each access. It returns an empty string when there is no user, so the
     * result is never null.
     */
    val accountNumber: String
        get() = userSessionFeatureApi.userSessionInfo
            .invoke().user?.accountNum ?: String.empty()

    /**
     * The resource manager picks a drawable id for the status, and the provider loads it. The !!
     * turns a null drawable into a NullPointerException.
     */
    fun getStatusIcon(status: String): Drawable {
        return resourceProvider.drawable(
            statusResourceManager.getNewStatusIconId(status)
        )!!
    }

    /**
     * Relies on the default separatedBlockReasons of 1. It returns the mapped Result, not the raw
     * ApiResult.
     */
    suspend fun getStatusService(): Result<ServiceStatus> {
        return resultMapper.map(api.getServiceStatus())
    }

    /**
     * Sends the POST and drops its ApiResult, so the caller gets no success or failure back.
     */
    suspend fun createDamageTicket() {
        api.createDamageIncident()
    }
}

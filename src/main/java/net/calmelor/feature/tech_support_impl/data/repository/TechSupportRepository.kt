/*
 * Declares the data access for tech support. Service information and callback creation arrive as
 * Flows of Result, the speed test as one suspend call, and an appeal is started without a return
 * value while its progress is read from a separate StateFlow.
 */
package net.calmelor.feature.tech_support_impl.data.repository

import java.util.ArrayList

import kotlin.Unit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

import net.calmelor.feature.tech_support_impl.data.dto.AppealBody
import net.calmelor.feature.tech_support_impl.data.dto.AppealSendingState
import net.calmelor.feature.tech_support_impl.data.dto.CallbackDto
import net.calmelor.feature.tech_support_impl.data.dto.CustomerServiceInformationDto
import net.calmelor.feature.tech_support_impl.data.dto.NetworkSpeedTestDto
import net.calmelor.library.core_common.models.Result

interface TechSupportRepository {

    fun getCustomerServiceInformation(): Flow<Result<CustomerServiceInformationDto>>

    suspend fun getNetworkSpeedTest(): Result<NetworkSpeedTestDto>

    fun createCallback(callbackDto: CallbackDto): Flow<Result<Unit>>

    /**
     * Returns nothing, so any outcome has to be read from getAppealSendingState rather than from
     * this call; the attachment list may be null.
     */
    fun createAppeal(body: AppealBody, attachmentsList: ArrayList<String>?)

    /**
     * The flow's type allows null as well as a state, so collectors must handle a null value.
     */
    fun getAppealSendingState(): StateFlow<AppealSendingState?>
}

/*
 * Serves tech-support requests to the API service. The speed-test, callback and service-info calls
 * run their request on the IO dispatcher and pass the response through resultMapper, returning it
 * either directly or as a one-value Flow. Appeal creation works differently: it launches its own
 * coroutine and writes its progress into the shared AppealStateLocalSource. getAppealSendingState
 * exposes that state as a StateFlow. Callers start createAppeal and then watch that flow instead
 * of awaiting a result.
 */
package net.calmelor.feature.tech_support_impl.data.repository

import com.calmelor.extensions.empty
import java.io.IOException
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import net.calmelor.android.feature.tech_support_impl.R
import net.calmelor.common.ResourceProvider
import net.calmelor.feature.tech_support_impl.data.api.TechSupportApiService
import net.calmelor.feature.tech_support_impl.data.cloud.AppealStateLocalSource
import net.calmelor.feature.tech_support_impl.data.dto.AppealBody
import net.calmelor.feature.tech_support_impl.data.dto.AppealCreatingResponse
import net.calmelor.feature.tech_support_impl.data.dto.AppealSendingState
import net.calmelor.feature.tech_support_impl.data.dto.CallbackDto
import net.calmelor.feature.tech_support_impl.data.dto.CustomerServiceInformationDto
import net.calmelor.feature.tech_support_impl.data.dto.NetworkSpeedTestDto
import net.calmelor.feature.tech_support_impl.domain.worker.TechSupportFilesUploader
import net.calmelor.library.core_common.mapper.ResultMapper
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException

internal class TechSupportRepositoryImpl @Inject constructor(
    private val apiService: TechSupportApiService,
    private val resultMapper: ResultMapper,
    private val resourceProvider: ResourceProvider.Extension,
    private val filesUploader: TechSupportFilesUploader,
    private val remoteSettingsConfigManager: RemoteSettingsConfigManager,
) : TechSupportRepository {

    /**
     * Keys read from the JSON error body of a failed appeal request.
     */
    companion object {
        private const val APPEAL_ERROR_TITLE = "title"
        private const val APPEAL_ERROR_MESSAGE = "message"
    }

    override fun getAppealSendingState(): StateFlow<AppealSendingState?> =
        AppealStateLocalSource.appealSendingState

    override suspend fun getNetworkSpeedTest(): Result<NetworkSpeedTestDto> {
        return withContext(Dispatchers.IO) { resultMapper.map(apiService.getNetworkSpeedTest()) }
    }

    /**
     * Because flow is cold, the request runs only when the flow is collected, and it runs again on
     * each new collection.
     */
    override fun createCallback(callbackDto: CallbackDto): Flow<Result<Unit>> = flow {
        emit(withContext(Dispatchers.IO) { resultMapper.map(apiService.createCallback(callbackDto)) })
    }

    override fun getCustomerServiceInformation(): Flow<Result<CustomerServiceInformationDto>> = flow {
        emit(withContext(Dispatchers.IO) { resultMapper.map(apiService.getCustomerServiceInformation()) })
    }

    /**
     * Returns at once, and the outcome arrives through the state flow as Loading, then Success,
     * Warning or Failure. The scope is created here, so no caller's job owns or cancels this work.
     */
    override fun createAppeal(body: AppealBody, attachmentsList: ArrayList<String>?) {
        CoroutineScope(Dispatchers.IO).launch {
            // join waits until Loading has been set, so observers see it before a result state
            // replaces it.
            AppealStateLocalSource.setState(state = AppealSendingState.Loading).join()
            try {
                val appealResponse =
                    withContext(Dispatchers.IO) {
                        // A remote setting picks the V2 or the original endpoint, and both return
                        // the response used below.
                        if (remoteSettingsConfigManager.isV2TicketMakeApplication()) {
                            apiService.createAppealV2(body)
                        } else {
                            apiService.createAppeal(body)
                        }
                    }
                AppealStateLocalSource.setState(state = AppealSendingState.Success(response = appealResponse))
                // Attachments are uploaded only after Success is published and only when the
                // server returned a ticket id. A null list skips the upload.
                if (appealResponse.ticketId != null && attachmentsList != null) {
                    filesUploader.upload(appealResponse.ticketId, attachmentsList)
                }
            } catch (e: IOException) {
                // A network-level failure carries no server details, so it becomes a plain
                // Failure.
                AppealStateLocalSource.setState(state = AppealSendingState.Failure)
            } catch (e: HttpException) {
                // If the error body is not valid JSON, it becomes an empty JSONObject instead of
                // throwing. A missing response or body leaves jsonObject null, and the fields then
                // fall back to String.empty().
                val jsonObject = e.response()
                    ?.errorBody()
                    ?.let {
                        val jsonString = it.string()
                        try {
                            JSONObject(jsonString)
                        } catch (e: JSONException) {
                            JSONObject()
                        }
                    }
                val code =
                    jsonObject?.optString(APPEAL_ERROR_TITLE)
                        ?: String.empty()
                val message =
                    jsonObject?.optString(APPEAL_ERROR_MESSAGE)
                        ?: String.empty()

                // For example, a body whose title contains the warning string resource (matched
                // case-sensitively) yields Warning carrying this title and message. Any other
                // title yields Failure.
                val errorDto = AppealCreatingResponse(ticketId = null, title = code, message = message)
                // A title containing the warning text is shown as a warning instead of a failure
                if (errorDto.title.contains(
                        other = resourceProvider.string(R.string.support_create_appeal_warning),
                        ignoreCase = false
                    )
                ) {
                    AppealStateLocalSource.setState(
                        state = AppealSendingState.Warning(response = errorDto)
                    )
                } else {
                    // Failure carries no details, so the parsed title and message are dropped on
                    // this branch.
                    AppealStateLocalSource.setState(state = AppealSendingState.Failure)
                }
            }
        }
    }
}

/*
 * Connects the intercom widget to the network API and to per-widget local storage. Relay lists are
 * fetched page by page. The page size depends on whether an address filter is given, and failures
 * become user-facing strings through resource lookups. Opening a relay runs on the IO dispatcher
 * and returns a localized success or error message. Door data is stored under a caller key
 * together with the current session's user id, which is read again on each call, while opacity is
 * stored under the key alone.
 */
package net.calmelor.feature.widget_impl.intercom.domain.repository

import android.content.SharedPreferences

import com.calmelor.api.result.HttpException

import java.net.UnknownHostException
import java.util.ArrayList

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import net.calmelor.android.feature.widget_impl.R
import net.calmelor.common.ResourceProvider
import net.calmelor.feature.widget_impl.intercom.data.cloud.WidgetApiService
import net.calmelor.feature.yard_data_api.api.model.domofon.DomofonRelays
import net.calmelor.feature.yard_data_api.api.model.intercom.IntercomOpenFrom
import net.calmelor.library.core_common.intercom.DomofonWidgetDataManager
import net.calmelor.library.core_common.intercom.DoorInfo
import net.calmelor.library.core_common.mapper.ResultMapper
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.user_session_api.UserSessionFeatureApi

class WidgetIntercomRepository @Inject constructor(
    private val apiService: WidgetApiService,
    private val resourceProvider: ResourceProvider.Extension,
    private val domofonWidgetDataManager: DomofonWidgetDataManager,
    private val userSessionFeatureApi: UserSessionFeatureApi,
    private val resultMapper: ResultMapper
) {
    companion object {
        private const val MIN_COUNT_ITEMS_ON_PAGE = 20
        private const val MAX_COUNT_ITEMS_ON_PAGE = 50
    }

    /**
     * A Failure has its error code mapped by handleHttpError, and NoInternet becomes a Failure
     * carrying the no-internet string. Any other variant, including Success, passes through
     * unchanged.
     */
    suspend fun getIntercomListByAddress(page: Int, address: String?): Result<List<DomofonRelays>> {
        val count = getPageSize(address)
        return when (val relaysListOrErrorCode: Result<List<DomofonRelays>> =
            loadIntercomList(address, page, count)) {
            is Result.Failure -> Result.Failure(handleHttpError(relaysListOrErrorCode.errorCode))
            is Result.NoInternet -> Result.Failure(
                resourceProvider.string(R.string.widget_domofon_process_no_internet)
            )

            else -> relaysListOrErrorCode
        }
    }

    /**
     * The work moves to Dispatchers.IO before the API call. The first lambda builds the success
     * message, and the second maps the error through getOpenErrorMessage.
     */
    suspend fun openIntercom(relayId: String?): Result<String> = withContext(Dispatchers.IO) {
        apiService.openRelay(relayId, IntercomOpenFrom.WIDGET.value).handleApiResult(
            { Result.Success(resourceProvider.string(R.string.widget_domofon_process_success)) },
            { error -> Result.Failure(getOpenErrorMessage(error)) }
        )
    }

    /**
     * The door is stored under the widget id as a string plus the current user id, so
     * loadLocalIntercomData needs that same string key for the same user to read it back.
     */
    internal fun saveLocalIntercomData(item: DoorInfo?, widgetId: Int) =
        domofonWidgetDataManager.saveDoor(
            widgetId.toString(),
            item,
            userSessionFeatureApi.userSessionInfo.invoke().userId
        )

    internal fun clearLocalDataWithOpacity(id: String): SharedPreferences.Editor =
        domofonWidgetDataManager.clearDataWithOpacity(id)

    internal fun clearLocalData(id: String) = domofonWidgetDataManager.clearData(id)

    internal fun loadLocalIntercomData(key: String): DoorInfo? =
        domofonWidgetDataManager.getDoor(
            key,
            userSessionFeatureApi.userSessionInfo.invoke().userId
        )

    internal fun saveLocalIntercomDataList(key: String, list: List<DoorInfo>) =
        domofonWidgetDataManager.saveListOfDoors(
            key,
            list,
            userSessionFeatureApi.userSessionInfo.invoke().userId
        )

    internal fun loadLocalIntercomDataList(key: String): ArrayList<DoorInfo>? =
        domofonWidgetDataManager.getListOfDoor(
            key,
            userSessionFeatureApi.userSessionInfo.invoke().userId
        )

    /**
     * Opacity is stored under the key only, with no user id, unlike the door data above.
     */
    internal fun loadLocalOpacity(key: String): Int = domofonWidgetDataManager.getOpacity(key)
    internal fun saveLocalOpacity(key: String, opacity: Int) =
        domofonWidgetDataManager.saveOpacity(key, opacity)

    internal fun isAuthed(): Boolean =
        userSessionFeatureApi.authorizationUserInfo.invoke().isAuthed


    fun getResource(id: Int) = resourceProvider.string(id)

    /**
     * The `last` argument is sent as the page number, and resultMapper turns the API result into
     * the Result that the caller inspects.
     */
    private suspend fun loadIntercomList(
        address: String?,
        last: Int,
        count: Int
    ): Result<List<DomofonRelays>> {
        // The first two request parameters keep their defaults
        val request = apiService.getIntercomRelays(
            pageSize = count,
            address = address,
            page = last
        )

        return resultMapper.map(apiResult = request)
    }

    /**
     * A missing filter gives the smaller page. For example, null or "" gives 20, and "Main St"
     * gives 50.
     */
    private fun getPageSize(address: String?): Int {
        return if (address.isNullOrEmpty()) {
            MIN_COUNT_ITEMS_ON_PAGE
        } else {
            MAX_COUNT_ITEMS_ON_PAGE
        }
    }

    /**
     * The order matters because `when` takes the first matching branch, so 401 and 403 get their
     * own messages before the 400..499 range is checked. For example, 404 gives the request error
     * and 503 gives the service error. Any code outside 400..599 also falls back to the request
     * error. The code is passed as a format argument.
     */
    private fun handleHttpError(code: Int?): String {
        val error = when (code) {
            401 -> R.string.widget_domofon_http_unauthorized_error
            403 -> R.string.widget_domofon_http_forbidden_error
            in 400..499 -> R.string.widget_domofon_http_request_error
            in 500..599 -> R.string.widget_domofon_http_service_error
            else -> R.string.widget_domofon_http_request_error
        }
        return resourceProvider.string(error, code.toString())
    }

    /**
     * An HttpException reuses the status-code mapping, an UnknownHostException counts as no
     * internet, and any other error gets the generic process message.
     */
    private fun getOpenErrorMessage(error: Throwable): String {
        return when {
            error is HttpException -> handleHttpError(error.statusCode)
            error is UnknownHostException -> resourceProvider.string(R.string.widget_domofon_process_no_internet)
            else -> resourceProvider.string(R.string.widget_domofon_process_error)
        }
    }
}

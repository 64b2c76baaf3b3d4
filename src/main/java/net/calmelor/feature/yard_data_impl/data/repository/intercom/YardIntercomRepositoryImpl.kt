/*
 * Serves intercom relay data by reading cached lists and the main relay from DAO flows and by
 * calling two remote services on Dispatchers.IO, turning each ApiResult into the app's Result
 * through ResultMapper. The refresh methods pass responses through handleApiResult, which writes a
 * successful body to the DAOs before mapping it, so collectors of the getter flows see new data.
 * refreshIntercomData also records in VoipPreferences whether the first relay is a smart intercom,
 * and it prefetches virtual keys for relays that have QR options. generateVirtualKey later reads
 * those keys from its DAO before it asks the server.
 */
package net.calmelor.feature.yard_data_impl.data.repository.intercom

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.calmelor.api.result.ApiResult
import com.calmelor.api.result.asSuccess
import com.calmelor.api.result.isSuccess
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext
import net.calmelor.common.ResourceProvider
import net.calmelor.feature.yard_data_api.api.model.domofon.DomofonInvite
import net.calmelor.feature.yard_data_api.api.model.domofon.DomofonRelays
import net.calmelor.feature.yard_data_api.api.model.domofon.SharedDomofonRelays
import net.calmelor.feature.yard_data_api.api.model.intercom.IntercomGrantDto
import net.calmelor.feature.yard_data_api.api.model.intercom.IntercomInvitedUser
import net.calmelor.feature.yard_data_api.api.model.intercom.IntercomOneTimeCode
import net.calmelor.feature.yard_data_api.api.model.intercom.IntercomOpenFrom
import net.calmelor.feature.yard_data_api.api.model.intercom.IntercomOpeningResult
import net.calmelor.feature.yard_data_api.api.model.intercom.IntercomRevokeDto
import net.calmelor.feature.yard_data_api.api.model.intercom.IntercomRevokeResult
import net.calmelor.feature.yard_data_api.api.model.intercom.IntercomVirtualKey
import net.calmelor.feature.yard_data_api.api.repository.intercom.YardIntercomRepository
import net.calmelor.feature.yard_data_api.api.utils.YARD_INTERCOM_PAGE_SIZE
import net.calmelor.feature.yard_data_api.api.utils.isSmartIntercom
import net.calmelor.feature.yard_data_impl.data.YardApiService
import net.calmelor.feature.yard_data_impl.data.api.TdCrmApiService
import net.calmelor.feature.yard_data_impl.data.db.dao.IntercomVirtualKeyDao
import net.calmelor.feature.yard_data_impl.data.db.dao.YardIntercomDao
import net.calmelor.feature.yard_data_impl.data.model.IntercomVirtualKeyEntity
import net.calmelor.library.core_common.mapper.ResultMapper
import net.calmelor.library.core_common.models.Result
import net.calmelor.voiplib.preferences.VoipPreferences

class YardIntercomRepositoryImpl @Inject constructor(
    private val yardApiService: YardApiService,
    private val yardIntercomDao: YardIntercomDao,
    private val intercomVirtualKeyDao: IntercomVirtualKeyDao,
    private val resourceProvider: ResourceProvider.Extension,
    private val resultMapper: ResultMapper,
    private val tdCrmApiService: TdCrmApiService,
) : YardIntercomRepository {

    override fun getMainIntercom(): Flow<DomofonRelays?> = yardIntercomDao.getMainIntercom()

    override suspend fun getMainRelayId(): String? = yardIntercomDao.getMainRelayId()

    override fun getIntercomsExcludeMain(): Flow<List<DomofonRelays>> = yardIntercomDao.getListExcludeMain()

    override fun getIntercoms(): Flow<List<DomofonRelays>> = yardIntercomDao.getListAsFlow()

    override fun getSharedIntercoms(): Flow<List<SharedDomofonRelays>> = yardIntercomDao.getSharedList()

    /**
     * Search results go straight to the caller without being cached. Each query asks for one page
     * of up to SEARCH_PAGE_SIZE relays.
     */
    override suspend fun searchIntercoms(query: String): Result<List<DomofonRelays>> = withContext(Dispatchers.IO) {
        val result = yardApiService.searchDomofonRelays(query, SEARCH_PAGE_SIZE)
        resultMapper.map(result)
    }

    override suspend fun refreshIntercomData(buildingId: String): Result<List<DomofonRelays>?> {
        return withContext(Dispatchers.IO) {
            // A blank building id is rejected here, before any request is made, so no cache write
            // or preference update happens.
            if (buildingId.isEmpty()) {
                return@withContext Result.Failure("Empty buildingId")
            }

            val result = yardApiService.getMainDomofonRelays(pageSize = YARD_INTERCOM_PAGE_SIZE, buildingIds = buildingId)
            // The lambda runs only on success and finishes before the result is mapped, so the
            // caller gets the Result only after the DAO, the preference and the virtual keys have
            // been updated.
            handleApiResult(result) { list ->
                storeHasSmartIntercom(list?.firstOrNull())

                list?.let { saveIntercomsList(it) }

                // Virtual keys are only needed for relays that support QR opening
                list?.mapNotNull { it.mac.takeIf { _ -> it.qrOptions != null } }?.takeIf { it.isNotEmpty() }?.also {
                    // Whatever generateVirtualKeys gets back is discarded, so a failed key request
                    // does not change the Result returned for the relay refresh.
                    generateVirtualKeys(it)
                }
            }
        }
    }

    override suspend fun refreshSharedIntercomData(): Result<List<SharedDomofonRelays>?> = withContext(Dispatchers.IO) {
        val result = yardApiService.getSharedDomofonRelays(pageSize = YARD_INTERCOM_PAGE_SIZE)
        // A successful response whose body is null returns success but leaves the stored shared
        // list unchanged.
        handleApiResult(result) {
            if (it != null) {
                yardIntercomDao.insertSharedList(it)
            }
        }
    }

    override suspend fun openIntercom(relayId: String, from: IntercomOpenFrom): Result<IntercomOpeningResult> =
        withContext(Dispatchers.IO) {
            resultMapper.map(yardApiService.openRelay(relayId, from.value))
        }

    override suspend fun openIntercomTdCrm(relayNum: Int, mac: String): Result<Unit> = withContext(Dispatchers.IO) {
        // A request that throws is reported as missing connection
        val response = runCatching {
            tdCrmApiService.openDeviceRelayByMac(mac, relayNum)
        }.getOrNull()
        // Only HTTP 204 counts as success. For example, a 200 response falls into the else branch
        // and becomes Failure carrying the response's status message.
        when {
            response == null -> Result.NoInternet
            response.code() == EMPTY_BODY_RESPONSE_CODE -> Result.Success(Unit)
            else -> Result.Failure(response.message())
        }
    }

    override suspend fun getOneTimeCode(mac: String): Result<IntercomOneTimeCode> = withContext(Dispatchers.IO) {
        resultMapper.map(tdCrmApiService.getOneTimeCode(mac))
    }

    override suspend fun generateVirtualKey(mac: String): Result<IntercomVirtualKey> = withContext(Dispatchers.IO) {
        // The first value the DAO flow emits is used. Only when that value is null, or the flow
        // emits nothing, does the method call the server, and it does not store the key it gets
        // back.
        intercomVirtualKeyDao.getVirtualKey(mac).firstOrNull()?.let {
            return@withContext Result.Success(IntercomVirtualKey(it.secret, it.key))
        }

        val result = tdCrmApiService.generateVirtualKey(mac)
        resultMapper.map(result)
    }

    override suspend fun activateInvite(code: String): Result<DomofonInvite> = withContext(Dispatchers.IO) {
        resultMapper.map(yardApiService.activateInvite(code))
    }

    override suspend fun grantInvite(data: IntercomGrantDto) = withContext(Dispatchers.IO) {
        resultMapper.map(yardApiService.grantInvite(data))
    }

    override suspend fun revokeInvite(data: IntercomRevokeDto): Result<IntercomRevokeResult?> = withContext(Dispatchers.IO) {
        // On success, the JSON body is converted by asRevokeResult. On failure, only the error's
        // message is kept in the Result.
        yardApiService.revokeInvite(data)
            .handleApiResult(
                onSuccess = { Result.Success(it?.asRevokeResult()) },
                onFailure = { Result.Failure(it?.message) }
            )
    }

    override suspend fun loadInvitedUsers(relayId: String?): Result<List<IntercomInvitedUser>> =
        withContext(Dispatchers.IO) {
            // A null relayId falls back to the stored main relay id. If neither exists, the method
            // returns Failure without making a request.
            val id = relayId ?: getMainRelayId() ?: return@withContext Result.Failure()
            resultMapper.map(yardApiService.loadInvitedUsersList(id))
        }

    /**
     * An array body yields its first element, and any other body is parsed as a single object.
     * This handles both response shapes.
     */
    private fun JsonElement.asRevokeResult() = if (isJsonArray) getRevokeList().first() else getRevokeObject()

    private fun JsonElement.getRevokeObject() = Gson().fromJson(asJsonObject, IntercomRevokeResult::class.java)

    private fun JsonElement.getRevokeList() = Gson().fromJson<List<IntercomRevokeResult>>(
        asJsonArray,
        object : TypeToken<List<IntercomRevokeResult>>() {}.type
    )

    private fun storeHasSmartIntercom(intercom: DomofonRelays?) {
        // True is stored only when a relay is present and isSmartIntercom() holds for it. A null
        // relay, which includes an empty or null list, stores false.
        VoipPreferences.storeHasBeward(intercom != null && intercom.isSmartIntercom())
    }

    /**
     * The listener gets the unwrapped success value, which may be null. The whole ApiResult,
     * success or failure, is then mapped, so the listener never decides the returned Result.
     */
    private suspend fun <T> handleApiResult(apiResult: ApiResult<T>, cacheListener: suspend (T) -> Unit): Result<T> {
        if (apiResult.isSuccess()) {
            cacheListener(apiResult.asSuccess().value)
        }
        return resultMapper.map(apiResult)
    }

    /**
     * Fetches keys for all the given MACs in a single request, then stores them as entities
     * holding mac, secret and key.
     */
    private suspend fun generateVirtualKeys(macs: List<String>) {
        withContext(Dispatchers.IO) {
            val result = tdCrmApiService.generateVirtualKeys(macs)
            // With a null body, keys?.map yields null and saveInfo is still called, because also
            // is not null-safe here.
            handleApiResult(result) { keys ->
                keys?.map { IntercomVirtualKeyEntity(it.mac, it.secret, it.key) }
                    .also { intercomVirtualKeyDao.saveInfo(it) }
            }
        }
    }

    private suspend fun saveIntercomsList(list: List<DomofonRelays>) {
        yardIntercomDao.insertList(list)
    }

    companion object {
        /**
         * 204 is the HTTP No Content status. openIntercomTdCrm treats it as the only successful
         * reply.
         */
        private const val EMPTY_BODY_RESPONSE_CODE = 204
        private const val SEARCH_PAGE_SIZE = 300
        private const val FAKE_REQUEST_COUNT = 4
    }
}

/*
 * Wraps each remote call in a cold Flow that emits a single mapped Result on the IO dispatcher.
 * getKeys is the only method that combines two services: it merges the key list with per-key
 * notification flags. getPaymentData also stores successful price data in PaymentCacheStorage,
 * which getPaymentDataCache reads back without any request. A boolean flag is kept in private
 * SharedPreferences.
 */
package net.calmelor.feature.keys_selling_impl.domain.repository

import android.content.Context

import androidx.core.content.edit

import com.calmelor.api.result.asSuccess
import com.calmelor.api.result.isSuccess

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import net.calmelor.analytics.DeviceInfo
import net.calmelor.feature.keys_selling_impl.api.KeysSellingApiService
import net.calmelor.feature.keys_selling_impl.api.KeysTdCrmApiService
import net.calmelor.feature.keys_selling_impl.data.Address
import net.calmelor.feature.keys_selling_impl.data.Key
import net.calmelor.feature.keys_selling_impl.data.KeyDefaultApiResult
import net.calmelor.feature.keys_selling_impl.data.KeyRenameBody
import net.calmelor.feature.keys_selling_impl.data.KeysPaymentResponse
import net.calmelor.feature.keys_selling_impl.data.PaymentData
import net.calmelor.feature.keys_selling_impl.data.tdcrm.TdCrmKeysNotificationsBody
import net.calmelor.feature.keys_selling_impl.domain.storage.PaymentCacheStorage
import net.calmelor.library.core_common.mapper.ResultMapper
import net.calmelor.library.core_common.models.Result

internal class KeysSellingRepositoryImpl @Inject constructor(
    context: Context,
    private val resultMapper: ResultMapper,
    private val keysSellingApiService: KeysSellingApiService,
    private val keysTdCrmApiService: KeysTdCrmApiService,
    private val paymentCacheStorage: PaymentCacheStorage,
    private val deviceInfo: DeviceInfo
) : KeysSellingRepository {

    /**
     * Opened once per repository instance. In this class it holds only the KEYS_INFO_REQUIRED
     * flag.
     */
    private val sharedPrefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    override fun getKeys(): Flow<Result<List<Key>>> = flow {
        // The when covers all three Result cases. A Failure is rebuilt field by field because its
        // type parameter must change to List<Key>, while NoInternet passes through unchanged.
        val result: Result<List<Key>> = when (val keysResult = resultMapper.map(keysSellingApiService.getKeys())) {
            is Result.Success -> {
                val keys = keysResult.value
                // A successful response with a null body becomes an empty list, and no
                // notification request is made.
                if (keys == null) {
                    Result.Success(emptyList())
                } else {
                    // Notification flags are fetched for all key ids at once; a failed request means no flags
                    val notificationsResult = keysTdCrmApiService.getNotificationsState(
                        deviceInfo.uniqueDeviceId,
                        keys.map { key -> key.id }
                    )
                    val notifications = if (notificationsResult.isSuccess()) {
                        notificationsResult.asSuccess().value.orEmpty()
                    } else {
                        emptyList()
                    }
                    // Each key is rebuilt with its notify flag from the first entry whose keyUid
                    // equals the key id. For example, with keys A and B and flags only for A with
                    // notify true, A gets true and B gets false. A missing or null notify also
                    // gives false.
                    Result.Success(
                        keys.map { key ->
                            Key(
                                key.id, key.name, key.isPayed,
                                notifications.firstOrNull { it.keyUid == key.id }?.notify ?: false
                            )
                        }
                    )
                }
            }
            is Result.Failure -> Result.Failure(
                keysResult.errorMessage,
                keysResult.errorBodyMessage,
                keysResult.errorCode
            )
            is Result.NoInternet -> Result.NoInternet
        }
        // Nothing runs until the flow is collected, and each collection repeats both requests.
        emit(result)
    }.flowOn(Dispatchers.IO)

    override fun getAddressAo(): Flow<Result<Address>> = flow {
        emit(resultMapper.map(keysSellingApiService.getAddressAo()))
    }.flowOn(Dispatchers.IO)

    override fun deleteKey(key: Key): Flow<Result<Unit>> = flow {
        // Only the key's id is sent to the service.
        emit(resultMapper.map(keysSellingApiService.deleteKey(key.id)))
    }.flowOn(Dispatchers.IO)

    override fun renameKey(id: String, newName: String): Flow<Result<KeyDefaultApiResult>> = flow {
        // The new name is wrapped in a request body; the id goes to the service as a separate
        // argument.
        val body = KeyRenameBody(newName)
        emit(resultMapper.map(keysSellingApiService.renameKey(id, body)))
    }.flowOn(Dispatchers.IO)

    override fun switchKeysNotifications(
        body: TdCrmKeysNotificationsBody
    ): Flow<Result<KeyDefaultApiResult>> = flow {
        // The notifications body is passed to the service unchanged, and the response goes through
        // the same mapper as the other calls.
        emit(
            keysTdCrmApiService
                .setNotificationsState(body)
                .let { resultMapper.map(it) }
        )
    }.flowOn(Dispatchers.IO)

    override fun getPaymentData(): Flow<Result<PaymentData>> = flow {
        // The cache is written only on Success and before the result is emitted. A collector that
        // sees the success can then read the same data from getPaymentDataCache.
        resultMapper.map(keysSellingApiService.getKeysPrice())
            .apply { if (this is Result.Success) paymentCacheStorage.setCache(value) }
            .also { emit(it) }
    }.flowOn(Dispatchers.IO)

    override fun getPaymentUrl(): Flow<Result<KeysPaymentResponse>> = flow {
        emit(resultMapper.map(keysSellingApiService.getKeysPaymentUrl()))
    }.flowOn(Dispatchers.IO)

    override fun getSubsRecommendedPay(): Flow<Result<String>> = flow {
        // SUBS_YARD_ID is the only argument to this request.
        emit(resultMapper.map(keysSellingApiService.getRecommendedPay(SUBS_YARD_ID)))
    }.flowOn(Dispatchers.IO)

    /**
     * Reads storage directly with no Flow or dispatcher, so it runs on the caller's thread.
     */
    override fun getPaymentDataCache(): PaymentData? = paymentCacheStorage.readCache()

    /**
     * Returns true until setKeysInfoRequired has stored a value.
     */
    override fun getKeysInfoRequired() = sharedPrefs.getBoolean(KEYS_INFO_REQUIRED, true)

    companion object {
        private const val KEYS_INFO_REQUIRED = "KEYS_INFO_REQUIRED"
        private const val PREF_NAME = "KEYS_SELLING"
        private const val SUBS_YARD_ID = 121
    }

    override fun setKeysInfoRequired(value: Boolean) {
        // The androidx edit extension applies the change asynchronously by default, so the write
        // does not block the caller.
        sharedPrefs.edit { putBoolean(KEYS_INFO_REQUIRED, value) }
    }
}

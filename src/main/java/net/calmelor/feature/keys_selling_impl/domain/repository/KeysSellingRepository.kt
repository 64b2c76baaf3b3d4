package net.calmelor.feature.keys_selling_impl.domain.repository

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.keys_selling_impl.data.Address
import net.calmelor.feature.keys_selling_impl.data.Key
import net.calmelor.feature.keys_selling_impl.data.KeyDefaultApiResult
import net.calmelor.feature.keys_selling_impl.data.KeysPaymentResponse
import net.calmelor.feature.keys_selling_impl.data.PaymentData
import net.calmelor.feature.keys_selling_impl.data.tdcrm.TdCrmKeysNotificationsBody
import net.calmelor.library.core_common.models.Result

/**
 * Reads are exposed as flows of Result. getPaymentDataCache is a plain value that can be read at
 * once without collecting a flow. keysInfoRequired is the only mutable value.
 */
interface KeysSellingRepository {
    fun getKeys(): Flow<Result<List<Key>>>
    fun renameKey(id: String, newName: String): Flow<Result<KeyDefaultApiResult>>
    fun switchKeysNotifications(body: TdCrmKeysNotificationsBody): Flow<Result<KeyDefaultApiResult>>
    fun deleteKey(key: Key): Flow<Result<Unit>>
    fun getAddressAo(): Flow<Result<Address>>
    fun getPaymentUrl(): Flow<Result<KeysPaymentResponse>>
    fun getKeysInfoRequired(): Boolean
    fun setKeysInfoRequired(value: Boolean)
    fun getSubsRecommendedPay(): Flow<Result<String>>
    fun getPaymentData(): Flow<Result<PaymentData>>
    fun getPaymentDataCache(): PaymentData?
}

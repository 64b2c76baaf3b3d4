/*
 * Declares Retrofit suspend endpoints for the key feature: listing keys, fetching the price and a
 * payment URL, looking up an address, deleting or renaming a key by uid, switching notifications,
 * and fetching a recommended subscription payment. Paths start with a slash, so Retrofit resolves
 * them from the host of the base URL.
 */
package net.calmelor.feature.keys_selling_impl.api

import com.calmelor.api.result.ApiResult

import net.calmelor.feature.keys_selling_impl.data.Address
import net.calmelor.feature.keys_selling_impl.data.Key
import net.calmelor.feature.keys_selling_impl.data.KeyDefaultApiResult
import net.calmelor.feature.keys_selling_impl.data.KeyRenameBody
import net.calmelor.feature.keys_selling_impl.data.KeysNotifyBody
import net.calmelor.feature.keys_selling_impl.data.KeysPaymentResponse
import net.calmelor.feature.keys_selling_impl.data.PaymentData

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

interface KeysSellingApiService {

    @GET("/smartYard/dmfkey/list")
    suspend fun getKeys(): ApiResult<List<Key>>

    @PUT("/smartYard/dmfkey/keysPayment")
    suspend fun getKeysPaymentUrl(): ApiResult<KeysPaymentResponse>

    @GET("/smartYard/dmfkey/ao")
    suspend fun getAddressAo() : ApiResult<Address>

    @DELETE("/smartYard/dmfkey/{uid}")
    suspend fun deleteKey(@Path("uid") id: String): ApiResult<Unit>

    @GET("/smartYard/dmfkey/keysPrice")
    suspend fun getKeysPrice(): ApiResult<PaymentData>

    @PUT("/smartYard/dmfkey/change-notify")
    suspend fun switchKeysNotifications(@Body body: KeysNotifyBody): ApiResult<KeyDefaultApiResult>

    /**
     * Shares its path with deleteKey; only the PUT verb and the body make this a rename.
     */
    @PUT("/smartYard/dmfkey/{uid}")
    suspend fun renameKey(@Path("uid") id: String, @Body body: KeyRenameBody): ApiResult<KeyDefaultApiResult>

    /**
     * typeId is inserted into the path, and the response body is read as a plain String.
     */
    @GET("/mobile/subscriptions/{typeId}/pay/recommended")
    suspend fun getRecommendedPay(@Path("typeId") typeId: Int): ApiResult<String>
}

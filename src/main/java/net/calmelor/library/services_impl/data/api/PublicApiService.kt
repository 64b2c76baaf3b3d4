/*
 * Retrofit interface for three suspend calls: fetching service categories for a screen, reading
 * the private-sector bonus state, and marking a service's badges as read.
 */
package net.calmelor.library.services_impl.data.api

import net.calmelor.library.services_api.data.PrivateSectorBonus
import net.calmelor.library.services_impl.data.model.dto.ServicesCategoriesDto
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PublicApiService {

    /**
     * The no-cache header asks caches not to serve a stored copy, so the list is revalidated with
     * the server.
     */
    @Headers("Cache-Control: no-cache")
    @GET("/services/list")
    suspend fun getServices(@Query("screen") screen: String): List<ServicesCategoriesDto>

    @GET("/mobile/user/advt/private-sector/state")
    suspend fun getPrivateSectorBonus(): PrivateSectorBonus

    /**
     * Returning Response<Unit> lets callers check the status themselves, whereas the other two
     * calls throw on a non-2xx reply.
     */
    @POST("/services/{service_id}/badges/mark-as-read")
    suspend fun readServiceNotifications(@Path("service_id") serviceId: String): Response<Unit>
}

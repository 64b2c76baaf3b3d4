/*
 * Declares the HTTP endpoints for appeals and their garbage variants, damages, debt, attachments,
 * comments, agreement text, companies and access requests. They are Retrofit suspend functions,
 * and each one wraps its result in ApiResult. Paths have no leading slash, so they resolve
 * relative to the base URL path. Most garbage variants reuse the general appeal paths and add a
 * companyType query that defaults to 5. Callers can omit that query and the expand lists through
 * Kotlin default arguments.
 */
package net.calmelor.feature.zhkh_impl.zhkh.data.dto.network.service

import com.calmelor.api.result.ApiResult

import net.calmelor.feature.zhkh_api.data.Appeal
import net.calmelor.feature.zhkh_api.data.Category
import net.calmelor.feature.zhkh_impl.garbage.data.GarbageAppeal
import net.calmelor.feature.zhkh_impl.garbage.data.GarbageAppealGeo
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealAccess
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealAgreement
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealCommentResponse
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealCommentSentResult
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealCompany
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealInfo
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealRequest
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealResponse
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealStatusResponse
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealWantRequest
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealWantResponse
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.Damage
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.Debt

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface ZhkhApiService {

    @GET("categories")
    suspend fun getCategories(): ApiResult<List<Category>>

    /**
     * Uses the same appeals endpoint as getGarbageAppeals, but expands geoLoc instead of address.
     */
    @GET("appeals?")
    suspend fun getGarbageAppealGeo(
        @Query("companyType") companyType: Int = 5,
        @Query("expand") expand: String = "geoLoc"
    ): ApiResult<List<Appeal>>

    /**
     * expand goes out as a single comma-separated query value. The default lists incidents,
     * comments and address.
     */
    @GET("appeals/{id}")
    suspend fun getAppeal(
        @Path("id") appealId: Long,
        @Query("expand") expand: String = "incidents, comments, address"
    ): ApiResult<AppealInfo>

    @GET("appeals")
    suspend fun getAppeals(
        @Query("expand") expand: String = "address"
    ): ApiResult<List<Appeal>>

    @GET("appeals?")
    suspend fun getGarbageAppeals(
        @Query("expand") expand: String = "address",
        @Query("companyType") companyType: Int = 5
    ): ApiResult<List<Appeal>>

    /**
     * Garbage counterpart of getAppeal on the same path. It expands geoLoc instead of address,
     * adds companyType and decodes into GarbageAppeal.
     */
    @GET("appeals/{id}")
    suspend fun getGarbageAppeal(
        @Path("id") appealId: Long,
        @Query("expand") expand: String = "incidents,geoLoc,comments",
        @Query("companyType") companyType: Int = 5
    ): ApiResult<GarbageAppeal>

    /**
     * spn, centerLatitude and centerLongitude have no defaults, so callers must supply all three.
     */
    @GET("appeal/tko-problem-places?")
    suspend fun getGarbageAllAppealsGeo(
        @Query("spn") spn: Double,
        @Query("centerLatitude") centerLatitude: Double,
        @Query("centerLongitude") centerLongitude: Double
    ): ApiResult<List<GarbageAppealGeo>>

    /**
     * The statusId filter is fixed inside the path string. Every call sends it, and callers cannot
     * change it.
     */
    @GET("damages?statusId=<>3")
    suspend fun getDamages(): ApiResult<List<Damage>>

    @POST("appeals")
    suspend fun postAppeal(
        @Body appealRequest: AppealRequest
    ): ApiResult<AppealResponse>

    /**
     * Full update through a converter-serialized AppealRequest body. The two methods below instead
     * send form fields to the same path.
     */
    @PUT("appeals/{id}")
    suspend fun putAppeal(
        @Path("id") appealId: Long,
        @Body appealRequest: AppealRequest
    ): ApiResult<AppealResponse>

    @PUT("appeals/{id}")
    @FormUrlEncoded
    suspend fun changeAppealType(
        @Path("id") appealId: Long,
        @Field("statusId") statusId: Long,
        @Field("comment") comment: String? = null
    ): ApiResult<AppealStatusResponse>

    /**
     * Works like changeAppealType, but takes an Int statusId and sends companyType as a URL query
     * rather than a form field.
     */
    @PUT("appeals/{id}")
    @FormUrlEncoded
    suspend fun changeStatusGarbageAppeal(
        @Path("id") appealId: Long,
        @Field("statusId") statusId: Int,
        @Field("comment") comment: String? = null,
        @Query("companyType") companyType: Int = 5
    ): ApiResult<AppealStatusResponse>

    @GET("debt")
    suspend fun getDebt(): ApiResult<Debt>

    /**
     * Uploads one multipart file part to an incident's attachments. The result is declared as
     * Void, so no payload is expected.
     */
    @POST("incidents/{id}/attachments")
    @Multipart
    suspend fun postAttachment(
        @Path("id") incidentId: Long,
        @Part file: MultipartBody.Part
    ): ApiResult<Void>

    /**
     * The appealId argument fills the {id} segment of attachments/{id}.
     */
    @DELETE("attachments/{id}")
    suspend fun deleteAttachment(
        @Path("id") appealId: Long
    ): ApiResult<Unit>

    /**
     * The incidentId argument is placed into appeals/{id}/comments.
     */
    @GET("appeals/{id}/comments")
    suspend fun getGarbageComments(
        @Path("id") incidentId: Long
    ): ApiResult<List<AppealCommentResponse>>

    /**
     * Sends only the text form field for the given appeal.
     */
    @POST("appeals/{id}/comments")
    @FormUrlEncoded
    suspend fun postComment(
        @Path("id") appealId: Long,
        @Field("text") comment: String
    ): ApiResult<AppealCommentSentResult>

    @GET("appeal/offer-text?")
    suspend fun getAppealAgreement(): ApiResult<AppealAgreement>

    /**
     * Same path as getAppealAgreement, with companyType added.
     */
    @GET("appeal/offer-text?")
    suspend fun getGarbageAgreement(
        @Query("companyType") companyType: Int = 5
    ): ApiResult<AppealAgreement>

    /**
     * The id value is sent as the id query parameter of company/by-building.
     */
    @GET("company/by-building?")
    suspend fun getCompany(
        @Query("id") id: Long,
    ): ApiResult<AppealCompany>

    @GET("want/access?")
    suspend fun getAccess(
        @Query("buildingId") buildingId: Long
    ): ApiResult<AppealAccess>

    @POST("want")
    suspend fun sendRequest(
        @Body appealRequest: AppealWantRequest
    ): ApiResult<AppealWantResponse>

}

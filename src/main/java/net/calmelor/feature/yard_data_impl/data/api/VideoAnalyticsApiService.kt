/*
 * Retrofit endpoints for per-camera event-summary report filters and daily reports. Each returns
 * its decoded body directly, not an ApiResult.
 */
package net.calmelor.feature.yard_data_impl.data.api

import net.calmelor.feature.yard_data_api.api.model.home_cameras.CameraReport
import net.calmelor.feature.yard_data_api.api.model.home_cameras.ReportFilterApiRequest
import net.calmelor.feature.yard_data_impl.data.model.ReportRequest
import net.calmelor.skyplayer.models.ReportFilter
import net.calmelor.skyplayer.models.ReportFilterOption
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Endpoints for video analytics api
 */
interface VideoAnalyticsApiService {

    /**
     * Reads the filter currently set for one camera, given as the cameraUuid query parameter.
     */
    @GET("/video-control/event-summary/camera-prompt")
    suspend fun getCurrentReportFilter(@Query("cameraUuid") uuid: String): ReportFilter

    /**
     * Lists the selectable filter templates and takes no camera argument.
     */
    @GET("/video-control/event-summary/prompt-templates")
    suspend fun getReportFilterOptions(): List<ReportFilterOption>

    /**
     * Posts the chosen filter and gets the stored ReportFilter back in the response.
     */
    @POST("/video-control/event-summary/setting-important-events")
    suspend fun saveReportFilter(@Body request: ReportFilterApiRequest): ReportFilter

    /**
     * Posts to /daily/report, outside the /video-control prefix used above, with the request in
     * the body.
     */
    @POST("/daily/report")
    suspend fun getReport(@Body reportRequest: ReportRequest): CameraReport
}

/*
 * Implements StreetsServiceApi by forwarding each call unchanged to the injected CamsApiService,
 * with every call run on Dispatchers.IO. No results are cached, mapped or filtered, and any
 * exception thrown by the service reaches the caller through the suspend call.
 */
package net.calmelor.feature.streets_impl.api

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.calmelor.feature.streets_api.StreetsServiceApi
import net.calmelor.feature.streets_api.data.CameraInfo
import net.calmelor.feature.streets_api.data.EventsResponse
import net.calmelor.feature.streets_api.data.RecordIntervalsResponse
import net.calmelor.feature.streets_api.data.SelfCameraGroup
import net.calmelor.feature.streets_impl.di.StreetsFeature

@StreetsFeature
class StreetsServiceApiImpl @Inject constructor(
    private val camsApiService: CamsApiService
) : StreetsServiceApi {
    /**
     * The list is forwarded as given, so duplicates or an empty list go to the service unchanged,
     * and the returned map is passed back as-is.
     */
    override suspend fun getCamByMac(
        mac: List<String>
    ): Map<String, CameraInfo> = withContext(Dispatchers.IO) {
        camsApiService.getCamByMac(mac = mac)
    }

    override suspend fun getCamByUuid(
        uuids: List<String>
    ): Map<String, CameraInfo> = withContext(Dispatchers.IO) {
        camsApiService.getCamByUuid(uuids = uuids)
    }

    /**
     * Page, page size and group ids are not checked here, so zero, negative or empty values reach
     * the service untouched.
     */
    override suspend fun getSelfCams(
        page: Int,
        pageSize: Int,
        groupsIds: List<String>
    ): List<CameraInfo> = withContext(Dispatchers.IO) {
        camsApiService.getSelfCams(
            page = page,
            pageSize = pageSize,
            groupsIds = groupsIds
        )
    }

    override suspend fun getSelfCamsWithGroup(): List<SelfCameraGroup> = withContext(Dispatchers.IO) {
        camsApiService.getSelfCamsWithGroup()
    }

    override suspend fun getYardCamsWithGroup(): List<SelfCameraGroup> = withContext(Dispatchers.IO) {
        camsApiService.getYardCamsWithGroup()
    }

    override suspend fun getSelfCamsWithoutSubs(
        page: Int,
        pageSize: Int,
        types: List<String>
    ): List<CameraInfo> = withContext(Dispatchers.IO) {
        camsApiService.getSelfCamsWithoutSubs(
            page = page,
            pageSize = pageSize,
            types = types
        )
    }

    /**
     * Forwards to the service's getCamById, which is a different call from getCamByMac even though
     * both take a list named mac.
     */
    override suspend fun getCamById(mac: List<String>): Map<String, CameraInfo> = withContext(Dispatchers.IO) {
        camsApiService.getCamById(mac = mac)
    }

    /**
     * The start and end dates stay strings with no parsing or ordering check, so an empty or
     * reversed range goes to the service as-is.
     */
    override suspend fun getCameraEvents(
        cameraId: Int,
        startDate: String,
        endDate: String
    ): EventsResponse = withContext(Dispatchers.IO) {
        camsApiService.getCameraEvents(
            cameraId = cameraId,
            startDate = startDate,
            endDate = endDate
        )
    }

    /**
     * Takes the same camera and date arguments as getCameraEvents but returns the service's list
     * of record intervals.
     */
    override suspend fun getRecordIntervals(
        cameraId: Int,
        startDate: String,
        endDate: String
    ): List<RecordIntervalsResponse> = withContext(Dispatchers.IO) {
        camsApiService.getRecordIntervals(
            cameraId = cameraId,
            startDate = startDate,
            endDate = endDate
        )
    }
}

/*
 * Declares the suspend calls that fetch camera data: paged camera lists, grouped camera lists,
 * lookups by several kinds of key, and per-camera events and record intervals between two date
 * strings.
 */
package net.calmelor.feature.streets_api

import net.calmelor.feature.streets_api.data.CameraInfo
import net.calmelor.feature.streets_api.data.EventsResponse
import net.calmelor.feature.streets_api.data.RecordIntervalsResponse
import net.calmelor.feature.streets_api.data.SelfCameraGroup

interface StreetsServiceApi {
    /**
     * With no arguments this asks for page 1 with 50 items and an empty groupsIds list;
     * getSelfCamsWithoutSubs has the same defaults with types in place of groupsIds.
     */
    suspend fun getSelfCams(
        page: Int = 1,
        pageSize: Int = 50,
        groupsIds: List<String> = emptyList()
    ): List<CameraInfo>

    suspend fun getSelfCamsWithoutSubs(
        page: Int = 1,
        pageSize: Int = 50,
        types: List<String> = emptyList()
    ): List<CameraInfo>

    suspend fun getSelfCamsWithGroup(): List<SelfCameraGroup>

    suspend fun getYardCamsWithGroup(): List<SelfCameraGroup>

    /**
     * Each lookup takes a list of keys and returns the matches as a map keyed by String.
     */
    suspend fun getCamByMac(mac: List<String>): Map<String, CameraInfo>
    suspend fun getCamById(mac: List<String>): Map<String, CameraInfo>
    suspend fun getCamByUuid(uuids: List<String>): Map<String, CameraInfo>


    /**
     * The camera is identified by an Int here, and the interface leaves the format of both date
     * strings open.
     */
    suspend fun getCameraEvents(
        cameraId: Int,
        startDate: String,
        endDate: String
    ): EventsResponse

    suspend fun getRecordIntervals(
        cameraId: Int,
        startDate: String,
        endDate: String
    ): List<RecordIntervalsResponse>

}

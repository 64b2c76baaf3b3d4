/*
 * Fetches a short manifest for a camera and time range from the video API, running the call inside
 * the inherited handler so the caller gets a Result.
 */
package net.calmelor.feature.yard_share_video_impl.data.source

import com.calmelor.extensions.empty
import net.calmelor.common.data.CloudDataSource
import net.calmelor.common.data.Result
import net.calmelor.feature.yard_share_video_impl.api.ShortManifest
import net.calmelor.feature.yard_share_video_impl.api.YardShareVideoApiService
import javax.inject.Inject

class ShareVideoCloudSource @Inject constructor(
    private val api: YardShareVideoApiService
) : CloudDataSource.Api() {

    suspend fun getShortManifest(
        cameraId: String?,
        startTime: String?,
        endTime: String?
    ): Result<ShortManifest> = handler {
        // Null arguments are sent as String.empty() rather than null.
        api.getShortManifest(cameraId ?: String.empty(), startTime ?: String.empty(), endTime ?: String.empty())
    }
}

/*
 * Passes short-manifest requests to the cloud source. It unpacks VideoInfo into camera id, start
 * time and end time, and returns the source's Result unchanged.
 */
package net.calmelor.feature.yard_share_video_impl.data

import javax.inject.Inject

import net.calmelor.common.data.Result
import net.calmelor.feature.yard_share_video_impl.api.ShortManifest
import net.calmelor.feature.yard_share_video_impl.api.VideoInfo
import net.calmelor.feature.yard_share_video_impl.data.source.ShareVideoCloudSource

class ShareVideoRepository @Inject constructor(
    private val cloudSource: ShareVideoCloudSource
) {

    /**
     * A null videoInfo is not rejected here: all three arguments become null.
     */
    suspend fun getShortManifest(videoInfo: VideoInfo?): Result<ShortManifest> {
        return cloudSource.getShortManifest(
            cameraId = videoInfo?.cameraId,
            startTime = videoInfo?.startTime,
            endTime = videoInfo?.endTime
        )
    }
}

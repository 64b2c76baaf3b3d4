/*
 * Runs the share-video use case by passing the VideoInfo to the injected ShareVideoRepository and
 * returning its Result unchanged.
 */
package net.calmelor.feature.yard_share_video_impl.domain.usecases

import javax.inject.Inject

import net.calmelor.common.data.Result
import net.calmelor.feature.yard_share_video_impl.api.ShortManifest
import net.calmelor.feature.yard_share_video_impl.api.VideoInfo
import net.calmelor.feature.yard_share_video_impl.data.ShareVideoRepository

class ShareVideoUseCaseImpl @Inject constructor(
    private val repository: ShareVideoRepository
) : ShareVideoUseCase {

    /**
     * A null params is passed on to getShortManifest as it is, so the repository decides how a
     * missing VideoInfo is handled.
     */
    override suspend fun invoke(params: VideoInfo?): Result<ShortManifest> {
        return repository.getShortManifest(params)
    }
}

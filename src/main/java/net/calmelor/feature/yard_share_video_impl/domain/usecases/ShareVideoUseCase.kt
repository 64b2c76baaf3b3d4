/*
 * Contract for the share-video use case: it takes a VideoInfo and yields a Result that wraps a
 * ShortManifest.
 */
package net.calmelor.feature.yard_share_video_impl.domain.usecases

import net.calmelor.common.data.Result
import net.calmelor.common.domain.UseCase
import net.calmelor.feature.yard_share_video_impl.api.ShortManifest
import net.calmelor.feature.yard_share_video_impl.api.VideoInfo

interface ShareVideoUseCase : UseCase<VideoInfo, Result<ShortManifest>>

/*
 * Share-video feature contract exposing its dialog controller and link-availability check.
 */
package net.calmelor.feature.yard_share_video_api

import net.calmelor.library.core_injector.BaseApi

interface YardShareVideoFeatureApi : BaseApi {
    fun dialog(): YardShareVideoDialogInteractor
    fun link(): IsAvailableLink
}

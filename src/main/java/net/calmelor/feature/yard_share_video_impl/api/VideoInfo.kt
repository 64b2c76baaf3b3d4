/*
 * Holds the camera id and time bounds for one short-manifest request.
 */
package net.calmelor.feature.yard_share_video_impl.api

class VideoInfo(val cameraId: String, val startTime: String, val endTime: String)

/*
 * Kind of media a call displays: a still image or video.
 */
package net.calmelor.feature.call_impl.presenter

enum class CallMediaType {
    CALL_MEDIA_IMAGE,
    CALL_MEDIA_VIDEO
}

/*
 * Error codes that handleApiException maps to the face and name errors.
 */
package net.calmelor.feature.face_id_impl.presentation.addFaceId

enum class ErrorCodes(val errorCode: Int) {
    NOT_FACE(400),
    NOT_NAME(409)
}

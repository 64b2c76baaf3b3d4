/*
 * Throwable for API failures; a null message falls back to a fixed default text.
 */
package net.calmelor.feature.face_id_impl.data.exceptions

class ApiException(message: String? = null) : Throwable(message ?: "Something wrong on API")

/*
 * Carries the names of uploaded files, and the list itself may be null rather than empty.
 */
package net.calmelor.feature.tech_support_impl.data.dto

data class FileUploadResponse(
    val fileNames: List<String>?
)

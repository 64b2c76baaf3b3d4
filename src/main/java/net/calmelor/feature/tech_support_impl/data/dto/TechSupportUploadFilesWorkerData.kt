/*
 * Pairs a ticket id with the attachment strings to upload, visible only inside this module.
 */
package net.calmelor.feature.tech_support_impl.data.dto

internal data class TechSupportUploadFilesWorkerData(
    val ticketId: Int,
    val attachments: List<String>,
)

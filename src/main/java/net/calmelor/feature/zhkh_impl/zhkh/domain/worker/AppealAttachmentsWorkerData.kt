/*
 * Groups an appeal id, an incident id and their attachments, as moved in and out of work data.
 */
package net.calmelor.feature.zhkh_impl.zhkh.domain.worker

import net.calmelor.feature.zhkh_api.data.AppealAttachment
import java.io.Serializable

data class AppealAttachmentsWorkerData(
    val appealId: Long,
    val incidentId: Long,
    val attachments: List<AppealAttachment>,
) : Serializable

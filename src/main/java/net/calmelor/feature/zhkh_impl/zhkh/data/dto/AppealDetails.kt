/*
 * Immutable, Java-serializable value that gathers an appeal's description, attachments, comments,
 * classification and address together with its incident id.
 */
package net.calmelor.feature.zhkh_impl.zhkh.data.dto

import com.calmelor.extensions.empty
import java.io.Serializable
import net.calmelor.feature.zhkh_api.data.AppealAddress
import net.calmelor.feature.zhkh_api.data.AppealAttachment
import net.calmelor.feature.zhkh_api.data.AppealStatus
import net.calmelor.feature.zhkh_api.data.Category

/**
 * Every property has a default, so an instance can be built with no arguments: the numeric ids
 * default to 0, and category, status and address default to null.
 */
data class AppealDetails(
    val iconId: Int = 0,
    val description: String? = String.empty(),
    val attachments: List<AppealAttachment> = emptyList(),
    val comments: List<AppealCommentResponse> = emptyList(),
    val category: Category? = null,
    val status: AppealStatus? = null,
    val address: AppealAddress? = null,
    val incidentId: Long = 0
) : Serializable

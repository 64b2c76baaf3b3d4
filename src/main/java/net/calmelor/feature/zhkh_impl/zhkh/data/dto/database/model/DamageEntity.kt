/*
 * Holds one damage record with its dates, category, status and type; the text fields default to
 * empty and the id to zero.
 */
package net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.model

import net.calmelor.feature.zhkh_api.data.Category
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.Status
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.Type

data class DamageEntity(
    val id: Long = 0,

    val beginDate: String = "",

    val category: Category,

    val closeDate: String = "",

    val description: String = "",

    val endDate: String = "",

    val notificationText: String = "",

    val status: Status,

    val type: Type
)

/*
 * Holds one damage record for display. Its status reuses AppealStatusUi, and its begin, end and
 * close dates are kept as strings.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.main.composable.ui_data

import net.calmelor.feature.zhkh_api.data.Category
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.Type

data class DamageUi(
    val id: Long,
    val category: Category,
    val description: String,
    val statusUi: AppealStatusUi,
    val beginDate: String,
    val endDate: String,
    val type: Type,
    val closeDate: String
)

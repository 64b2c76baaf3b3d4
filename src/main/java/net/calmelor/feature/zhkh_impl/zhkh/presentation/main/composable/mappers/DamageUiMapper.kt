/*
 * Converts a Damage DTO into DamageUi by copying most fields directly and normalising only the
 * status and the end and close dates, so screen code gets display-ready values.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.main.composable.mappers

import com.calmelor.extensions.empty

import javax.inject.Inject

import net.calmelor.common.Mapper
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.Damage
import net.calmelor.feature.zhkh_impl.zhkh.presentation.main.composable.ui_data.AppealStatusUi
import net.calmelor.feature.zhkh_impl.zhkh.presentation.main.composable.ui_data.DamageUi

/**
 * [Damage] to [DamageUi] mapper class.
 */
class DamageUiMapper @Inject constructor(): Mapper<Damage, DamageUi> {
    override fun map(data: Damage): DamageUi {
        // If AppealStatusUi.getStatus returns null for the status id, the status falls back to
        // NEW. endDate and closeDate are passed through only when they are Strings. Any other
        // value, null included, is replaced by String.empty().
        return DamageUi(
            id = data.id,
            category = data.category,
            description = data.description,
            statusUi = (AppealStatusUi.getStatus(data.status.id.toInt()) ?: AppealStatusUi.NEW),
            beginDate = data.beginDate,
            endDate =
                if (data.endDate is String) data.endDate
                else String.empty(),
            closeDate =
                if (data.closeDate is String) data.closeDate
                else String.empty(),
            type = data.type
        )
    }
}

package net.calmelor.feature.zhkh_impl.zhkh.data.dto.mappers.appeal

import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealInfo
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.Incident
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.model.AppealEntity

/**
 * Маппер Entity заявки в информацию о заявке
 */
class AppealEntityToAppealInfoMapper {

    /**
     * Выполнить маппинг Entity заявки в информацию о заявке
     * @param appeal заявка
     * @param lastIncident обращение для заявки
     * @return информация о заявке
     */
    internal fun map(appeal: AppealEntity, lastIncident: Incident): AppealInfo {
        // Only the given incident is kept, so the result always holds exactly one incident, and
        // comments keep their default.
        return AppealInfo(
            id = appeal.id,
            category = appeal.category,
            status = appeal.status,
            createdTime = appeal.createdTime,
            address = appeal.address,
            incidents = listOf(lastIncident)
        )
    }
}

/*
 * Rebuilds a Damage domain model from a stored DamageEntity, the inverse direction of
 * DamageDomainModelToEntityMapper.
 */
package net.calmelor.feature.zhkh_impl.zhkh.data.dto.mappers.damage

import net.calmelor.feature.zhkh_impl.zhkh.data.dto.Damage
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.model.DamageEntity
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.mappers.EntityToDomainModelMapper

class DamageEntityToDomainModelMapper : EntityToDomainModelMapper<DamageEntity, Damage> {
    /**
     * All nine arguments are direct copies by name with no conversion, so the dates come back
     * exactly as the entity holds them.
     */
    override fun map(entity: DamageEntity) = with(entity) {
        Damage(
            beginDate = beginDate,
            category = category,
            closeDate = closeDate,
            description = description,
            endDate = endDate,
            id = id,
            notificationText = notificationText,
            status = status,
            type = type
        )
    }
}

/*
 * Turns a Damage domain model into a DamageEntity for storage. Fields are copied by name, except
 * closeDate and endDate, which are converted with toString.
 */
package net.calmelor.feature.zhkh_impl.zhkh.data.dto.mappers.damage

import net.calmelor.feature.zhkh_api.data.Category
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.Damage
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.Status
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.Type
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.model.DamageEntity
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.mappers.DomainModelToEntityMapper

class DamageDomainModelToEntityMapper : DomainModelToEntityMapper<Damage, DamageEntity> {
    override fun map(domainModel: Damage): DamageEntity {
        return with(domainModel) {
            // beginDate passes through unchanged, while closeDate and endDate become their
            // toString text. DamageEntityToDomainModelMapper copies these two fields back without
            // any parsing.
            DamageEntity(
                id = id,
                category = category,
                status = status,
                beginDate = beginDate,
                closeDate = closeDate.toString(),
                description = description,
                endDate = endDate.toString(),
                notificationText = notificationText,
                type = type
            )
        }
    }
}

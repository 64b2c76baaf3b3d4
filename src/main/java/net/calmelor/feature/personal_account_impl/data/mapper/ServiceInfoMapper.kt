/*
 * Turns a nullable service-info response into a nullable domain model. Plain fields are copied
 * unchanged, while the service type, buttons and template become models through getModel
 * extensions. Associated services go back through this same map, so every level of nesting follows
 * the same rules.
 */
package net.calmelor.feature.personal_account_impl.data.mapper

import javax.inject.Inject

import net.calmelor.common.Mapper
import net.calmelor.feature.personal_account_impl.data.responses.ServiceInfoResponse
import net.calmelor.feature.personal_account_impl.domain.models.ServiceInfoModel
import net.calmelor.library.core_common.buttons.getModel

class ServiceInfoMapper @Inject constructor() : Mapper<ServiceInfoResponse?, ServiceInfoModel?> {
    override fun map(data: ServiceInfoResponse?): ServiceInfoModel? {
        // A null response gives null rather than an empty model. The recursive mapNotNull on
        // associated entries relies on this to drop null entries, and a missing list becomes an
        // empty one.
        data ?: return null
        return ServiceInfoModel(
            tariffId = data.tariffId,
            serviceType = data.serviceType.getModel(),
            name = data.name,
            imageUrl = data.imageUrl,
            price = data.price,
            oldPrice = data.oldPrice,
            connectedInfo = data.connectedInfo,
            description = data.description,
            otherInfo = data.otherInfo,
            status = data.status,
            uslugaId = data.uslugaId,
            associated = data.associated?.mapNotNull { map(it) } ?: listOf(),
            buttonsModel = data.buttonsModel?.getModel(),
            template = data.template?.getModel(),
            title = data.title,
            priceDesc = data.priceDesc
        )
    }
}

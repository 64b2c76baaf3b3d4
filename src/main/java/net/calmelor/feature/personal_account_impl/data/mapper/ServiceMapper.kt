/*
 * Copies a service response into a ServiceModel, changing only the service type through a getModel
 * call.
 */
package net.calmelor.feature.personal_account_impl.data.mapper

import javax.inject.Inject

import net.calmelor.common.Mapper
import net.calmelor.feature.personal_account_impl.data.responses.ServiceResponse
import net.calmelor.feature.personal_account_impl.domain.models.ServiceModel

class ServiceMapper @Inject constructor() : Mapper<ServiceResponse, ServiceModel> {

    /**
     * Arguments are passed by position, so their order must match the ServiceModel constructor. If
     * reordered, neighbouring parameters of the same type could swap values without a compile
     * error.
     */
    override fun map(data: ServiceResponse): ServiceModel {
        return ServiceModel(
            data.description,
            data.icon,
            data.id,
            data.name,
            data.price,
            data.priceDesc,
            data.oldPrice,
            data.uslugaId,
            data.status,
            data.serviceTypeResponse.getModel(),
            data.uslugaName
        )
    }
}

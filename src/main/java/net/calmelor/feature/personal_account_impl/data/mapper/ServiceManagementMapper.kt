/*
 * Builds the service-management model from its response by handing each section to an injected
 * mapper: alerts, connected services, recommended services and advertisements.
 */
package net.calmelor.feature.personal_account_impl.data.mapper

import javax.inject.Inject

import net.calmelor.common.Mapper
import net.calmelor.feature.personal_account_impl.data.responses.ServiceManagementResponse
import net.calmelor.feature.personal_account_impl.domain.models.ServiceManagementModel

class ServiceManagementMapper @Inject constructor(
    private val alertsMapper: AlertsMapper,
    private val serviceMapper: ServiceMapper,
    private val advertisementMapper: AdvertisementServiceMapper
) : Mapper<ServiceManagementResponse, ServiceManagementModel> {

    /**
     * Any section that is null in the response becomes an empty list, so consumers never receive a
     * null list. Connected and recommended entries share the same ServiceMapper.
     */
    override fun map(data: ServiceManagementResponse): ServiceManagementModel {
        return ServiceManagementModel(
            alerts = data.alerts?.map { alertsMapper.map(it) } ?: listOf(),
            connected = data.connected?.map { serviceMapper.map(it) } ?: listOf(),
            recommended = data.recommended?.map { serviceMapper.map(it) } ?: listOf(),
            advertisement = data.advertisement?.map { advertisementMapper.map(it) } ?: listOf()
        )
    }
}

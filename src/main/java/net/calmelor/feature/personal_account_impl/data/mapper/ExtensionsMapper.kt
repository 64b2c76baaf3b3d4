/*
 * Converts service and template type enums between response and domain forms, mapping each
 * constant to its namesake. Every when block is an exhaustive expression over its receiver, so
 * adding a constant to a source enum fails compilation until a branch is added.
 */
package net.calmelor.feature.personal_account_impl.data.mapper

import net.calmelor.feature.personal_account_impl.data.responses.ServiceTypeResponse
import net.calmelor.feature.personal_account_impl.data.responses.TemplateTypeResponse
import net.calmelor.feature.personal_account_impl.domain.models.ServiceType
import net.calmelor.feature.personal_account_impl.domain.models.TemplateTypeModel

/**
 * Возвращает тип услуги [ServiceType]
 */
fun ServiceTypeResponse?.getModel() = when (this) {
    ServiceTypeResponse.TARIFF -> ServiceType.TARIFF
    ServiceTypeResponse.PERIODIC -> ServiceType.PERIODIC
    ServiceTypeResponse.CCTV -> ServiceType.CCTV
    ServiceTypeResponse.CINEMA -> ServiceType.CINEMA
    ServiceTypeResponse.NEW_CONNECT -> ServiceType.NEW_CONNECT
    // A null response type maps to a null ServiceType, so this conversion returns a nullable
    // value.
    null -> null
}

/**
 * Возвращает тип шаблона [TemplateTypeModel]
 */
fun TemplateTypeResponse.getModel() = when (this) {
    TemplateTypeResponse.LIST -> TemplateTypeModel.LIST
    TemplateTypeResponse.PLAIN -> TemplateTypeModel.PLAIN
}
/**
 * Возвращает тип услуги [ServiceTypeResponse]
 */
fun ServiceType.getResponse() = when (this) {
    // Reverse of ServiceTypeResponse.getModel for service types. Its receiver is a non-null
    // ServiceType, so it never returns null.
    ServiceType.TARIFF -> ServiceTypeResponse.TARIFF
    ServiceType.PERIODIC -> ServiceTypeResponse.PERIODIC
    ServiceType.CCTV -> ServiceTypeResponse.CCTV
    ServiceType.CINEMA -> ServiceTypeResponse.CINEMA
    ServiceType.NEW_CONNECT -> ServiceTypeResponse.NEW_CONNECT
}

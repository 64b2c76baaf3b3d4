/*
 * Copies a recommended-service response into its domain model field by field.
 */
package net.calmelor.feature.personal_account_impl.data.mapper

import javax.inject.Inject

import net.calmelor.feature.personal_account_impl.data.responses.AdvertisementServiceResponse
import net.calmelor.feature.personal_account_impl.domain.models.AdvertisementServiceModel

/**
 * Класс для маппинга рекомендованной услуги
 */
class AdvertisementServiceMapper @Inject constructor() {

    /**
     * The four fields are copied straight across with no null handling or reshaping, so response
     * values reach the model unchanged.
     */
    fun map(advertisementServiceResponse: AdvertisementServiceResponse) =
        AdvertisementServiceModel(
            name = advertisementServiceResponse.name,
            description = advertisementServiceResponse.description,
            banner = advertisementServiceResponse.banner,
            link = advertisementServiceResponse.link
        )

}

/*
 * Declares one suspend call that returns a Result-wrapped YandexCodeModel for a given integer
 * sessionDuration.
 */
package net.calmelor.feature.yard_data_api.api.repository.smart_home

import net.calmelor.feature.yard_data_api.api.model.yandex.YandexCodeModel
import net.calmelor.library.core_common.models.Result

interface SmartHomeRepository {
    suspend fun getYandexSmartHomeCode(sessionDuration: Int): Result<YandexCodeModel>
}

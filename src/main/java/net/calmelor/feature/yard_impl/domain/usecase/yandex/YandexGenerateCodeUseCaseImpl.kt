/*
 * Requests the Yandex smart home code through the smart home repository and returns its Result
 * unchanged.
 */
package net.calmelor.feature.yard_impl.domain.usecase.yandex

import javax.inject.Inject
import net.calmelor.feature.yard_data_api.YardDataFeatureApi
import net.calmelor.feature.yard_data_api.api.model.yandex.YandexCodeModel
import net.calmelor.library.core_common.models.Result

class YandexGenerateCodeUseCaseImpl @Inject constructor(
    private val yardDataFeatureApi: YardDataFeatureApi
) : YandexGenerateCodeUseCase {
    /**
     * Kotlin overrides cannot redeclare default values, so callers who omit sessionDuration get
     * the interface's 900.
     */
    override suspend fun invoke(sessionDuration: Int): Result<YandexCodeModel> =
        yardDataFeatureApi.smartHomeRepository().getYandexSmartHomeCode(sessionDuration)
}

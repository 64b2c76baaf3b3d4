/*
 * Contract for requesting a Yandex smart home code for a given session duration.
 */
package net.calmelor.feature.yard_impl.domain.usecase.yandex

import net.calmelor.feature.yard_data_api.api.model.yandex.YandexCodeModel
import net.calmelor.library.core_common.models.Result

/**
 * 15 * 60 gives 900, used when sessionDuration is omitted.
 */
private const val DEFAULT_COUNT_SECONDS = 15 * 60

interface YandexGenerateCodeUseCase {
    suspend operator fun invoke(sessionDuration: Int = DEFAULT_COUNT_SECONDS): Result<YandexCodeModel>
}

package net.calmelor.component.advertising_impl.data.repository

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import net.calmelor.component.advertising_impl.data.RunningLineHideBody
import net.calmelor.component.advertising_impl.data.api.AdvertisingApiService
import net.calmelor.component.advertising_impl.data.mapper.AdvertisingMapper
import net.calmelor.component.advertising_impl.domain.model.AdvertisingModel
import net.calmelor.component.advertising_impl.domain.repository.AdvertisingRepository
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_navigation.advertising.AdvertisingScreen

/**
 * Репозиторий рекламы. Реализация интерфейса и работа с  бекендом.
 *
 * @param apiService - сервис для получения данных о рекламе через бекенд.
 * @param mapper - для мапинга данных из API в объекты уровня Domain.
 *
 * @see mapper - маппер доменних модулей.
 * @see AdvertisingApiService - сервис для получения данных о рекламе через бекенд.
 * @see AdvertisingRepository - интерфейс репозитория рекламы.
 */
class AdvertisingRepositoryImpl @Inject constructor(
    private val apiService: AdvertisingApiService,
    private val mapper: AdvertisingMapper,
) : AdvertisingRepository {

    override suspend fun getAdvertising(
        screen: AdvertisingScreen
    ): Result<AdvertisingModel> {
        // Any exception from the request becomes Result.Failure carrying its message, which may be
        // null. Mapping runs outside this block, so an exception from the mapper reaches the
        // caller.
        val response = runCatching {
            withContext(Dispatchers.IO) {
                apiService.getAdvertisingInfo(screen.screenName)
            }
        }.getOrElse { return Result.Failure(it.message) }
        return Result.Success(mapper.map(response))
    }

    override suspend fun hideRunningLine(
        id: Int,
        screenName: String
    ): Boolean = withContext(Dispatchers.IO) {
        // True only when the response arrives and its result is exactly true. An exception, a null
        // result or false all give false.
        return@withContext runCatching {
            val request = RunningLineHideBody(id = id, screen = screenName)
            apiService.hideRunningLine(request)
        }.getOrNull()?.result == true
    }
}

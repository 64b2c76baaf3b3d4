package net.calmelor.feature.tv_api

import kotlinx.coroutines.flow.Flow
import net.calmelor.feature.tv_api.data.TvLastChannelDto

/**
 * getLastChannel suspends before returning the Flow; collecting it delivers later changes.
 */
interface TvLastChannelApi {
    /**
     * Получить последний [TvLastChannelDto] открытый на просмотр
     * @return [Flow] для получения обновлений о последнем канале
     */
    suspend fun getLastChannel(): Flow<TvLastChannelDto>
}

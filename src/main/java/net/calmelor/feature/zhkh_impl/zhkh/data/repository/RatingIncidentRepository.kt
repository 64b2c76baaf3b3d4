package net.calmelor.feature.zhkh_impl.zhkh.data.repository

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.zhkh_impl.zhkh.data.dto.IncidentRequest
import net.calmelor.library.core_common.models.Result

/**
 * Keeps an appeal's rating both on the server and in the local database.
 */
interface RatingIncidentRepository {

    /**
     * Отправка оценки на сервер
     */
    suspend fun voteIncident(incidentRequest: IncidentRequest): Result<String>

    /**
     * Отправка оценки в БД
     */
    suspend fun setAppealRating(appealId: Long, rating: Int)

    /**
     * Получение оценки из БД
     */
    fun getAppealRating(appealId: Long): Flow<Int?>
}

/*
 * Declares access to the Planning record, which is observed as nullable LiveData, and to the
 * connection state as a Flow of Boolean. It also offers suspending delete and update, an order
 * cancellation that returns a Result, and lookups of a selected tariff or promo that may return
 * null.
 */
package net.calmelor.feature.promotions_api

import androidx.lifecycle.LiveData

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.promotions_api.data.CanceledOrder
import net.calmelor.feature.promotions_api.data.Planning
import net.calmelor.feature.promotions_api.data.SelectedService
import net.calmelor.library.core_common.models.Result

//todo: добавить флоу для обсержки данных
interface PlanningInfoRepository {
    fun getData(): LiveData<Planning?>

    suspend fun delete()

    suspend fun cancelOrder(): Result<CanceledOrder>

    fun isPlanningConnected(): Flow<Boolean>

    suspend fun getSelectedTariff(actionId: String, name: String): SelectedService?

    suspend fun getSelectedPromo(actionId: String, buildingId: String): SelectedService?

    suspend fun update()
}

/*
 * Keeps the current user's planning record in step between the promotion API, the local database
 * and the shared Planning holder. Reads come from the DAO, keyed by the user's full address, and
 * are exposed as LiveData or as a connected flag. update loads from the API only while
 * Planning.needUpdate is set, then saves whatever Planning.instance holds. delete clears the DAO
 * and the holder and sets needUpdate again, so the next update fetches anew. Tariff and promo
 * lookups build a SelectedService from the first matching API entry.
 */
package net.calmelor.feature.promotions_impl.data.repository.planninginfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData

import com.calmelor.api.result.ApiResult

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.withContext

import net.calmelor.feature.promotions_api.PlanningInfoRepository
import net.calmelor.feature.promotions_api.data.CanceledOrder
import net.calmelor.feature.promotions_api.data.Planning
import net.calmelor.feature.promotions_api.data.SelectedService
import net.calmelor.feature.promotions_impl.api.PromotionApiService
import net.calmelor.feature.promotions_impl.data.db.PlanningDao
import net.calmelor.library.core_common.mapper.ResultMapper
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.user_session_api.UserSessionFeatureApi

class PlanningInfoRepositoryImpl @Inject constructor(
    private val resultMapper: ResultMapper,
    private val api: PromotionApiService,
    private val planningDao: PlanningDao,
    private val userSessionFeatureApi: UserSessionFeatureApi,
) : PlanningInfoRepository {

    override fun getData(): LiveData<Planning?> {
        // Each call builds a new LiveData from the DAO flow, using the address read at the moment
        // of the call.
        return planningDao.getPlanning(userSessionFeatureApi.addressUserInfo().addressFull).asLiveData()
    }

    /**
     * A failed call or a null value gives null, but when no tariff matches the name a
     * SelectedService is still returned with every field null.
     */
    override suspend fun getSelectedTariff(actionId: String, name: String) =
        when (val r = api.getTariffs(actionId)) {
            is ApiResult.Success -> r.value?.let { tariffs ->
                val tariff = tariffs.firstOrNull { it.name == name }
                SelectedService(
                    name = tariff?.name,
                    speed = tariff?.speed,
                    cost = tariff?.monthPay,
                    isSelected = tariff?.hasKtv()
                )
            }
            else -> null
        }

    /**
     * If no banner carries the given actionId, the result still exists, with null name and
     * discount.
     */
    override suspend fun getSelectedPromo(actionId: String, buildingId: String) =
        when (val r = api.getPromoBanners(buildingId)) {
            is ApiResult.Success -> r.value?.let { promotion ->
                val promo = promotion.banners.firstOrNull { it.actionId == actionId }
                SelectedService(
                    name = promo?.promoName,
                    discount = promo?.discount
                )
            }
            else -> null
        }

    override fun isPlanningConnected(): Flow<Boolean> {
        return planningConnected
    }

    override suspend fun update(): Unit = withContext(Dispatchers.IO) {
        if (Planning.needUpdate) {
            val user = userSessionFeatureApi.userSessionInfo().user
            // Comparing with false means a null user skips loading just as an abonent does.
            if (user?.isAbonent() == false) {
                val result = loadPlanning()
                // A failed load leaves the previous Planning.instance in place.
                if (result is Result.Success) {
                    result.value?.let { Planning.instance = it }
                }
            }
        }
        // Cleared even when loading was skipped, so later calls only re-save the cached instance
        // until delete sets the flag again.
        Planning.needUpdate = false

        // Runs on every call, even when nothing was loaded; with no cached instance nothing is
        // written.
        Planning.instance?.let { planningDao.updatePlanning(it) }
    }

    override suspend fun delete(): Unit = withContext(Dispatchers.IO) {
        planningDao.deletePlannings()
        Planning.instance = null
        Planning.needUpdate = true
    }

    override suspend fun cancelOrder(): Result<CanceledOrder> = withContext(Dispatchers.IO) {
        resultMapper.map(api.cancelOrder())
    }

    // The address is resolved once, when the repository is created
    private val planningConnected: Flow<Boolean> =
        planningDao.getPlanning(userSessionFeatureApi.addressUserInfo().addressFull).transform {
            // Emits true only for a non-null planning whose connectDate is neither null nor empty,
            // so a missing row gives false.
            emit(it?.connectDate.isNullOrEmpty().not())
        }

    private suspend fun loadPlanning(): Result<Planning> = withContext(Dispatchers.IO) {
        delay(1000)
        resultMapper.map(api.getPlanning())
    }
}

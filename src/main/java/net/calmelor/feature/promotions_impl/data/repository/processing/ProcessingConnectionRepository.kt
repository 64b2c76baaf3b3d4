/*
 * Combines a cloud data source for network calls, a local data source that keeps the connection
 * order being assembled (tariff, promotion, KTV flag, date, equipment, page number, time slots)
 * and a remote settings flag that switches the check calls between real requests and a local
 * success. Callers write their choices through the update methods, then read them back as a
 * SelectedService or use them indirectly, as getEquipment does when it builds its query from the
 * stored tariff and KTV flag. Network results pass through unchanged except for the tariff
 * ordering and the caching of time slots.
 */
package net.calmelor.feature.promotions_impl.data.repository.processing

import java.io.IOException
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transform
import net.calmelor.feature.promotions_api.data.AvailableConnection
import net.calmelor.feature.promotions_api.data.Planning
import net.calmelor.feature.promotions_impl.data.AddressGeo
import net.calmelor.feature.promotions_impl.data.CallBackLaterResponse
import net.calmelor.feature.promotions_impl.data.DecodeAddress
import net.calmelor.feature.promotions_impl.data.OnBoardingScreen
import net.calmelor.feature.promotions_impl.data.PlanningPost
import net.calmelor.feature.promotions_impl.data.PlanningPutRequest
import net.calmelor.feature.promotions_impl.data.PromotionObj
import net.calmelor.feature.promotions_impl.data.SelectedService
import net.calmelor.feature.promotions_impl.data.TariffWithPromotion
import net.calmelor.feature.promotions_impl.data.TariffsWithPromoResponse
import net.calmelor.feature.promotions_impl.data.equipment.Equipment
import net.calmelor.feature.promotions_impl.data.repository.processing.datasource.PromotionCloudDataSource
import net.calmelor.feature.promotions_impl.data.repository.processing.datasource.PromotionLocalDataSource
import net.calmelor.feature.promotions_impl.di.PromotionsFeature
import net.calmelor.feature.promotions_impl.presenter.processing.model.Dto
import net.calmelor.feature.promotions_impl.presenter.processing.model.equipment.EquipmentUiCreditState
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common_ui.calendar.SlotsOfDay
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager

@PromotionsFeature
class ProcessingConnectionRepository @Inject constructor(
    private val cloudDataSource: PromotionCloudDataSource,
    private val localDataSource: PromotionLocalDataSource,
    private val remoteSettingsConfigManager: RemoteSettingsConfigManager
) {

    internal fun tariff(): Dto.TariffDto? = localDataSource.getTariff()

    fun onBoardingList(): Result<List<OnBoardingScreen>> = cloudDataSource.onBoardingList()

    /**
     * The IOException from the local decoder is not caught here and reaches the caller.
     */
    @Throws(IOException::class)
    internal fun decodeAddress(addressGeo: AddressGeo): DecodeAddress {
        return localDataSource.decodeAddress(addressGeo)
    }

    /**
     * Only a Success with a non-null value has its tariffs reordered. Failures and empty successes
     * are emitted as they arrived, and flowOn moves both the upstream flow and this transform onto
     * Dispatchers.IO.
     */
    internal fun tariffsWithPromo(
        flatId: String
    ): Flow<Result<TariffsWithPromoResponse>> = cloudDataSource.getTariffsWithPromo(flatId)
        .transform { response ->
            emit(
                if (response is Result.Success) {
                    // A null value makes run return null, so the elvis emits the original
                    // response.
                    response.value?.run {
                        sortPromotionsTariff(this.tariffs).run {
                            Result.Success(copy(tariffs = this))
                        }
                    } ?: response
                } else {
                    response
                }
            )
        }
        .flowOn(Dispatchers.IO)

    internal fun updateTariffInfo(tariff: Dto.TariffDto?) = localDataSource.updateTariffInfo(tariff)
    internal fun updatePromotionInfo(promotion: Dto.PromoDto?) = localDataSource.updatePromotionInfo(promotion)
    internal fun updateKtvInfo(isChecked: Boolean) = localDataSource.updateKtvInfo(isChecked)
    internal fun updateDate(date: Dto.DateDto?) = localDataSource.updateSelectedDate(date)
    internal fun addEquipment(equipment: Dto.EquipmentDto) = localDataSource.addEquipment(equipment)
    internal fun updateEquipmentCount(equipment: Dto.EquipmentDto, count: Int) =
        localDataSource.updateEquipmentCount(equipment, count)

    internal fun updateCreditState(equipment: Dto.EquipmentDto, creditState: EquipmentUiCreditState) =
        localDataSource.updateEquipmentCreditState(equipment, creditState)

    fun getCurrentEquipment(): Dto.EquipmentListDto? = localDataSource.getEquipment()

    internal fun deleteEquipment(id: Long) = localDataSource.deleteEquipment(id)
    fun getEquipmentById(id: Long): Dto.EquipmentDto? = localDataSource.getEquipmentById(id)

    internal fun timesIntervals(date: Date): List<String> {
        return localDataSource.timeIntervals(date)
    }

    /**
     * Builds a snapshot from local state. A missing equipment list becomes an empty
     * EquipmentListDto, so consumers never get null equipment.
     */
    internal fun selectedService(): SelectedService {
        return localDataSource.selectedService()
            .run {
                SelectedService(
                    tariff = tariff,
                    promotion = promotion,
                    ktvEnabled = ktv,
                    day = date,
                    address = address,
                    equipment = equipmentList ?: Dto.EquipmentListDto(emptyList())
                )
            }
    }

    /**
     * The page index is stored locally, so it survives as long as the local data source does.
     */
    internal fun numPage(): Int = localDataSource.getPageNum()
    internal fun updateNumPage(numPage: Int) = localDataSource.updateNumPage(numPage)

    /**
     * Slots are cached only on success. A failure leaves the previously stored slots in place, and
     * timesIntervals keeps reading them.
     */
    suspend fun updateIntervalTimes(buildingId: String): Result<List<SlotsOfDay>> {
        val call = cloudDataSource.getTimeInterval(buildingId = buildingId)
        if (call is Result.Success) {
            localDataSource.updateSlotsOfDay(slots = call.value)
        }
        return call
    }

    /**
     * These delegates run on the caller's context, with no dispatcher switch in this class.
     */
    suspend fun loadPlanning(): Result<Planning> =
        cloudDataSource.loadPlanning()

    suspend fun sendConnectionForm(planning: HashMap<String, Any?>): Result<PlanningPost> =
        cloudDataSource.sendConnectionForm(planning)

    suspend fun updateConnectionForm(request: PlanningPutRequest): Result<Unit> =
        cloudDataSource.updateConnectionForm(planning = request)

    suspend fun loadBanners(buildingId: String): Result<PromotionObj> =
        cloudDataSource.loadBanners(buildingId)

    suspend fun checkAvailable(buildingId: String): Result<AvailableConnection> =
        cloudDataSource.checkAvailable(buildingId)

    /**
     * Builds a comma-separated category list from the stored tariff and KTV flag. A non-KTV tariff
     * with KTV on gives "cams,gigabit,ktv", with KTV off "cams,gigabit", and a KTV tariff with KTV
     * on gives "cams,ktv".
     */
    suspend fun getEquipment(): Result<List<Equipment>> = withContext(Dispatchers.IO) {
        val flatId = localDataSource.getFlatId()
        val params = StringBuilder()
        params.append("cams,")

        // A null tariff or a null isKtv counts as non-KTV, because the test is != true.
        if (localDataSource.getTariff()?.isKtv != true) {
            params.append("gigabit")
            if (localDataSource.isKtv()) {
                params.append(",")
            }
        }

        if (localDataSource.isKtv()) {
            params.append("ktv")
        }

        // Without a stored flat id, no request is made and a bare Failure is returned.
        return@withContext if (flatId != null) {
            cloudDataSource.getEquipment(flatId, params.toString())
        } else {
            Result.Failure()
        }
    }


    /**
     * sortedBy is stable, so the last sort is the main key. Non-KTV tariffs come first,
     * recommended ones lead each group, and monthly price breaks ties in ascending order. For
     * example, A(500, not recommended, not KTV), B(700, recommended, not KTV) and C(300, KTV) end
     * up as B, A, C.
     */
    private fun sortPromotionsTariff(tariffs: List<TariffWithPromotion>): List<TariffWithPromotion> {
        return tariffs.sortedBy { it.monthPay.toInt() }
            .sortedByDescending { it.isRecommended }
            .sortedBy { it.isKtv }
    }

    suspend fun checkAddress(
        buildingId: Int,
        flatNumber: String
    ): Result<AvailableConnection> = withContext(Dispatchers.IO) {
        return@withContext when {
            // With the flag on, the flat-level check is used. Otherwise it falls back to the
            // building-level availability call, which ignores flatNumber and receives buildingId
            // as a string.
            remoteSettingsConfigManager.isWithCheckPromotionsMethods() ->
                cloudDataSource.checkAddress(buildingId, flatNumber)
            else -> cloudDataSource.checkAvailable("$buildingId")
        }
    }

    suspend fun checkTariff(
        buildingId: Int,
        flatNumber: String,
        tariffId: Int,
        actionId: Int,
        isKtv: Boolean
    ): Result<AvailableConnection> = withContext(Dispatchers.IO) {
        when {
            // With the flag off, no request is sent and AvailableConnection(true) is returned, so
            // this step always passes.
            !remoteSettingsConfigManager.isWithCheckPromotionsMethods() ->
                Result.Success(AvailableConnection(true))
            else -> cloudDataSource.checkTariff(buildingId, flatNumber, tariffId, actionId, isKtv)
        }
    }

    suspend fun checkTimeConnect(
        buildingId: Int,
        flatNumber: String,
        connectedDate: String
    ): Result<AvailableConnection> = withContext(Dispatchers.IO) {
        when {
            // Same gating as checkTariff. Both connectedDate and the flat are checked only when
            // the flag is on.
            !remoteSettingsConfigManager.isWithCheckPromotionsMethods() ->
                Result.Success(AvailableConnection(true))
            else -> cloudDataSource.checkTimeConnect(buildingId, flatNumber, connectedDate)
        }
    }

    suspend fun checkUser(): Result<AvailableConnection> =
        withContext(Dispatchers.IO) {
            when {
                // Same gating as the other checks, with a local success when the flag is off.
                !remoteSettingsConfigManager.isWithCheckPromotionsMethods() ->
                    Result.Success(AvailableConnection(true))
                else -> cloudDataSource.checkUser()
            }
        }

    internal suspend fun hasPlanningDate() = localDataSource.hasPlanningDate()

    /**
     * Delegates directly without a dispatcher switch, unlike the check methods above.
     */
    internal suspend fun callBackLater(): Result<CallBackLaterResponse> = cloudDataSource.callBackLater()
}

/*
 * Holds the state of an in-progress connection order. Most values are read and written directly on
 * the injected ProcessingInfo. The available time slots are the exception and are kept only in
 * this instance. Each equipment edit copies the stored list into a mutable list, changes the
 * matching entry in place, and stores a new immutable EquipmentListDto. Address decoding is
 * delegated to AddressDecoder, and the planning-date check goes to PlanningDao, keyed by the
 * session user's full address.
 */
package net.calmelor.feature.promotions_impl.data.repository.processing.datasource

import java.io.IOException
import java.util.Date

import javax.inject.Inject

import kotlinx.collections.immutable.toImmutableList

import net.calmelor.feature.promotions_impl.data.AddressGeo
import net.calmelor.feature.promotions_impl.data.DecodeAddress
import net.calmelor.feature.promotions_impl.data.db.PlanningDao
import net.calmelor.feature.promotions_impl.data.repository.processing.AddressDecoder
import net.calmelor.feature.promotions_impl.data.storage.ProcessingInfo
import net.calmelor.feature.promotions_impl.presenter.processing.model.Dto
import net.calmelor.feature.promotions_impl.presenter.processing.model.equipment.EquipmentUiCreditState
import net.calmelor.library.core_common_ui.calendar.SlotsOfDay
import net.calmelor.library.core_common_ui.calendar.formatToString
import net.calmelor.library.user_session_api.UserSessionFeatureApi

class PromotionLocalDataSource @Inject constructor(
    private val addressDecoder: AddressDecoder,
    private val processingInfo: ProcessingInfo,
    private val planningDao: PlanningDao,
    private val userSessionFeatureApi: UserSessionFeatureApi
) {
    /**
     * Временные слоты оказания услуг [SlotsOfDay]
     */
    private var slotsOfDay: List<SlotsOfDay> = emptyList()

    @Throws(IOException::class)
    internal fun decodeAddress(addressGeo: AddressGeo): DecodeAddress =
        addressDecoder.address(addressGeo)

    internal fun updateTariffInfo(tariff: Dto.TariffDto?) {
        processingInfo.tariff = tariff
    }

    fun getTariff(): Dto.TariffDto? =
        processingInfo.tariff

    internal fun updatePromotionInfo(promotion: Dto.PromoDto?) {
        processingInfo.promotion = promotion
    }

    fun getPageNum(): Int =
        processingInfo.pageNum

    fun getFlatId() =
        processingInfo.address?.flatId

    fun isKtv(): Boolean =
        processingInfo.ktv

    internal fun updateKtvInfo(isChecked: Boolean) {
        processingInfo.ktv = isChecked
    }

    /**
     * Passing null keeps the previous slots, while passing an empty list clears them.
     */
    internal fun updateSlotsOfDay(slots: List<SlotsOfDay>?) {
        slots ?: return
        slotsOfDay = slots
    }

    internal fun updateSelectedDate(date: Dto.DateDto?) {
        processingInfo.date = date
    }

    /**
     * Finds the last entry with the same id and adds the incoming count to it, so a negative count
     * works as a decrement that is clamped at zero. For example, a stored count of 2 plus an
     * incoming count of -3 gives 0. An entry whose count reaches zero stays in the list. When no
     * entry matches, the incoming object is appended as it is.
     */
    internal fun addEquipment(equipment: Dto.EquipmentDto) {
        val equipmentsInfo = processingInfo.equipmentList?.list?.toMutableList() ?: mutableListOf()
        val foundEquipment = equipmentsInfo.findLast { it.id == equipment.id }

        foundEquipment?.let { dto ->
            dto.count += equipment.count
            if (dto.count <= 0)
                dto.count = 0
        } ?: equipmentsInfo.add(equipment)

        processingInfo.equipmentList = Dto.EquipmentListDto(list = equipmentsInfo.toImmutableList())
    }

    /**
     * Overwrites the count of the last matching entry with no clamping, so a negative value is
     * stored as given.
     */
    internal fun updateEquipmentCount(equipment: Dto.EquipmentDto, count: Int) {
        val equipmentsInfo = processingInfo.equipmentList?.list?.toMutableList() ?: mutableListOf()
        val foundEquipment = equipmentsInfo.findLast { it.id == equipment.id }
            .apply { this?.count = count }
        foundEquipment ?: equipmentsInfo.add(equipment)
        processingInfo.equipmentList = Dto.EquipmentListDto(list = equipmentsInfo.toImmutableList())
    }

    /**
     * When no entry matches, nothing changes, but a new DTO is still stored, and a missing list
     * becomes an empty one.
     */
    internal fun updateEquipmentCreditState(equipment: Dto.EquipmentDto, creditState: EquipmentUiCreditState) {
        val equipmentsInfo = processingInfo.equipmentList?.list?.toMutableList() ?: mutableListOf()
        equipmentsInfo.findLast { it.id == equipment.id }.apply {
            this?.creditState = creditState
        }
        processingInfo.equipmentList = Dto.EquipmentListDto(list = equipmentsInfo.toImmutableList())
    }

    fun getEquipment(): Dto.EquipmentListDto? =
        processingInfo.equipmentList

    internal fun deleteEquipment(id: Long) {
        val equipmentsList = processingInfo.equipmentList?.list?.toMutableList()
        // An entry can match by its equipment id or by its credit id, and its count drops by one,
        // but not below zero.
        val equipment = equipmentsList?.findLast { it.id == id || it.creditState?.creditId == id }
            .apply { this?.count = this?.count?.minus(1)?.coerceAtLeast(0) ?: 0 }
        if (equipmentsList != null && equipment != null) {
            equipmentsList[equipmentsList.indexOf(equipment)] = equipment
        }
        // When no list was stored, an empty list is stored from now on.
        processingInfo.equipmentList = Dto.EquipmentListDto(equipmentsList ?: emptyList())
    }

    /**
     * Matches only on the equipment id, not on the credit id that deleteEquipment also accepts.
     */
    fun getEquipmentById(id: Long): Dto.EquipmentDto? =
        processingInfo.equipmentList?.list?.findLast { it.id == id }

    /**
     * Matches a day by comparing its date string with the formatted date. It returns an empty list
     * when no slots have been loaded or no day matches.
     */
    internal fun timeIntervals(date: Date): List<String> {
        val slots = slotsOfDay.find { day -> day.date == formatToString(date) }
        return slots?.timeList ?: emptyList()
    }

    /**
     * Looks the record up by the full address from the user session, not by the address held in
     * ProcessingInfo.
     */
    internal suspend fun hasPlanningDate() =
        planningDao.hasPlanningDate(userSessionFeatureApi.addressUserInfo.invoke().addressFull)

    /**
     * Returns the injected ProcessingInfo object itself, so any change a caller makes to it is
     * also seen by every method here.
     */
    internal fun selectedService(): ProcessingInfo =
        processingInfo

    internal fun updateNumPage(numPage: Int) {
        processingInfo.pageNum = numPage
    }

    internal fun clearEquipment() {
        processingInfo.clearEquipment()
    }
}

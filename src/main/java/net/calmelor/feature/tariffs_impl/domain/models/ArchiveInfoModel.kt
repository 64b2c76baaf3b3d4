/*
 * Archive details for one camera: its connected tariff, optional connection date and price, and
 * recommended tariffs.
 */
package net.calmelor.feature.tariffs_impl.domain.models

data class ArchiveInfoModel(
        val camId: Int,
        val camName: String,
        val connectedDate: String?,
        val price: String?,
        val connectTariff: ArchiveTariffsModel,
        val recommendedTariffs: List<ArchiveTariffsModel>
)

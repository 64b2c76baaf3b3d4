/*
 * Immutable domain model of one archive tariff, returned by the archive repository's tariff list
 * and single-tariff lookups for a camera.
 */
package net.calmelor.feature.tariffs_impl.domain.models

/**
 * Only typeId and typeDefaultValue are non-null; callers must null-check every other field.
 */
data class ArchiveTariffsModel(
    val typeId: Int,
    val typeDescr: String?,
    val typeDefaultValue: String,
    val freeMonth: Boolean?,
    val firstPayCharge: Int?,
    val firstPayChargeDate: String?,
    val nextPayChargeDate: String?,
    val icon: String?,
    val hexStart: String?,
    val hexEnd: String?,
    val archiveDays: Int?,
    val chargeDateStart: String?,
    val suggestedPayment: String?,
    val creditTrust: Boolean?
)

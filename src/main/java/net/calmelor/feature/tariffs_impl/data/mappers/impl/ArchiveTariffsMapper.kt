/*
 * Injectable mapper that copies an archive-tariffs API response into the ArchiveTariffsModel. It
 * does no computation, and the field names are identical on both sides.
 */
package net.calmelor.feature.tariffs_impl.data.mappers.impl

import com.calmelor.extensions.empty
import javax.inject.Inject
import net.calmelor.common.Mapper
import net.calmelor.feature.tariffs_impl.data.api.ArchiveTariffsResponse
import net.calmelor.feature.tariffs_impl.domain.models.ArchiveTariffsModel

class ArchiveTariffsMapper @Inject constructor() : Mapper<ArchiveTariffsResponse, ArchiveTariffsModel> {

    /**
     * Every field other than typeDefaultValue is copied as is, so any nulls or odd values from the
     * response reach the model unchanged.
     */
    override fun map(data: ArchiveTariffsResponse): ArchiveTariffsModel {
        // Only typeDefaultValue gets a default.
        return ArchiveTariffsModel(
            typeId = data.typeId,
            typeDescr = data.typeDescr,
            typeDefaultValue = data.typeDefaultValue ?: String.empty(),
            freeMonth = data.freeMonth,
            firstPayCharge = data.firstPayCharge,
            firstPayChargeDate = data.firstPayChargeDate,
            nextPayChargeDate = data.nextPayChargeDate,
            icon = data.icon,
            hexStart = data.hexStart,
            hexEnd = data.hexEnd,
            archiveDays = data.archiveDays,
            chargeDateStart = data.chargeDateStart,
            suggestedPayment = data.suggestedPayment,
            creditTrust = data.creditTrust
        )
    }
}

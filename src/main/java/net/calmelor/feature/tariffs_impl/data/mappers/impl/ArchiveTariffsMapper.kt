package net.calmelor.feature.tariffs_impl.data.mappers.impl

import com.calmelor.extensions.empty
import javax.inject.Inject
import net.calmelor.common.Mapper
import net.calmelor.feature.tariffs_impl.data.api.ArchiveTariffsResponse
import net.calmelor.feature.tariffs_impl.domain.models.ArchiveTariffsModel

class ArchiveTariffsMapper @Inject constructor() : Mapper<ArchiveTariffsResponse, ArchiveTariffsModel> {

    override fun map(data: ArchiveTariffsResponse): ArchiveTariffsModel {
        // Several fields are renamed: typeId to id, firstPayCharge to price, hexStart to
        // hexBackground and hexEnd to hexBorder. Only typeDefaultValue gets a default.
        return ArchiveTariffsModel(
            id = data.typeId,
            typeDescription = data.typeDescr,
            typeDefaultValue = data.typeDefaultValue ?: String.empty(),
            freeMonth = data.freeMonth,
            price = data.firstPayCharge,
            firstPayChargeDate = data.firstPayChargeDate,
            nextPayChargeDate = data.nextPayChargeDate,
            icon = data.icon,
            hexBackground = data.hexStart,
            hexBorder = data.hexEnd,
            archiveDays = data.archiveDays,
            chargeDateStart = data.chargeDateStart,
            suggestedPayment = data.suggestedPayment,
            creditTrust = data.creditTrust
        )
    }
}

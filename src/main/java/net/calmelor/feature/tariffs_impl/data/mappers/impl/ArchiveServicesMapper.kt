package net.calmelor.feature.tariffs_impl.data.mappers.impl

import com.calmelor.extensions.empty
import javax.inject.Inject
import net.calmelor.common.Mapper
import net.calmelor.feature.tariffs_impl.data.api.ArchiveServicesResponse
import net.calmelor.feature.tariffs_impl.domain.models.ArchiveServiceModel

class ArchiveServicesMapper @Inject constructor () : Mapper<ArchiveServicesResponse, ArchiveServiceModel> {

    override fun map(data: ArchiveServicesResponse): ArchiveServiceModel {
        // A missing chargeTypeId becomes the typeId Int.MIN_VALUE sentinel. Price and camName default to
        // empty. All other fields pass through unchanged and may be null.
        return ArchiveServiceModel(
            typeId = data.chargeTypeId ?: Int.MIN_VALUE,
            price = data.price ?: String.empty(),
            camName = data.camName ?: String.empty(),
            chargeId = data.chargeId,
            chargeDescr = data.chargeDescr,
            camId = data.camId,
            camUid = data.camUid,
            chargeNextTime = data.chargeNextTime,
            chargeBtime = data.chargeBtime,
            chargeEtime = data.chargeEtime
        )
    }
}

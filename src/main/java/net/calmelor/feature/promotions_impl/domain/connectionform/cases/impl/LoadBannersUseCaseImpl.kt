/*
 * Chooses the building id to request banners for and passes it to the processing connection
 * repository, returning the repository's Result unchanged.
 */
package net.calmelor.feature.promotions_impl.domain.connectionform.cases.impl

import com.calmelor.extensions.empty
import javax.inject.Inject
import net.calmelor.component.address_api.data.SelectedAddress
import net.calmelor.feature.promotions_impl.data.PromotionObj
import net.calmelor.feature.promotions_impl.data.repository.processing.ProcessingConnectionRepository
import net.calmelor.feature.promotions_impl.domain.connectionform.cases.interfaces.LoadBannersUseCase
import net.calmelor.library.core_common.models.Result

class LoadBannersUseCaseImpl @Inject constructor(
    private val processingConnectionRepository: ProcessingConnectionRepository
) : LoadBannersUseCase {

    override suspend fun loadBanners(customId: String?, address: SelectedAddress?): Result<PromotionObj> {
        // An explicit customId takes priority over the address. With neither present, an empty id
        // is still sent to the repository rather than failing here.
        val buildingId = customId ?: address?.buildingId ?: String.empty()
        return processingConnectionRepository.loadBanners(buildingId)
    }
}

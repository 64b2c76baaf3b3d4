/*
 * Contract for loading home camera point-of-sales data, which may be absent inside a successful
 * Result.
 */
package net.calmelor.feature.yard_impl.domain.usecase.homecameras.getpointofsales

import net.calmelor.feature.yard_data_api.api.model.home_cameras.HomeCameraSales
import net.calmelor.library.core_common.models.Result

interface GetPointOfSalesUseCase {
    suspend operator fun invoke(): Result<HomeCameraSales?>
}

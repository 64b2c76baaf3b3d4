/*
 * Declares a suspend contract loading sleep modes for several camera UUIDs; the list inside the
 * Result may be null.
 */
package net.calmelor.feature.yard_impl.domain.usecase.homecameras.get_sleep_mode

import net.calmelor.feature.yard_data_api.api.model.home_cameras.HomeCameraSleepMode
import net.calmelor.library.core_common.models.Result

interface GetSleepModeUseCase {
    suspend operator fun invoke(uuid: List<String>): Result<List<HomeCameraSleepMode>?>
}

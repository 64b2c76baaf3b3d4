/*
 * Declares a suspending contract that sets a camera's sleep mode and reports the outcome.
 */
package net.calmelor.feature.yard_impl.domain.usecase.homecameras.change_sleep_mode

import net.calmelor.library.core_common.models.Result

interface ChangeSleepModeUseCase {

    suspend operator fun invoke(status: Boolean, uuid: String): Result<Unit>
}

/*
 * Declares a suspending contract that turns a camera's push setting for one type id on or off.
 */
package net.calmelor.feature.yard_impl.domain.usecase.homecameras.change_push_status

import net.calmelor.library.core_common.models.Result

interface ChangePushStatusUseCase{

    suspend operator fun invoke(
        cameraUuid: String,
        isEnabled: Boolean,
        typeId: Int
    ): Result<Unit?>
}

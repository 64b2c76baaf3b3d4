/*
 * Passes a sleep-mode change straight to the home cameras repository with no checks of its own.
 */
package net.calmelor.feature.yard_impl.domain.usecase.homecameras.change_sleep_mode

import javax.inject.Inject

import net.calmelor.feature.yard_data_api.YardDataFeatureApi
import net.calmelor.library.core_common.models.Result

internal class ChangeSleepModeUseCaseImpl @Inject constructor(

    private val yardDataFeatureApi: YardDataFeatureApi

) : ChangeSleepModeUseCase {

    override suspend operator fun invoke(status: Boolean, uuid: String): Result<Unit> {

        // Status goes first, then uuid, in the repository call too; its Result is returned as is.
        return yardDataFeatureApi.homeCamerasRepository().changeCameraSleepMode(status, uuid)
    }
}

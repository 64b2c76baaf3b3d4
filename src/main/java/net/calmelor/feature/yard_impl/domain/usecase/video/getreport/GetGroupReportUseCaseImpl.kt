/*
 * Fetches a group report through the yard main repository rather than the video repository.
 */
package net.calmelor.feature.yard_impl.domain.usecase.video.getreport

import javax.inject.Inject
import net.calmelor.feature.yard_data_api.YardDataFeatureApi
import net.calmelor.feature.yard_data_api.api.model.home_cameras.CameraReport

class GetGroupReportUseCaseImpl @Inject constructor(
    private val yardDataFeatureApi: YardDataFeatureApi
) : GetGroupReportUseCase {

    /**
     * The date string is forwarded as it is, and a null result comes straight from the repository.
     */
    override suspend fun invoke(groupId: Int, date: String): CameraReport? =
        yardDataFeatureApi.yardMainRepository().getGroupReport(groupId, date)
}

/*
 * Contract for fetching one camera group's report for a given date.
 */
package net.calmelor.feature.yard_impl.domain.usecase.video.getreport

import net.calmelor.feature.yard_data_api.api.model.home_cameras.CameraReport

interface GetGroupReportUseCase {

    suspend operator fun invoke(groupId: Int, date: String): CameraReport?
}

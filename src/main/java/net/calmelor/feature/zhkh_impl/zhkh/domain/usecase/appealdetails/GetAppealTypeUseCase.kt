/*
 * Declares a use case that returns a Flow of AppealStatus values for one appeal.
 */
package net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealdetails

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.zhkh_api.data.AppealStatus

interface GetAppealTypeUseCase {

    operator fun invoke(appealId: Long): Flow<AppealStatus>
}

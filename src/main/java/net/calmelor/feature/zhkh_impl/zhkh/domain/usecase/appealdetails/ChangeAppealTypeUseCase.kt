/*
 * Declares the contract for changing an appeal's type, with an optional comment, returning a
 * nullable status-changing result.
 */
package net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealdetails

import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealStatusChangingResult

interface ChangeAppealTypeUseCase {

	suspend operator fun invoke(
		appealId: Long,
		appealTypeId: Long,
		comment: String? = null
	): AppealStatusChangingResult?

}

/*
 * Declares sending a text comment on an appeal, and the non-null return type means every call
 * answers with a Result.
 */
package net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealdetails

import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealCommentSentResult
import net.calmelor.library.core_common.models.Result

interface SendAppealCommentUseCase {

	suspend operator fun invoke(
		appealId: Long,
		comment: String
	): Result<AppealCommentSentResult>

}

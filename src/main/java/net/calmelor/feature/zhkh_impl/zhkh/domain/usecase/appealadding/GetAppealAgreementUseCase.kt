/*
 * Contract for loading the appeal agreement, returned as a Result so loading errors reach the
 * caller.
 */
package net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealadding

import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealAgreement
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.UseCase
import net.calmelor.library.core_common.models.Result

interface GetAppealAgreementUseCase : UseCase<Result<AppealAgreement>>

/*
 * Declares the debt use case as a UseCase that yields a Result wrapping one Debt.
 */
package net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.debt

import net.calmelor.feature.zhkh_impl.zhkh.data.dto.Debt
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.UseCase
import net.calmelor.library.core_common.models.Result

interface GetDebtUseCase : UseCase<Result<Debt>>

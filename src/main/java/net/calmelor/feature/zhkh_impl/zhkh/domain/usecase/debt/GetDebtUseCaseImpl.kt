/*
 * Fetches the debt by delegating to the debt repository, adding no logic of its own.
 */
package net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.debt

import javax.inject.Inject

import net.calmelor.feature.zhkh_impl.zhkh.data.dto.Debt
import net.calmelor.feature.zhkh_impl.zhkh.data.repository.DebtRepository
import net.calmelor.library.core_common.models.Result

internal class GetDebtUseCaseImpl @Inject constructor(
    private val debtRepository: DebtRepository
): GetDebtUseCase {

    /**
     * Any failure from the repository passes through to the caller as the same Result.
     */
    override suspend operator fun invoke(): Result<Debt> = debtRepository.getDebt()

}

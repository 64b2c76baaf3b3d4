/*
 * Contract for loading installments as a suspendable call, invoked like a function through the
 * operator invoke.
 */
package net.calmelor.feature.installments_impl.domain.usecase

import net.calmelor.feature.installments_impl.domain.models.InstallmentsModel
import net.calmelor.library.core_common.models.Result

interface GetInstallmentsUseCase {
    suspend operator fun invoke(): Result<InstallmentsModel>
}

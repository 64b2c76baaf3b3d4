/*
 * Starts a fresh handset status load through the repository and returns its Result as is, so
 * callers see failures unchanged.
 */
package net.calmelor.feature.call_impl.crm.handset

import javax.inject.Inject

import net.calmelor.feature.call_api.handset.RefreshHandsetStatusUseCase
import net.calmelor.feature.call_impl.crm.repository.TdCrmRepository

internal class RefreshHandsetStatusUseCaseImpl @Inject constructor(
    private val tdCrmRepository: TdCrmRepository
) : RefreshHandsetStatusUseCase {
    override suspend operator fun invoke() = tdCrmRepository.loadHandsetStatus()
}

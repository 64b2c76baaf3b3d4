/*
 * Creates a guest access code by passing the call straight to TdCrmRepository.
 */
package net.calmelor.feature.call_impl.crm.guestcode

import javax.inject.Inject

import net.calmelor.feature.call_api.guestcode.CreateGuestCodeUseCase
import net.calmelor.feature.call_api.models.AccessCodeData
import net.calmelor.feature.call_impl.crm.repository.TdCrmRepository
import net.calmelor.library.core_common.models.Result

internal class CreateGuestCodeUseCaseImpl @Inject constructor(
    private val repository: TdCrmRepository
) : CreateGuestCodeUseCase {

    /**
     * The repository Result comes back unchanged, so success and failure are both handled by the
     * caller.
     */
    override suspend fun invoke(): Result<AccessCodeData> {
        return repository.createGuestCode()
    }
}

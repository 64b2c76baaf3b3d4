/*
 * Deletes the guest code through TdCrmRepository, with no logic of its own.
 */
package net.calmelor.feature.call_impl.crm.guestcode

import javax.inject.Inject

import net.calmelor.feature.call_api.guestcode.DeleteGuestCodeUseCase
import net.calmelor.feature.call_impl.crm.repository.TdCrmRepository
import net.calmelor.library.core_common.models.Result

internal class DeleteGuestCodeUseCaseImpl @Inject constructor(
    private val repository: TdCrmRepository
) : DeleteGuestCodeUseCase {

    /**
     * The Result<Boolean> from the repository passes through without any mapping.
     */
    override suspend fun invoke(): Result<Boolean> {
        return repository.deleteGuestCode()
    }
}

/*
 * Loads the guest code from TdCrmRepository as a one-shot suspend call, unlike the Flow that
 * GetGuestCodeUseCaseImpl observes.
 */
package net.calmelor.feature.call_impl.crm.guestcode

import javax.inject.Inject

import net.calmelor.feature.call_api.guestcode.LoadGuestCodeUseCase
import net.calmelor.feature.call_api.models.AccessCodeData
import net.calmelor.feature.call_impl.crm.repository.TdCrmRepository
import net.calmelor.library.core_common.models.Result

internal class LoadGuestCodeUseCaseImpl @Inject constructor(
    private val repository: TdCrmRepository
) : LoadGuestCodeUseCase {

    /**
     * A successful Result can still hold null, so callers must handle an absent code.
     */
    override suspend fun invoke(): Result<AccessCodeData?> {
        return repository.loadGuestCode()
    }
}

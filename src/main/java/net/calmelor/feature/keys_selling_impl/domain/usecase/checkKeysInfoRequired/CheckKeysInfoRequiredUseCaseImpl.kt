/*
 * Implements the Boolean check by passing the call straight to the injected repository, with no
 * caching or extra logic.
 */
package net.calmelor.feature.keys_selling_impl.domain.usecase.checkKeysInfoRequired

import javax.inject.Inject

import net.calmelor.feature.keys_selling_impl.domain.repository.KeysSellingRepository

internal class CheckKeysInfoRequiredUseCaseImpl @Inject constructor(
    private val repository: KeysSellingRepository
) : CheckKeysInfoRequiredUseCase {

    override fun invoke(): Boolean {
        // The repository is asked again on each call.
        return repository.getKeysInfoRequired()
    }
}

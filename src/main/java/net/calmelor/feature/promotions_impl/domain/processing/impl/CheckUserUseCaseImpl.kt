/*
 * Runs the repository's user check with no arguments and returns its Result unchanged. Whatever
 * identifies the user must therefore come from the repository itself, not from the caller.
 */
package net.calmelor.feature.promotions_impl.domain.processing.impl

import javax.inject.Inject
import net.calmelor.feature.promotions_api.data.AvailableConnection
import net.calmelor.feature.promotions_impl.data.repository.processing.ProcessingConnectionRepository
import net.calmelor.feature.promotions_impl.domain.processing.CheckUserUseCase
import net.calmelor.library.core_common.models.Result

class CheckUserUseCaseImpl @Inject constructor(
    private val connectionRepository: ProcessingConnectionRepository,
) : CheckUserUseCase {

    override suspend operator fun invoke(): Result<AvailableConnection> {
        return connectionRepository.checkUser()
    }
}

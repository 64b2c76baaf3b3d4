/*
 * Provides the SetupHostUseCase binding through an injectable no-argument constructor; its invoke
 * returns no host string.
 */
package net.calmelor.feature.for_developers_impl.domain

import javax.inject.Inject

import net.calmelor.feature.for_developers_api.usecase.SetupHostUseCase

class SetupHostUseCaseImpl @Inject constructor() : SetupHostUseCase {

    override operator fun invoke(): String? {
        return null
    }
}

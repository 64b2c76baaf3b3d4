/*
 * Contract for a use case that emits whether the user has a usable address.
 */
package net.calmelor.feature.yard_impl.domain.usecase.pages.hasaddress

import kotlinx.coroutines.flow.Flow

interface HasAddressUseCase {
    operator fun invoke(): Flow<Boolean>
}

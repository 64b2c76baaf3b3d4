/*
 * Contract for observing the stored registration task as a Flow whose values may be null.
 */
package net.calmelor.feature.cinema_impl.domain.usecase.registration

import kotlinx.coroutines.flow.Flow

import net.calmelor.common.domain.UseCaseNotSuspended
import net.calmelor.feature.cinema_impl.data.storage.RegistrationTask

interface GetRegistrationTaskUseCase :
    UseCaseNotSuspended<Unit, Flow<RegistrationTask?>>

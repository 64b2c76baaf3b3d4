/*
 * Declares an invocable use case that yields a stream of Boolean values.
 */
package net.calmelor.feature.yard_impl.domain.usecase.pages.hasvideo

import kotlinx.coroutines.flow.Flow

interface HasVideoUseCase {
    operator fun invoke(): Flow<Boolean>
}

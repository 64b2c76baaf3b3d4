/*
 * Declares invoke without operator, so callers must write invoke() rather than call the instance
 * directly.
 */
package net.calmelor.component.personalization_api.usecase

interface LoadUserStatusUseCase {
    suspend fun invoke()
}

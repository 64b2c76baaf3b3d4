/*
 * Declares a suspending, invokable contract that yields the current alias for an integer user id.
 */
package net.calmelor.component.personalization_impl.domain.usecases.get_current_alias

interface GetCurrentAliasByUserIdUseCase {

    suspend operator fun invoke(userId: Int): String
}

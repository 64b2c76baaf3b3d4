/*
 * Contract for hiding a running line by id on a named screen.
 */
package net.calmelor.component.advertising_impl.domain.usecases

interface HideRunningLineUseCase {
    suspend operator fun invoke(id: Int, screenName: String): Boolean
}
